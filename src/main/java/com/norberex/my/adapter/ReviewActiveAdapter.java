/*
 * Row adapter for review activities that fills the product name, participant count and action text
 * from fixed literals, and shows the rating bar and a score label; the bound item is not read.
 */
package com.norberex.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.my.R;
import com.norberex.my.bean.ReviewActiveBean;

import org.jetbrains.annotations.NotNull;

public class ReviewActiveAdapter extends BaseQuickAdapter<ReviewActiveBean, BaseViewHolder> {

    @Override
    public void convert(@NotNull BaseViewHolder holder, ReviewActiveBean item) {
        // 商品名字
        holder.setText(R.id.tv_product_name, "iphone 12 pro max");

        // 参加人数
        holder.setText(R.id.tv_join_num, String.format("%s人参与", "1440"));

        // 操作提醒
        holder.setText(R.id.tv_get, "去点评");

        // 星级评分
        holder.setVisible(R.id.rating_bar,  true);

        // 星级数量
        holder.setVisible(R.id.tv_product_score,  true);
        // String.format places the score before the 分 suffix, giving 8分.
        holder.setText(R.id.tv_product_score, String.format("%s分", "8"));
    }

    /**
     * The protected constructor passes 0 as the layout id to the base adapter, so only subclasses
     * or classes in this package can create one.
     */
    protected ReviewActiveAdapter() {
        super(0);
    }
}
