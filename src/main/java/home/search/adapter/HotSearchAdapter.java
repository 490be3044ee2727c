/*
 * Shows a ranked list of hot searches. Each row has a 1-based number and the title wrapped in a
 * span builder. updateHotList replaces or extends the list and redraws every row. A row tap passes
 * its HotBean to the click listener given at construction. The number colour of the first three
 * rows differs from that of the rest.
 */
package home.search.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.home.R;
import com.norberex.home.search.resp.SearchHistoryHotBean.HotBean;

import app.module.common.span.BackgroundTagSpan;

import androidx.core.content.ContextCompat;

import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;

public class HotSearchAdapter extends RecyclerView.Adapter<HotSearchAdapter.HotSearchHolder> {
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<HotBean> hotList = new ArrayList<>();
    public HotSearchClickListener listener;


    public HotSearchAdapter(Context context, HotSearchClickListener clickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = clickListener;
    }

    @NonNull
    @Override
    public HotSearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotSearchHolder(inflater.inflate(R.layout.home_search_hot_list_item, parent, false));
    }

    /**
     * Ignores null input. With refresh true it adopts the given list object as it is; with false
     * it appends the items to the current list. All rows are then redrawn.
     */
    public void updateHotList(boolean refresh, ArrayList<HotBean> datas) {
        if (datas == null) return;
        if (refresh) {
            hotList = datas;
        } else {
            hotList.addAll(datas);
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HotSearchHolder holder, int position) {
        HotBean bean = hotList.get(position);
        if (bean == null) return;

        // Positions 0, 1 and 2, shown as 1., 2. and 3., use colour c9, and position 3 onward uses
        // c2.
        if (position > 2) {
            holder.numView.setTextColor(SkinCompatResources.getColor(context, R.color.c2));
        } else {
            holder.numView.setTextColor(SkinCompatResources.getColor(context, R.color.c9));
        }

        // The integer addition runs before the string concatenation, so position 2 shows as "3.".
        holder.numView.setText(position + 1 + ".");

        // Concatenating with an empty string turns a null title into the text "null", so the
        // builder always gets a non-null string.
        SpannableStringBuilder builder = new SpannableStringBuilder("" + bean.getTitle());
        //特殊文字背景+前景色
        BackgroundTagSpan bgspans0 = new BackgroundTagSpan(ContextCompat.getColor(context, R.color.c8), ContextCompat.getColor(context, R.color.c1));
        builder.setSpan(bgspans0, 0 + builder.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Checks the raw title rather than the builder, so a null or empty title clears the text
        // instead of showing "null".
        if (!TextUtils.isEmpty(bean.getTitle())) {
            holder.titleView.setText(builder);
        } else {
            holder.titleView.setText("");
        }

        // Captures the bean bound to this row, so a tap reports that item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onHotClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return hotList.size();
    }

    /**
     * Finds the row's child views once per inflated row, so binding can reuse them.
     */
    public class HotSearchHolder extends RecyclerView.ViewHolder {
        public TextView numView;
        public TextView titleView;
        public TextView labelView;

        public HotSearchHolder(View itemView) {
            super(itemView);
            numView = itemView.findViewById(R.id.tv_num);
            titleView = itemView.findViewById(R.id.tv_title);
            labelView = itemView.findViewById(R.id.tv_lab);
        }
    }


    public interface HotSearchClickListener {
        /**
         * Receives the HotBean of the tapped row.
         */
        void onHotClick(HotBean bean);
    }
}
