package com.norberex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.home.R;
import com.norberex.home.bean.FindTopicOrPublicTestBean;

import java.util.ArrayList;

/**
 * Shows one row per FindTopicOrPublicTestBean, inflated from the topic and public test list item
 * layout. setData takes the caller's list by reference when isFresh is true and appends otherwise,
 * then redraws all rows. Binding leaves each row as inflated, and the listener passed to the
 * constructor is stored in the adapter.
 */
public class FindListTopicOrPublicTestAdapter extends RecyclerView.Adapter<FindListTopicOrPublicTestAdapter.MyHolder> {
    private Context mContext;
    /**
     * After a fresh setData this field is the caller's instance, so appends also change the
     * caller's list.
     */
    ArrayList<FindTopicOrPublicTestBean> mFindTopicOrPublicTestBeans = new ArrayList<>();

    private LayoutInflater mLayoutInflater;
    private OnTabClickListener mOnTabClickListener;

    public FindListTopicOrPublicTestAdapter(Context context, FindListTopicOrPublicTestAdapter.OnTabClickListener onTabClickListener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mOnTabClickListener = onTabClickListener;
    }

    public void setData(boolean isFresh, ArrayList<FindTopicOrPublicTestBean> data) {
        // Null data leaves the current list in place and skips the redraw.
        if (data == null) return;
        if (isFresh) {
            mFindTopicOrPublicTestBeans = data;
        } else {
            mFindTopicOrPublicTestBeans.addAll(data);
        }
        // notifyDataSetChanged redraws every row, even when items were only appended.
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_fragment_find_topic_public_test_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // Zero rows for an empty list; otherwise one row per stored bean.
        return mFindTopicOrPublicTestBeans.size();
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
