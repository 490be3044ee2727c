package com.norberex.my.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.my.R;

import app.my.level.entity.ScoreEventItem;

import org.jetbrains.annotations.NotNull;

/**
 * Two-type list of score events: type 1 rows inflate my_item_get_name and get no data, while type
 * 2 rows inflate my_item_get_thing and show the event name, score and limit.
 */
public class GetExAdapter extends BaseMultiItemQuickAdapter<ScoreEventItem, BaseViewHolder> {

    public GetExAdapter() {
        addItemType(1, R.layout.my_item_get_name);
        addItemType(2, R.layout.my_item_get_thing);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ScoreEventItem item) {
        // Type 1 rows stay as inflated; only type 2 rows read getScoreEvent().
        if (helper.getItemViewType() == 2) {
            helper.setText(R.id.name, item.getScoreEvent().getEvent());
            helper.setText(R.id.experience, item.getScoreEvent().getScore());
            helper.setText(R.id.max, item.getScoreEvent().getLimit());
        }
    }
}
