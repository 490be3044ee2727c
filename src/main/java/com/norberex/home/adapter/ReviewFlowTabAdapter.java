/*
 * Displays a horizontal set of review tabs, highlighting one chosen index and reporting taps back
 * to the owner. setData copies the given tabs into the adapter's own list and redraws. setSelect
 * moves the highlight and redraws. Each bound row shows the tab title, adds its count when the
 * count is not zero, and forwards its index and tab code to the click listener.
 */
package com.norberex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.home.R;
import com.norberex.home.flow.resp.RespReviewTab;

import java.util.ArrayList;
import java.util.List;

public class ReviewFlowTabAdapter extends RecyclerView.Adapter<ReviewFlowTabAdapter.ViewHolder> {
    /**
     * Owned by the adapter and only refilled in place, so later changes to the caller's list do
     * not show until setData is called again.
     */
    private final ArrayList<RespReviewTab> list;
    private Context context;
    /**
     * Starts at 0, so the first tab appears selected until setSelect is called.
     */
    private int select;
    private OnTabClickListener mOnTabClickListener;

    public ReviewFlowTabAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void setData(List<RespReviewTab> datas) {
        if (datas != null) {
            // If the caller passes back this same list, clearing first would empty it before
            // addAll, so that case copies it first; passing it back while empty changes nothing.
            if (datas != list) {
                list.clear();
                list.addAll(datas);
            } else if (datas.size() != 0) {
                ArrayList<RespReviewTab> mDatas = new ArrayList<>(datas);
                list.clear();
                list.addAll(mDatas);
            }
        }

        // Runs even when datas is null, which redraws the current tabs unchanged.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_item_review_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RespReviewTab tab = list.get(position);
        holder.tab.setSelected(select == position);
        // A count of 0 shows the title alone; title "All" with count 3 shows "All 3".
        if (tab.getTab_count() == 0) {
            holder.tab.setText(tab.getTitle());
        } else {
            String tabContent = String.format("%s %s", tab.getTitle(), tab.getTab_count());
            holder.tab.setText(tabContent);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnTabClickListener != null) {
                    // The index is the position at bind time; setData and setSelect redraw every
                    // row, so it is refreshed after either call.
                    mOnTabClickListener.onTabClick(position, tab.getTab_code());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        mOnTabClickListener = onTabClickListener;
    }

    public interface OnTabClickListener {
        void onTabClick(int index, int tabCode);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tab;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tab = itemView.findViewById(R.id.tv_tab_text);
        }
    }
}
