package com.norberex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.home.R;
import com.norberex.home.bean.FindCircleBean;

import java.util.ArrayList;

/**
 * Lists circle entries, one row per FindCircleBean, inflated from the circle list item layout.
 * setData takes the caller's own list instance or appends to the current one, then redraws all
 * rows. Binding sets nothing on a row, so rows show the layout as inflated.
 */
public class FindListCircleAdapter extends RecyclerView.Adapter<FindListCircleAdapter.MyHolder> {
    private Context mContext;
    /**
     * A fresh setData makes this the caller's list by reference, so a later append also grows that
     * list.
     */
    ArrayList<FindCircleBean> mHomeTabBeans = new ArrayList<>();

    private LayoutInflater mLayoutInflater;
    private OnTabClickListener mOnTabClickListener;

    public FindListCircleAdapter(Context context, OnTabClickListener onTabClickListener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mOnTabClickListener = onTabClickListener;
    }

    public void setData(boolean isFresh, ArrayList<FindCircleBean> data) {
        // Null data is ignored, and no redraw happens.
        if (data == null) return;
        if (isFresh) {
            mHomeTabBeans = data;
        } else {
            mHomeTabBeans.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_fragment_find_circle_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // Follows the stored list, so an empty list shows no rows.
        return mHomeTabBeans.size();
    }

    public interface OnTabClickListener {
        void onTabClickListener(int position);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_lab;
        ImageView iv_hot;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
