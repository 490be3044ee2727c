/*
 * Lists hot-search entries as plain labels, using the same row layout as the search record list.
 * setData replaces or appends the entries and redraws. Binding writes the entry's title, or a
 * blank for an empty one. A tap reads the entry at that position from the list at click time and
 * hands it to the listener.
 */
package com.norberex.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.home.R;
import com.norberex.home.search.resp.SearchHistoryHotBean;

import java.util.ArrayList;

public class SearchProductAdapter extends RecyclerView.Adapter<SearchProductAdapter.MyHolder> {
    /**
     * After a refresh this field is the caller's own list, so later appends also grow that list.
     */
    ArrayList<SearchHistoryHotBean.HotBean> hotBeans = new ArrayList<>();

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnTabClickListener mOnTabClickListener;

    public SearchProductAdapter(Context context, OnTabClickListener onTabClickListener) {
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
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_search_record_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // setData never stores null, so this only matters if other code in the package assigns the
        // field directly.
        if (hotBeans == null) {
            return;
        }
        // A null or empty title clears the label, so a recycled row keeps no text from another
        // entry.
        if (!TextUtils.isEmpty(hotBeans.get(position).getTitle())) {
            holder.tv_lab.setText(hotBeans.get(position).getTitle());
        } else {
            holder.tv_lab.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTabClickListener != null) {
                    // Reads the list when the tap happens, using the position captured at bind
                    // time; every setData call redraws the rows, so the two stay in step.
                    mOnTabClickListener.onTabClickListener(hotBeans.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return hotBeans.size();
    }

    /**
     * Holds the single label view of a row.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_lab;

        public MyHolder(View itemView) {
            super(itemView);
            tv_lab = itemView.findViewById(R.id.tv_lab);
        }
    }

    public interface OnTabClickListener {
        void onTabClickListener(SearchHistoryHotBean.HotBean hotBean);
    }
}
