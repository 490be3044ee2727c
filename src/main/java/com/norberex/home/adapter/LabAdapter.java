/*
 * Shows a list of label strings, one text row each, and reports taps by row index to the
 * OnTabClickListener passed in the constructor. setData replaces or appends the strings and
 * rebinds every row. GoodsAdapter creates one of these for each goods row.
 */
package com.norberex.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.home.R;

import java.util.ArrayList;

public class LabAdapter extends RecyclerView.Adapter<LabAdapter.MyHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    ArrayList<String> labs = new ArrayList<>();

    public LabAdapter(Context context, OnTabClickListener listener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mOnTabClickListener = listener;
    }

    /**
     * Null input is ignored. refresh=true adopts the caller's list, otherwise the strings are
     * appended after the current ones, duplicates included.
     */
    public void setData(boolean refresh, ArrayList<String> labs) {
        if (labs == null) return;
        if (refresh) {
            this.labs = labs;
        } else {
            this.labs.addAll(labs);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置Tab点击接口
     */
    public interface OnTabClickListener {
        void onTabClickListener(int position);
    }

    private OnTabClickListener mOnTabClickListener;


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_works_detail_goods_lab_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int i) {
        String lab = labs.get(i);
        // Null or empty labels are skipped, so only non-empty text reaches the view.
        if (!TextUtils.isEmpty(lab)) {
            holder.tv_lab.setText(lab);
        }

        // Calls the constructor's listener with the bind-time index, then shows a debug toast.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnTabClickListener.onTabClickListener(i);
                ToastUtils.showDebug("tab" + i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return labs.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_lab;

        public MyHolder(View itemView) {
            super(itemView);

            tv_lab = itemView.findViewById(R.id.tv_lab);

        }
    }
}
