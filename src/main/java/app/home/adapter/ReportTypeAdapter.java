/*
 * Shows report categories as a single-choice list, marking the row at selectedPosition with an
 * icon. A tap only reports its position to the listener; the selection moves when the owner calls
 * setSelectedPosition, which rebinds every row. Data arrives through updateData, which either
 * replaces or extends the list.
 */
package app.home.adapter;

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

/**
 * 描    述 : 举报类型
 */
public class ReportTypeAdapter extends RecyclerView.Adapter<ReportTypeAdapter.ReportTypeViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<ReportBean> types = new ArrayList<>();
    /**
     * 举报类型点击接口
     */
    public OnTypeClickListener listener;

    public ReportTypeAdapter(Context ctx, OnTypeClickListener listener) {
        inflater = LayoutInflater.from(ctx);
        this.listener = listener;
    }

    public interface OnTypeClickListener {
        void onTypeClick(int position);
    }

    @Override
    @NonNull
    public ReportTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReportTypeViewHolder(inflater.inflate(R.layout.home_work_report_type_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReportTypeViewHolder holder, final int position) {
        holder.typeName.setText(types.get(position).getCate_name());

        // Only the row at selectedPosition shows the icon, and none does if the index is out of
        // range.
        if (selectedPosition == position) {
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectIcon.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onTypeClick(position);
                }
            }
        });
    }

    /**
     * Starts at 0, so the first category appears chosen before any tap.
     */
    private int selectedPosition = 0;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Full refresh so both the previously selected row and the new one redraw.
        notifyDataSetChanged();
    }

    /**
     * 更新举报类型数据
     *
     * @param update true：填充数据，false：填充更多数据
     * @param datas
     */
    public void updateData(boolean update, ArrayList<ReportBean> datas) {
        // A null list leaves both the data and the view unchanged.
        if (datas == null)
            return;

        // true keeps the caller's list itself, so later appends with false also change that list;
        // false adds to the end, e.g. 10 rows plus 5 gives 15.
        if (update) {
            types = datas;
        } else {
            types.addAll(datas);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ReportBean> getData() {
        return types;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public static class ReportTypeViewHolder extends RecyclerView.ViewHolder {

        TextView typeName;
        ImageView selectIcon;

        public ReportTypeViewHolder(View itemView) {
            super(itemView);
            typeName = itemView.findViewById(R.id.tv_report_type);
            selectIcon = itemView.findViewById(R.id.iv_select);
        }
    }
}
