/*
 * Turns pages of paper entries into one list interleaved with day headers. appendData stamps each
 * entry with a view type (1 for an entry, 2 for a synthetic header) and inserts a header wherever
 * the "MM-dd" day changes. getItemViewType reads that stamp back, so the stamp chosen in
 * appendData decides both which holder is created and how it is bound. Entry rows show time,
 * title, read count and the content with HTML tags removed, and report taps to an optional
 * listener. Pages can replace the list or be appended to it.
 */
package circle.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.circle.R;
import com.norberex.circle.bean.ZPaperBean;

import app.context.AppContext;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.circle.binding.DetailPagerItemBinding;
import com.norberex.common.util.ValidatorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import skin.support.content.res.SkinCompatResources;

public class PaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ZPaperBean> data;
    public OnPaperClickListener listener;

    public PaperAdapter() {
        new HashMap<>();
    }

    /**
     * Example: last shown entry is 03-01 and the new page holds 03-01 09:00, 03-02 08:00, 03-02
     * 10:00; the result appended is entry, header 03-02, entry, entry.
     */
    public void appendData(boolean isRefresh, List<ZPaperBean> list) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // Clearing before lastDate is computed makes a refresh start with an empty last day, so
        // its first entry always gets a header.
        if (isRefresh) {
            data.clear();
        }
        // lastDate starts from the last item already shown, so an appended page continues that day
        // without a second header.
        String lastDate = data.isEmpty() ? "" : TimeUtils.formatTimestamp(Long.parseLong(data.get(data.size() - 1).getValid_time()), "MM-dd");
        //遍历list
        List<ZPaperBean> dateList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String time = TimeUtils.formatTimestamp(Long.parseLong(list.get(i).getValid_time()), "MM-dd");
            // Each valid_time must parse as a long timestamp; comparison is on the formatted
            // "MM-dd" label only, so the year is not taken into account.
            if (!TextUtils.equals(lastDate, time)) {
                //时间不同
                ZPaperBean dateBean = new ZPaperBean();
                // The header is a new bean holding only the type and the timestamp of the entry it
                // precedes, which is enough for onBindViewHolder to format the day label.
                dateBean.setTimeType(2);
                dateBean.setValid_time(list.get(i).getValid_time());
                dateList.add(dateBean);

                // The caller's beans are modified in place: their timeType is set to 1 so they
                // bind as entry rows.
                list.get(i).setTimeType(1);
                dateList.add(list.get(i));
                lastDate = time;
            } else {
                list.get(i).setTimeType(1);
                dateList.add(list.get(i));
            }
        }
        // Headers and entries are collected first and added in one call, followed by a single full
        // refresh.
        data.addAll(dateList);
        notifyDataSetChanged();
    }

    public List<ZPaperBean> getData() {
        return data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 1 gets a plain TextView header holder; onBindViewHolder fills it
        // only for type 2.
        if (viewType == 1) {
            DetailPagerItemBinding inflate = DetailPagerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PaperViewHolder(inflate);
        } else {
            TextView view = new TextView(parent.getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppContext.getDimen(R.dimen.dp_44));
            view.setPadding(AppContext.getDimen(R.dimen.dp_16), 0, 0, 0);
            view.setTextColor(SkinCompatResources.getColor(parent.getContext(), R.color.c2));
            view.setTextSize(ScreenUtils.pxToSp(AppContext.getDimen(R.dimen.h3)));
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setLayoutParams(params);
            return new TextHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is the timeType stamped in appendData, so data must not be null once items are
        // counted.
        return data.get(position).getTimeType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 2) {
            TextHolder textHolder = (TextHolder) holder;
            // Headers show a day label from the same timestamp the header was created with.
            textHolder.textView.setText(TimeUtils.formatDayLabel(Long.parseLong(data.get(position).getValid_time())));
        } else if (type == 1) {
            PaperViewHolder paperViewHolder = (PaperViewHolder) holder;
            paperViewHolder.binding.paperTimeTv.setText(TimeUtils.formatTimestamp(Long.parseLong(data.get(position).getValid_time()), "HH:mm"));
            paperViewHolder.binding.paperTitleTv.setText(data.get(position).getNews_title());
            paperViewHolder.binding.paperBrowsTv.setText(String.format("%S阅读", data.get(position).getView_num()));
            paperViewHolder.binding.paperDesc.setText(ValidatorUtils.delHTMLTag(data.get(position).getContent()));
            paperViewHolder.binding.morePaperTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Uses the position captured at bind time, so it reflects the list as it
                        // was when the row was bound.
                        listener.onPaperClick(position, data.get(position));
                    }
                }
            });
            paperViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPaperClick(position, data.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before the first appendData.
        return data == null ? 0 : data.size();
    }

    public static class PaperViewHolder extends RecyclerView.ViewHolder {
        public DetailPagerItemBinding binding;

        public PaperViewHolder(DetailPagerItemBinding inflate) {
            super(inflate.getRoot());
            this.binding = inflate;
        }
    }

    public void setItemClickListener(OnPaperClickListener listener) {
        this.listener = listener;
    }


    public interface OnPaperClickListener {
        void onPaperClick(int position, ZPaperBean bean);
    }


    public void setShareClickListener(OnShareClickListener shareClickListener) {
    }

    public interface OnShareClickListener {
    }

    public static class TextHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public TextHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }
}
