/*
 * Level table with two row types: type 1 inflates my_item_level_name and binds nothing, while type
 * 2 inflates my_item_level_info and shows the level's badge icon and its score.
 */
package com.norberex.my.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.my.R;

import app.common.util.LevelBadgeHelper;
import app.my.level.entity.LevelItem;

import org.jetbrains.annotations.NotNull;

public class LevelAdapter extends BaseMultiItemQuickAdapter<LevelItem, BaseViewHolder> {
    public LevelAdapter() {
        addItemType(1, R.layout.my_item_level_name);
        addItemType(2, R.layout.my_item_level_info);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LevelItem item) {
        if (helper.getItemViewType() == 2) {
            // LevelBadgeHelper receives the level number as a string.
            LevelBadgeHelper.loadLabelIcon((ImageView) helper.getView(R.id.level), String.valueOf(item.getLevel().getLevel()));
            helper.setText(R.id.score, item.getLevel().getScore());
        }
    }
}
