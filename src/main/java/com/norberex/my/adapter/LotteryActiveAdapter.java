/*
 * Row adapter for lottery activities that fills the prize name, prize count, countdown title and
 * time, participant count and action text from fixed literals; the bound item is not read.
 */
package com.norberex.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.my.R;
import com.norberex.my.bean.LotteryActiveBean;

import org.jetbrains.annotations.NotNull;

public class LotteryActiveAdapter extends BaseQuickAdapter<LotteryActiveBean, BaseViewHolder> {

    @Override
    public void convert(@NotNull BaseViewHolder holder, LotteryActiveBean item) {
        // 奖品名字
        holder.setText(R.id.tv_product_name, "iphone 12 pro max");
        // The info container is made visible on every bind.
        holder.setVisible(R.id.container_info,  true);

        // 奖品数量
        holder.setText(R.id.tv_product_num, "4");

        // 倒计时标题
        holder.setText(R.id.tv_left, "距开奖");

        // 时间
        holder.setText(R.id.tv_left_time, "48 : 50 : 25");

        // 参加人数
        holder.setText(R.id.tv_join_num, String.format("%s人参与", "1440"));

        // 动作
        holder.setText(R.id.tv_get, "去抽奖");
    }

    /**
     * Protected, so only subclasses or classes in this package can construct it; 0 goes to the
     * base adapter as the layout id.
     */
    protected LotteryActiveAdapter() {
        super(0);
    }
}
