/*
 * Lists search history strings as tappable labels. setData replaces the strings or appends to them
 * and redraws. Each row shows its string, or a blank for an empty one. A tap hands the string at
 * that row back to the listener given at construction.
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

import java.util.ArrayList;

public class SearchRecordAdapter extends RecyclerView.Adapter<SearchRecordAdapter.MyHolder> {
    /**
     * After a refresh this field is the caller's own list, so later appends also grow that list.
     */
    ArrayList<String> titles = new ArrayList<>();

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnTabClickListener mOnTabClickListener;

    public SearchRecordAdapter(Context context, OnTabClickListener onTabClickListener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mOnTabClickListener = onTabClickListener;
    }

    /**
     * A null list is ignored without a redraw; isRefresh true replaces the strings and false
     * appends them.
     */
    public void setData(boolean isRefresh, ArrayList<String> strings) {
        if (strings == null) {
            return;
        }
        if (isRefresh) {
            titles = strings;
        } else {
            titles.addAll(strings);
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
        if (titles == null) {
            return;
        }
        // A null or empty string clears the label, so a recycled row keeps no text from another
        // entry.
        if (!TextUtils.isEmpty(titles.get(position))) {
            holder.tv_lab.setText(titles.get(position));
        } else {
            holder.tv_lab.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTabClickListener != null) {
                    // Reads the string when the tap happens, using the position captured at bind
                    // time.
                    mOnTabClickListener.onTabClickListener(titles.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    /**
     * Holds the single label view of a history row.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_lab;

        public MyHolder(View itemView) {
            super(itemView);
            tv_lab = itemView.findViewById(R.id.tv_lab);
        }
    }

    public interface OnTabClickListener {
        void onTabClickListener(String title);
    }
}
