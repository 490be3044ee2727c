/*
 * Binds one applicant row: the avatar, a nickname capped in width, a badge picked by level, and,
 * unless mode is 1, a submit description colored by submit type. mode is read on every bind, so
 * setMode affects only rows bound after it is called.
 */
package com.norberex.circle.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.circle.R;
import com.norberex.circle.bean.resp.RespAllApplyList;

import app.context.AppContext;
import app.util.ScreenUtils;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class ActivityUserAdapter extends BaseQuickAdapter<RespAllApplyList, BaseViewHolder> {
    public int maxNameWidth;
    public int mode;

    public ActivityUserAdapter() {
        super(R.layout.circle_item_activity_user);
        // The name cap is a quarter of the screen width minus dp_24, in pixels. For a 1080 px
        // screen with dp_24 at 72 px that is 270 - 72 = 198 px. It is computed once, in the
        // constructor.
        this.maxNameWidth = (int) ((ScreenUtils.getScreenWidth() * 0.25d) - AppContext.getDimen(R.dimen.dp_24));
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RespAllApplyList item) {
        ImageLoaderHelper.loadUrlCircle(item.getProfile_image(), (ImageView) helper.getView(R.id.iv_activity_user_avatar), null, true);
        ((TextView) helper.getView(R.id.tv_activity_user_name)).setMaxWidth(this.maxNameWidth);
        helper.setText(R.id.tv_activity_user_name, item.getNickname());
        // Levels 1 to 7 each map to one badge drawable and show the badge. Any other level, 0
        // included, hides it, which also clears a badge left from a recycled row.
        if (item.getLevel() == 1) {
            helper.setImageResource(R.id.img_apply_user_label, R.drawable.ic_circle_winning_dark);
            helper.setGone(R.id.img_apply_user_label, false);
        } else if (item.getLevel() == 2) {
            helper.setImageResource(R.id.img_apply_user_label, R.drawable.ic_circle_rate_dark);
            helper.setGone(R.id.img_apply_user_label, false);
        } else if (item.getLevel() == 3) {
            helper.setImageResource(R.id.img_apply_user_label, R.drawable.ic_circle_apply_dark);
            helper.setGone(R.id.img_apply_user_label, false);
        } else if (item.getLevel() == 4) {
            helper.setImageResource(R.id.img_apply_user_label, R.drawable.ic_circle_bidding_dark);
            helper.setGone(R.id.img_apply_user_label, false);
        } else if (item.getLevel() == 5) {
            helper.setImageResource(R.id.img_apply_user_label, R.drawable.ic_circle_exchange_dark);
            helper.setGone(R.id.img_apply_user_label, false);
        } else if (item.getLevel() == 6) {
            helper.setImageResource(R.id.img_apply_user_label, R.drawable.ic_circle_lottery_dark);
            helper.setGone(R.id.img_apply_user_label, false);
        } else if (item.getLevel() == 7) {
            helper.setImageResource(R.id.img_apply_user_label, R.drawable.ic_circle_top_50);
            helper.setGone(R.id.img_apply_user_label, false);
        } else {
            helper.setGone(R.id.img_apply_user_label, true);
        }
        // Mode 1 hides the description and returns early; the default 0 and every other value show
        // it.
        if (this.mode == 1) {
            helper.setGone(R.id.tv_submit_desc, true);
            return;
        }
        helper.setGone(R.id.tv_submit_desc, false);
        helper.setText(R.id.tv_submit_desc, item.getSubmit_desc());
        // Submit type 1 takes color c11_6; every other type takes c4_3.
        if (item.getSubmit_type() == 1) {
            helper.setTextColor(R.id.tv_submit_desc, SkinCompatResources.getColor(getContext(), R.color.c11_6));
        } else {
            helper.setTextColor(R.id.tv_submit_desc, SkinCompatResources.getColor(getContext(), R.color.c4_3));
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
