/*
 * Shows one of the user's lottery code slots: a slot without a number shows the add icon, and a
 * slot with a number shows that number as text.
 */
package com.norberex.shop.adapter.lottery;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.lottery.RespWinningCode;

public class MyLotteryCodeAdapter extends BaseQuickAdapter<RespWinningCode, BaseViewHolder> {

    public MyLotteryCodeAdapter() {
        super(R.layout.shop_item_my_lottery_code);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RespWinningCode winningCode) {
        // TextUtils.isEmpty is true for null as well as "", so both count as an unfilled slot.
        // Each branch sets both views because holders are recycled.
        if (TextUtils.isEmpty(winningCode.getNumber())) {
            baseViewHolder.setVisible(R.id.iv_lottery_add, true);
            baseViewHolder.setVisible(R.id.tv_lottery_code, false);
        } else {
            baseViewHolder.setVisible(R.id.iv_lottery_add, false);
            baseViewHolder.setVisible(R.id.tv_lottery_code, true);
            baseViewHolder.setText(R.id.tv_lottery_code, winningCode.getNumber());
        }
    }
}
