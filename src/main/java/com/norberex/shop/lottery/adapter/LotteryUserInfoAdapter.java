/*
 * Lists winning codes, each with the user's avatar and a line of text holding the code number.
 * Items whose status is the string "2" show an extra circle view and use one text color. Any other
 * status, including null, hides the circle and uses another color.
 */
package com.norberex.shop.lottery.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.lottery.RespWinningCode;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class LotteryUserInfoAdapter extends BaseQuickAdapter<RespWinningCode, BaseViewHolder> {

    public LotteryUserInfoAdapter() {
        super(R.layout.shop_layout_lottery_user);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespWinningCode item) {
        //更新用户信息
        ImageLoaderHelper.loadUrlAuto(item.getProfile_image(), (ImageView) holder.getView(R.id.iv_lottery_user_avatar));
        // The number is inserted with String.format, so a null number renders as the text null.
        holder.setText(R.id.tv_lottery_user_number, String.format("中奖号码：%s", item.getNumber()));
        // TextUtils.equals accepts a null status and treats it as not equal, which sends it to the
        // else branch.
        if (TextUtils.equals("2", item.getStatus())) {
            // setGone with false makes the circle visible; with true it hides it.
            holder.setGone(R.id.iv_user_lottery_circle, false);
            holder.setTextColor(R.id.tv_lottery_user_number, SkinCompatResources.getColor(getContext(), R.color.c11_3));
        } else {
            holder.setGone(R.id.iv_user_lottery_circle, true);
            holder.setTextColor(R.id.tv_lottery_user_number, SkinCompatResources.getColor(getContext(), R.color.c3));
        }
    }
}
