/*
 * Shows topic announcements in a list that collapses to its first three entries when there are
 * more than three. setItems keeps the full set in proclamations and calls setExpanded(false),
 * which pushes either every entry or the first three into the displayed data. convert puts an
 * arrow on the last displayed row when the list is collapsible, and the arrow's selected state
 * mirrors expanded.
 */
package com.norberex.shop.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespTopicProclamation;

import app.context.AppContext;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Describe : 话题公告适配器
 */
public class ProclamationAdapter extends BaseQuickAdapter<RespTopicProclamation, BaseViewHolder> {
    /**
     * Whether every entry is displayed; the last row's arrow takes its selected state from this
     * flag.
     */
    public boolean expanded = false;
    /**
     * The full announcement list; the adapter's displayed data may hold only its first three
     * entries.
     */
    public List<RespTopicProclamation> proclamations = new LinkedList<>();

    public ProclamationAdapter() {
        super(R.layout.shop_item_shop_topic_proclamation);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, RespTopicProclamation item) {
        TextView labelTV = holder.getView(R.id.tv_proclamation_label);
        // A source_type of 1 labels the row as pinned (置顶); any other type shows the activity
        // name.
        if (item.getSource_type() == 1) {
            labelTV.setText("置顶");
        } else {
            labelTV.setText(item.getAct_name());
        }
        labelTV.setBackground(AppContext.getDrawable(R.drawable.common_shape_4radius_bgc11));
        holder.setText(R.id.tv_proclamation_content, item.getTitle());
        holder.setVisible(R.id.iv_proclamation_arrow, false);
        if (isCollapsible()) {
            List<RespTopicProclamation> proclamations = getData();
            if (proclamations != null && !proclamations.isEmpty()) {
                // The last row is matched by the item instance itself.
                boolean isLast = proclamations.get(proclamations.size() - 1) == item;
                if (isLast) {
                    holder.setVisible(R.id.iv_proclamation_arrow, true);
                    View view = holder.getView(R.id.iv_proclamation_arrow);
                    view.setSelected(expanded);
                }
            }
        }
    }

    /**
     * Replaces the full list and always resets to the collapsed view; a null or empty collection
     * leaves the list empty.
     */
    public void setItems(Collection<? extends RespTopicProclamation> items) {
        proclamations.clear();
        if (items != null && !items.isEmpty()) {
            proclamations.addAll(items);
        }
        setExpanded(false);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (expanded) {
            setList(proclamations);
        } else {
            // With three or fewer entries nothing needs hiding, so the full list is shown; with
            // more, e.g. five, only indices 0 to 2 are shown. The collapsible check ensures there
            // are at least four entries, so the loop never reads past the end.
            if (!isCollapsible()) {
                setList(proclamations);
            } else {
                LinkedList<RespTopicProclamation> items = new LinkedList<>();
                for (int i = 0; i < 3; i++) {
                    items.add(proclamations.get(i));
                }
                setList(items);
            }
        }
    }

    public final boolean isCollapsible() {
        return proclamations.size() > 3; // 公告个数超过三个则可折叠
    }
}
