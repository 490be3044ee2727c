/*
 * Lists plain-string search records as single-label rows, using the same row layout as the HotBean
 * record list. updateRecords replaces or extends the string list and redraws every row. A row tap
 * forwards the string at that position to the listener from the constructor.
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

import java.util.ArrayList;

public class StringRecordAdapter extends RecyclerView.Adapter<StringRecordAdapter.StringRecordHolder> {
    public StringRecordClickListener listener;
    public LayoutInflater inflater;
    public ArrayList<String> records = new ArrayList<>();

    public StringRecordAdapter(Context context, StringRecordClickListener clickListener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = clickListener;
    }

    @Override
    public StringRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StringRecordHolder(inflater.inflate(R.layout.home_search_record_list_item, parent, false));
    }

    /**
     * Null input is ignored. With refresh true the given list object becomes the adapter's own;
     * with false its strings are appended. All rows are then redrawn.
     */
    public void updateRecords(boolean refresh, ArrayList<String> datas) {
        if (datas == null) return;
        if (refresh) {
            records = datas;
        } else {
            records.addAll(datas);
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(StringRecordHolder holder, int position) {
        if (records == null) return;

        // A null or empty string is shown as empty text, so a recycled label does not keep an
        // older record.
        if (!TextUtils.isEmpty(records.get(position))) {
            holder.labelView.setText(records.get(position));
        } else {
            holder.labelView.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the string at the bind-time position when the tap happens and passes it as
                // the search key.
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
     * Declared static, so the holder keeps no reference to the adapter instance.
     */
    public static class StringRecordHolder extends RecyclerView.ViewHolder {
        public TextView labelView;

        public StringRecordHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.tv_lab);
        }
    }


    public interface StringRecordClickListener {
        /**
         * Receives the string record of the tapped row.
         */
        void onRecordClick(String key);
    }
}
