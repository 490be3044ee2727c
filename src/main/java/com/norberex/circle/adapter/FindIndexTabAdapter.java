/*
 * Binds discovery tab cards, showing a placeholder for entries whose type is still null and the
 * real title, summary and background otherwise. One shared AppHelper is started on placeholder
 * rows and stopped on real rows, so a recycled view leaves the placeholder effect before it is
 * filled.
 */
package com.norberex.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.circle.R;
import com.norberex.circle.bean.resp.RespFindTab;

import app.common.util.AppHelper;

import org.jetbrains.annotations.NotNull;

public class FindIndexTabAdapter extends BaseQuickAdapter<RespFindTab, BaseViewHolder> {

    public FindIndexTabAdapter() {
        super(R.layout.circle_item_find_tab_two);
    }

    /**
     * Shared by every row; start and stop always receive the row's own itemView.
     */
    public AppHelper itemEffect = new AppHelper();

    @Override
    public void convert(@NotNull BaseViewHolder helper, RespFindTab item) {
        if (item.getType() == null) {
            //无数据时显示占位效果
            itemEffect.start(helper.itemView, helper.getView(R.id.bg_img));
        } else {
            itemEffect.stop(helper.itemView);
            // Only the card at adapter position 0 gets the test background; every later card uses
            // the event background.
            if (helper.getAdapterPosition() == 0) {
                helper.setImageResource(R.id.bg_img, R.drawable.bg_find_test_dark);
            } else {
                helper.setImageResource(R.id.bg_img, R.drawable.bg_find_event_dark);
            }
            helper.setText(R.id.title_tv, item.getName());
            helper.setText(R.id.desc_tv, item.getSummary());
        }
    }
}
