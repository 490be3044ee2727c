/*
 * Turns pages of news items into a date-grouped list for a RecyclerView. setData walks the
 * incoming items and inserts a synthetic header bean with timeType 2 wherever the MM-dd day
 * changes, marking real items with timeType 1. getItemViewType returns that timeType, so
 * onCreateViewHolder and onBindViewHolder pick between the inflated news row and a code-built
 * header TextView. Taps on a news row or its "more" view are forwarded with position and bean to
 * the item click listener.
 */
package com.norberex.circle.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.circle.R;
import com.norberex.circle.R2;
import com.norberex.circle.bean.ZPaperBean;
import com.norberex.common.util.ValidatorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import skin.support.content.res.SkinCompatResources;

/**
 * <pre>
 *     自媒体新闻列表
 * </pre>
 */
public class ZPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mixed header and news beans, null until the first setData; getItemCount reports 0 meanwhile.
     */
    List<ZPaperBean> data;
    Map<String, Integer> idMap = new HashMap<>();
    int i = 0;
    private OnItemClickListener itemClickListener;
    private OnShareClickListener shareClickListener;

    /**
     * Example: items on day X, day X, day Y become header(X), A, B, header(Y), C, which is five
     * entries. tempTime starts empty on every call, so each appended page opens with a header even
     * when its first day matches the previous page's last row.
     */
    public void setData(boolean isRefresh, List<ZPaperBean> data) {
        if (this.data == null)
            this.data = new ArrayList<>();
        if (isRefresh)
            this.data.clear();

        List<ZPaperBean> list = new ArrayList<>();
        String tempTime = "";
        for (int j = 0; j < data.size(); j++) {
            // valid_time must be a numeric string; anything else makes Long.parseLong throw
            // NumberFormatException.
            String time = TimeDateUtils.formatTimestamp(Long.parseLong(data.get(j).getValid_time()), "MM-dd");
            // Only adjacent items are compared, so input must be grouped by day to get one header
            // per day.
            if (!TextUtils.equals(tempTime, time)) {
                // The header bean carries only its type and valid_time, which is all case 2 reads.
                ZPaperBean bean = new ZPaperBean();
                bean.setTimeType(2);
                bean.setValid_time(data.get(j).getValid_time());
                list.add(bean);
                data.get(j).setTimeType(1);
                list.add(data.get(j));
                tempTime = time;
            } else {
                data.get(j).setTimeType(1);
                list.add(data.get(j));
            }
        }
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    public List<ZPaperBean> getData() {
        return data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1, including 2, gets the header TextView.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.circle_item_detail_z_pager, parent, false);
            return new ViewHolder(itemView);
        } else {
            TextView textView = new TextView(parent.getContext());

            // The header is built in code: full width, height from dp_44, left padding from dp_16,
            // and vertically centred text in skin colour c2.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ApplicationContext.getDimen(R.dimen.dp_44));
            textView.setPadding(ApplicationContext.getDimen(R.dimen.dp_16), 0, 0, 0);
            textView.setTextColor(SkinCompatResources.getColor(parent.getContext(), R.color.c2));
            textView.setTextSize(SystemUtils.pxToDp(ApplicationContext.getDimen(R.dimen.h3)));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setLayoutParams(layoutParams);
            return new HeaderHolder(textView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogHelper.e("wxq", "position:" + position);
        // Switches on the same timeType that chose the holder, so each cast matches; a type other
        // than 1 or 2 gets a HeaderHolder that is left blank.
        switch (getItemViewType(position)) {
            case 1:
                ViewHolder viewHolder = (ViewHolder) holder;
                // Rows show only the hour and minute, because the day is shown in the preceding
                // header.
                viewHolder.paperTimeTv.setText(TimeDateUtils.formatTimestamp(Long.parseLong(data.get(position).getValid_time()), "HH:mm"));
                viewHolder.paperTitleTv.setText(data.get(position).getNews_title());
                viewHolder.paperBrowsTv.setText(String.format("%S阅读", data.get(position).getView_num()));
                // HTML tags are stripped from content before display.
                viewHolder.paperDesc.setText(ValidatorUtils.delHTMLTag(data.get(position).getContent()));
                // Listeners are replaced on each bind and capture the position passed to this
                // bind.
                viewHolder.morePaperTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null)
                            itemClickListener.onClick(position, data.get(position));
                    }
                });
                viewHolder.parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null)
                            itemClickListener.onClick(position, data.get(position));
                    }
                });
                break;
            case 2:
                HeaderHolder headerHolder = (HeaderHolder) holder;
                // The day label comes from the valid_time copied into the header bean in setData.
                headerHolder.textView.setText(TimeDateUtils.formatDayLabel(Long.parseLong(data.get(position).getValid_time())));
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Valid only while data is non-null, which getItemCount guarantees whenever positions
        // exist.
        return data.get(position).getTimeType();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.paper_time_tv)
        TextView paperTimeTv;
        @BindView(R2.id.line_v)
        View lineV;
        @BindView(R2.id.paper_title_tv)
        TextView paperTitleTv;
        @BindView(R2.id.paper_desc)
        TextView paperDesc;
        @BindView(R2.id.more_paper_tv)
        TextView morePaperTv;
        @BindView(R2.id.paper_brows_tv)
        TextView paperBrowsTv;
        @BindView(R2.id.parent)
        ConstraintLayout parent;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * itemView is the TextView built in onCreateViewHolder, so the cast always holds.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public HeaderHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }

    /**
     * The bean passed is always a news item, because only case 1 sets click listeners.
     */
    public interface OnItemClickListener {
        void onClick(int position, ZPaperBean bean);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnShareClickListener {
        void onClick(int position, ZPaperBean bean);
    }

    public void setShareClickListener(OnShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }
}
