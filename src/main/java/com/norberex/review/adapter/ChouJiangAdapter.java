/*
 * Binds ActLotteryBean rows. The product image, title and quantity are set directly, and a
 * deadline clock driven by the remaining time is attached to the time text.
 */
package com.norberex.review.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.review.R;
import com.norberex.review.bean.ActLotteryBean;

import app.common.util.CountdownUtils;

import org.jetbrains.annotations.NotNull;

public class ChouJiangAdapter extends BaseQuickAdapter<ActLotteryBean, BaseViewHolder> {
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, ActLotteryBean item) {

        ImageLoaderHelper.loadUrl(item.product_img, (ImageView) baseViewHolder.getView(R.id.m_item_img));
        baseViewHolder.setText(R.id.m_item_title_txt, item.product_title);
        baseViewHolder.setText(R.id.m_item_count_txt, "数量 " + item.product_num);
        // Math.abs turns a negative finish_left into a positive span, so the clock always receives
        // a non-negative remaining time for ordinary values.
        long time = Math.abs(item.finish_left);
        CountdownUtils.subscribeDeadlineClock((TextView) baseViewHolder.getView(R.id.m_item_time_txt),
                "据开奖 ", null, time);
    }

    protected ChouJiangAdapter() {
        super(0);
    }
}
