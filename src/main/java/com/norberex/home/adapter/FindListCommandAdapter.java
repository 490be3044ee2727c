package com.norberex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.home.R;
import com.norberex.home.bean.FindCommandBean;

import java.util.ArrayList;

/**
 * Shows one row per FindCommandBean, inflated from the recommend list item layout. setData either
 * takes the caller's list as its own or appends to the current one, then redraws every row.
 * onBindViewHolder leaves rows as inflated.
 */
public class FindListCommandAdapter extends RecyclerView.Adapter<FindListCommandAdapter.MyHolder> {
    private Context mContext;
    /**
     * Holds the caller's list itself after a fresh setData, so a later append changes that list
     * too.
     */
    ArrayList<FindCommandBean> mFindCommandBean = new ArrayList<>();

    private LayoutInflater mLayoutInflater;
    private OnTabClickListener mOnTabClickListener;

    public FindListCommandAdapter(Context context, OnTabClickListener onTabClickListener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mOnTabClickListener = onTabClickListener;
    }

    public void setData(boolean isFresh, ArrayList<FindCommandBean> data) {
        // Null input returns early, before the redraw.
        if (data == null) return;
        if (isFresh) {
            mFindCommandBean = data;
        } else {
            mFindCommandBean.addAll(data);
        }
        // Redraws the whole list, not only the appended range.
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_fragment_find_recommend_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
    }

    @Override
    public int getItemCount() {
        // The row count tracks the stored list and is zero when it is empty.
        return mFindCommandBean.size();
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
