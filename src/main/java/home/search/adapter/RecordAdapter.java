/*
 * Lists search-history records as single-label rows, taking HotBean items and showing each title.
 * updateRecords replaces or extends the list and redraws every row. A row tap forwards the record
 * at that position to the listener from the constructor.
 */
package home.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.home.R;
import com.norberex.home.search.resp.SearchHistoryHotBean.HotBean;

import java.util.ArrayList;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordHolder> {
    public RecordClickListener listener;
    public LayoutInflater inflater;
    public ArrayList<HotBean> records = new ArrayList<>();

    public RecordAdapter(Context context, RecordClickListener clickListener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = clickListener;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(inflater.inflate(R.layout.home_search_record_list_item, parent, false));
    }

    /**
     * Null input is ignored. With refresh true the given list object becomes the adapter's own;
     * with false its items are appended to the current list. All rows are then redrawn.
     */
    public void updateRecords(boolean refresh, ArrayList<HotBean> datas) {
        if (datas == null) return;
        if (refresh) {
            records = datas;
        } else {
            records.addAll(datas);
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        if (records == null) return;

        // A missing title is set to empty text, so a recycled label does not keep an older title.
        if (!TextUtils.isEmpty(records.get(position).getTitle())) {
            holder.labelView.setText(records.get(position).getTitle());
        } else {
            holder.labelView.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list at the position captured at bind time when the tap happens, so it
                // gets whatever record is at that index then.
                if (listener != null)
                    listener.onRecordClick(records.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }


    /**
     * Finds the single label view once per inflated row.
     */
    public class RecordHolder extends RecyclerView.ViewHolder {
        public TextView labelView;

        public RecordHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.tv_lab);
        }
    }


    public interface RecordClickListener {
        /**
         * Receives the HotBean record of the tapped row.
         */
        void onRecordClick(HotBean bean);
    }
}
