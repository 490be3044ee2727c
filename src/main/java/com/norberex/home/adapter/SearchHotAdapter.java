/*
 * Shows a numbered ranking of hot searches. setData replaces or appends the entries. Each bound
 * row writes its one-based rank and colours it c9 for the first three rows and c2 for all later
 * rows. It then shows the title, or a blank when the title is empty. Tapping a row hands its bean
 * to the listener given at construction.
 */
package com.norberex.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.common.widget.RoundedBackgroundSpan;
import com.norberex.home.R;
import com.norberex.home.search.resp.SearchHistoryHotBean;

import java.util.ArrayList;

import skin.support.content.res.SkinCompatResources;

public class SearchHotAdapter extends RecyclerView.Adapter<SearchHotAdapter.MyHolder> {
    /**
     * After a refresh this field is the caller's own list, so later appends also grow that list.
     */
    ArrayList<SearchHistoryHotBean.HotBean> hotBeans = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnTabClickListener mOnTabClickListener;

    public SearchHotAdapter(Context context, OnTabClickListener onTabClickListener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mOnTabClickListener = onTabClickListener;
    }

    /**
     * A null list is ignored without a redraw; isRefresh true replaces the entries and false
     * appends them.
     */
    public void setData(boolean isRefresh, ArrayList<SearchHistoryHotBean.HotBean> hotBeans) {
        if (hotBeans == null) {
            return;
        }
        if (isRefresh) {
            this.hotBeans = hotBeans;
        } else {
            this.hotBeans.addAll(hotBeans);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_search_hot_list_item, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        SearchHistoryHotBean.HotBean hotBean = hotBeans.get(position);
        // A null entry returns early, leaving the recycled holder's rank, title and listener as
        // last bound.
        if (hotBean == null) {
            return;
        }

        // Positions 0 to 2, shown as "1." to "3.", take c9, and position 3 onward takes c2, so the
        // top three stand out.
        if (position > 2) {
            holder.tv_num.setTextColor(SkinCompatResources.getColor(mContext, R.color.c2));
        } else {
            holder.tv_num.setTextColor(SkinCompatResources.getColor(mContext, R.color.c9));
        }
        // Rank is one-based: position 4 shows "5.".
        holder.tv_num.setText((position + 1) + ".");

        // The empty-string prefix keeps this from throwing on a null title; whether the text is
        // shown is decided by the isEmpty check below.
        SpannableStringBuilder spanStr = new SpannableStringBuilder("" + hotBean.getTitle());
        RoundedBackgroundSpan roundedBackgroundSpan = new RoundedBackgroundSpan(ContextCompat.getColor(mContext, R.color.c8), ContextCompat.getColor(mContext, R.color.c1));
        spanStr.setSpan(roundedBackgroundSpan, spanStr.length() + 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A null or empty title clears the view, so a recycled row keeps no title from another
        // entry.
        if (!TextUtils.isEmpty(hotBean.getTitle())) {
            holder.tv_title.setText(spanStr);
        } else {
            holder.tv_title.setText("");
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTabClickListener != null) {
                    // Passes the bean captured at bind time rather than reading the list again on
                    // tap.
                    mOnTabClickListener.onTabClickListener(hotBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return hotBeans.size();
    }

    /**
     * Caches the rank, title and label views of a hot-search row.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        private TextView tv_num;
        private TextView tv_title;
        private TextView tv_lab;

        public MyHolder(View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_lab = itemView.findViewById(R.id.tv_lab);
        }
    }

    public interface OnTabClickListener {
        void onTabClickListener(SearchHistoryHotBean.HotBean hotBean);
    }
}
