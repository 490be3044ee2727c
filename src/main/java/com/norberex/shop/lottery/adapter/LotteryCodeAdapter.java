/*
 * Renders each lottery code as one list cell, picking its text, text color and background from the
 * entry's code type. The constructor fixes the item layout, and convert styles the single code
 * text view: type 0 shows placeholder text, while types 1 and 2 show the code itself, each with
 * its own color and background.
 */
package com.norberex.shop.lottery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.lottery.bean.LotteryCodeEntity;

import app.context.AppContext;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class LotteryCodeAdapter extends BaseQuickAdapter<LotteryCodeEntity, BaseViewHolder> {

    public LotteryCodeAdapter() {
        super(R.layout.shop_item_lottery_code);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LotteryCodeEntity item) {
        // Any code type other than 0, 1 or 2 matches no case, so a recycled view keeps the text
        // and style left over from its previous item.
        switch (item.getCodeType()) {
            // code not obtained yet
            case 0:
                holder.setText(R.id.tv_lottery_code, "待获取");
                // Colors for types 0 and 1 are resolved through the skin library so they follow
                // the active skin, while type 2 reads its color through AppContext instead.
                holder.setTextColor(R.id.tv_lottery_code, SkinCompatResources.getColor(getContext(), R.color.c3));
                holder.setBackgroundResource(R.id.tv_lottery_code, R.drawable.bg_lottery_blank);
                break;
            // code obtained
            case 1:
                holder.setText(R.id.tv_lottery_code, item.getCode());
                holder.setTextColor(R.id.tv_lottery_code, SkinCompatResources.getColor(getContext(), R.color.tv1_fixed));
                holder.setBackgroundResource(R.id.tv_lottery_code, R.drawable.bg_lottery_used);
                break;
            // winning code
            case 2:
                holder.setText(R.id.tv_lottery_code, item.getCode());
                holder.setTextColor(R.id.tv_lottery_code, AppContext.getColor(R.color.c47));
                holder.setBackgroundResource(R.id.tv_lottery_code, R.drawable.bg_lottery_won);
                break;
        }
    }
}
