/*
 * Shows report categories as rows that can be selected. setData fills or extends the backing list,
 * and setSelected moves the single check mark. Each row click reports its position to the
 * OnTabClickListener given at construction. Clicking does not change the selection by itself, so
 * the listener must call setSelected for the mark to move. Every data or selection change redraws
 * the whole list.
 */
package com.norberex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.home.R;
import com.norberex.home.content.resp.ReportBean;

import java.util.ArrayList;
import java.util.List;

public class WorksReportTypeAdapter extends RecyclerView.Adapter<WorksReportTypeAdapter.MyHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnTabClickListener mOnTabClickListener;

    public interface OnTabClickListener {
        void onTabClickListener(int position);
    }

    /**
     * Holds the rows. After a refresh this field is the caller's own list object, so later appends
     * through setData also go into that list.
     */
    ArrayList<ReportBean> worksReportTypeBeans = new ArrayList<>();

    public WorksReportTypeAdapter(Context mContext, OnTabClickListener listener) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mOnTabClickListener = listener;
    }

    /**
     * A null list is ignored. With isRefresh true the rows are replaced; with false they are
     * appended, so 5 shown plus 3 passed gives 8.
     */
    public void setData(boolean isRefresh, ArrayList<ReportBean> list) {
        if (list == null) {
            return;
        }
        if (isRefresh) {
            this.worksReportTypeBeans = list;
        } else {
            this.worksReportTypeBeans.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Position of the row whose iv_select is visible. It starts at 0, so the first row is marked
     * before any call, and a value outside 0..size-1 marks no row.
     */
    private int index = 0;

    public void setSelected(int position) {
        index = position;
        notifyDataSetChanged();
    }

    public List<ReportBean> getData() {
        return worksReportTypeBeans;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_work_report_type_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.tv_report_type.setText(worksReportTypeBeans.get(position).getCate_name());
        if (index == position) {
            holder.iv_select.setVisibility(View.VISIBLE);
        } else {
            holder.iv_select.setVisibility(View.GONE);
        }
        // The listener receives the position this row was bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTabClickListener != null)
                    mOnTabClickListener.onTabClickListener(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return worksReportTypeBeans.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {

        private TextView tv_report_type;
        ImageView iv_select;

        public MyHolder(View itemView) {
            super(itemView);
            tv_report_type = itemView.findViewById(R.id.tv_report_type);
            iv_select = itemView.findViewById(R.id.iv_select);
        }
    }
}
