/*
 * Shows the fixed row of emojis from EmjUnicodeBean's up array, six with the current array, and
 * hands the tapped emoji string to an OnTabClickListener.
 */
package com.norberex.news.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.common.R;

import java.util.ArrayList;

public class UpEmjAdapter extends RecyclerView.Adapter<UpEmjAdapter.MyHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    ArrayList<Integer> labs;
    private OnTabClickListener mOnTabClickListener;

    public UpEmjAdapter(Context context, OnTabClickListener onTabClickListener) {
        mContext = context;
        EmjUnicodeBean manager = new EmjUnicodeBean();
        // Keeps the list returned by a local bean that nothing else references, so the row stays
        // fixed for the adapter's lifetime.
        this.labs = manager.getUpImjArray();
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mOnTabClickListener = onTabClickListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.common_up_emj_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        // Built once per bind and captured by the listener, so a tap sends exactly the string
        // shown at bind time.
        final String emjString = EmjUtil.getEmjByUnicode(labs.get(position));
        if (!TextUtils.isEmpty(emjString)) {
            holder.tv_emj.setText(emjString);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so the listener given to the constructor must be
                // non-null before any tap.
                mOnTabClickListener.onTabClickListener(emjString);
            }
        });
    }

    @Override
    public int getItemCount() {
        return labs.size();
    }


    static class MyHolder extends RecyclerView.ViewHolder {

        private TextView tv_emj;

        public MyHolder(View itemView) {
            super(itemView);
            tv_emj = itemView.findViewById(R.id.tv_emj);

        }
    }

    /**
     * Des：emj的点击回调
     */
    public interface OnTabClickListener {
        void onTabClickListener(String unicode);
    }

}
