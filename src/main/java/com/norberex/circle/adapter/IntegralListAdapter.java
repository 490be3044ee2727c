/*
 * Lists score records, each row showing a heading chosen by rankType, the record note, a signed
 * score and a formatted time.
 */
package com.norberex.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.circle.R;
import com.norberex.circle.bean.IntegralListBean;

import app.util.TimeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IntegralListAdapter extends BaseQuickAdapter<IntegralListBean, BaseViewHolder> {
    /**
     * The default 2 labels rows '中选值', and any other value labels them '人气'. A change through
     * setRankType affects only rows bound afterwards.
     */
    public int rankType = 2;

    public IntegralListAdapter(@Nullable List<IntegralListBean> data) {
        super(R.layout.circle_item_integral_info, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, IntegralListBean item) {
        if (rankType == 2) {
            helper.setText(R.id.integral_task_name, "中选值");
        } else {
            helper.setText(R.id.integral_task_name, "人气");
        }
        helper.setText(R.id.integral_task_name_tv, item.getNote());
        // mark is placed directly before score; for example, mark '+' and score '5' give '+5'.
        helper.setText(R.id.integral_add_num_tv, String.format("%s%s", item.getMark(), item.getScore()));
        // created_at must parse as a long, and it is formatted with a fixed year-month-day
        // hour:minute:second pattern.
        helper.setText(R.id.integral_task_time_tv, TimeUtils.formatTimestamp(Long.parseLong(item.getCreated_at()), "yyyy-MM-dd HH:mm:ss"));
    }

    public void setRankType(int type) {
        this.rankType = type;
    }
}
