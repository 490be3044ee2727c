/*
 * Same two-type level table as LevelAdapter, with the same layouts and bindings, except that each
 * type 2 row also gets the my_grade_item_bg background on its fm_level frame.
 */
package com.norberex.my.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.my.R;

import app.common.util.LevelBadgeHelper;
import app.my.level.entity.LevelItem;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class LevelMoreAdapter extends BaseMultiItemQuickAdapter<LevelItem, BaseViewHolder> {
    public LevelMoreAdapter() {
        addItemType(1, R.layout.my_item_level_name);
        addItemType(2, R.layout.my_item_level_info);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LevelItem item) {
        if (helper.getItemViewType() == 2) {
            LevelBadgeHelper.loadLabelIcon((ImageView) helper.getView(R.id.level), String.valueOf(item.getLevel().getLevel()));
            helper.setText(R.id.score, item.getLevel().getScore());
            FrameLayout fmLevel = helper.getView(R.id.fm_level);
            // The drawable is fetched through SkinCompatResources on every bind, so each rebound
            // row takes it from the skin active at that moment.
            fmLevel.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.my_grade_item_bg));
        }
    }
}
