/*
 * Binds each winning code to one grid cell. It loads the avatar from the code's profile image URL
 * and shows the code number. Cells whose status is "2" get a circle and the c11_3 color.
 */
package com.norberex.shop.adapter.lottery;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.lottery.RespWinningCode;

import skin.support.content.res.SkinCompatResources;

public class CodeAdapter extends BaseQuickAdapter<RespWinningCode, BaseViewHolder> {

    public CodeAdapter() {
        super(R.layout.shop_item_winning_code);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RespWinningCode winningCode) {
        ImageLoaderHelper.loadUrlAuto(winningCode.getProfile_image(), baseViewHolder.getView(R.id.iv_user_avatar));
        baseViewHolder.setText(R.id.tv_user_nickname, winningCode.getNumber());
        // TextUtils.equals is null-safe, so a null status falls to the else branch. Both branches
        // set visibility and color because a recycled holder keeps the previous row's circle and
        // color.
        if (TextUtils.equals("2", winningCode.getStatus())) {
            baseViewHolder.setVisible(R.id.iv_user_lottery_circle, true);
            baseViewHolder.setTextColor(R.id.tv_user_nickname, SkinCompatResources.getColor(getContext(), R.color.c11_3));
        } else {
            baseViewHolder.setVisible(R.id.iv_user_lottery_circle, false);
            baseViewHolder.setTextColor(R.id.tv_user_nickname, SkinCompatResources.getColor(getContext(), R.color.c3));
        }
    }
}
