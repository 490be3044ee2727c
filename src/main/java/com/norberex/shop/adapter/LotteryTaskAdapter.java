/*
 * Binds lottery task rows with a title, description, action button and progress count. When flag
 * is 1 the button is disabled with a completed style; otherwise it shows the task's note and stays
 * enabled. When the task has a denominator, the count shows as score over total.
 */
package com.norberex.shop.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.ActiveTaskBean;
import com.norberex.shop.R;

import app.context.AppContext;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class LotteryTaskAdapter extends BaseQuickAdapter<ActiveTaskBean, BaseViewHolder> {

    public LotteryTaskAdapter() {
        super(R.layout.shop_item_lottery_task);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ActiveTaskBean item) {
        holder.setText(R.id.tv_task_title, item.getTitle());
        holder.setText(R.id.tv_task_desc, item.getDesc());
        TextView tvBtn = holder.getView(R.id.tv_task_btn);
        // Both branches set text, colour, enabled state and background, so a recycled button never
        // keeps the previous task's state.
        if (item.getFlag() == 1) {
            tvBtn.setText("已完成");
            tvBtn.setTextColor(SkinCompatResources.getColor(AppContext.getAppContext(), R.color.c5));
            tvBtn.setEnabled(false);
            tvBtn.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.circle_btn_line_task_ok_dark));
        } else {
            tvBtn.setText(item.getNote());
            tvBtn.setEnabled(true);
            tvBtn.setTextColor(AppContext.getColor(R.color.tv6_fixed));
            tvBtn.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.common_btn_yellow_bg_dark));
        }
        if (item.getType() == 1) {
            holder.setGone(R.id.iv_task_invite, true);
        } else {
            holder.setGone(R.id.iv_task_invite, true);
        }
        // With a denominator, score and total render as two labels, e.g. score 2 and count_score 5
        // show "2" and "/5".
        if (item.getIs_denominator() == 1) {
            holder.setGone(R.id.tv_task_all_counts, false);
            holder.setText(R.id.tv_task_all_counts, String.format("/%s", item.getCount_score()));
            holder.setGone(R.id.tv_task_counts, false);
            holder.setText(R.id.tv_task_counts, String.valueOf(item.getScore()));
        } else {
            holder.setGone(R.id.tv_task_all_counts, true);
            // Without a denominator, a score of exactly "0" hides the count entirely; any other
            // value, e.g. "10", is shown on its own.
            if (TextUtils.equals(item.getScore(), "0")) {
                holder.setGone(R.id.tv_task_counts, true);
            } else {
                holder.setGone(R.id.tv_task_counts, false);
                holder.setText(R.id.tv_task_counts, String.valueOf(item.getScore()));
            }
        }
    }
}
