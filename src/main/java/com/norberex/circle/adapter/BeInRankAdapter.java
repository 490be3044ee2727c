/*
 * Binds ranking rows on the same row layout as the full ranking list, but with fixed colours.
 * Every row gets background b2, nickname colour c2 and a large black rank number, with no
 * highlight for the current user and no nickname width cap. Points equal to "0" are hidden, and a
 * note line appears only when the row has a note. The row's type picks either a styled label or a
 * win-rate text.
 */
package com.norberex.circle.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.RespRankingUser;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.circle.R;

import app.context.AppContext;
import app.user.session.UserManager;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class BeInRankAdapter extends BaseQuickAdapter<RespRankingUser, BaseViewHolder> {

    public BeInRankAdapter() {
        super(R.layout.circle_item_active_rank_user);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RespRankingUser bean) {
        ImageLoaderHelper.loadUrlCircle(bean.getProfile_image(), helper.getView(R.id.rank_user_avatar_img), null, true);
        // Only the exact string "0" hides the points. The else branch shows the view again, so a
        // recycled row doesn't stay hidden.
        if (TextUtils.equals("0", bean.getPoint())) {
            helper.setGone(R.id.rank_user_integral_tv, true);
        } else {
            helper.setGone(R.id.rank_user_integral_tv, false);
            helper.setText(R.id.rank_user_integral_tv, bean.getPoint());
        }
        TextView labelTv = helper.getView(R.id.rank_user_label_tv);
        TextView rankNumTv = helper.getView(R.id.rank_user_num_tv);
        rankNumTv.setText(bean.getLength_id());
        // Types 1, 3 and 4 style the label as the full ranking list does and hide the win-rate
        // view.
        if (bean.getType() == 1) {
            helper.setGone(R.id.winning_rate_name, true);
            labelTv.setVisibility(View.VISIBLE);
            labelTv.setText(bean.getUser_rank_note());
            labelTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c1_fixed));
            labelTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            labelTv.setBackground(AppContext.getDrawable(R.drawable.circle_bg_c44_4r_dark));
        } else if (bean.getType() == 2) {
            helper.setGone(R.id.winning_rate_name, true);
            labelTv.setVisibility(View.VISIBLE);
            labelTv.setText(bean.getUser_rank_note());
            labelTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            // The yellow outline style applies when the row has a uid or has no note. Only a row
            // with an empty uid and a non-empty note gets grey c3_5 text on the bg_b28 background.
            if (!TextUtils.isEmpty(bean.getUid()) || TextUtils.isEmpty(bean.getNote())) {
                labelTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c1_fixed));
                labelTv.setBackground(AppContext.getDrawable(R.drawable.common_btn_line_yellow_bg_dark));
            } else {
                labelTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c3_5));
                labelTv.setBackground(AppContext.getDrawable(R.drawable.bg_b28_4r));
            }
        } else if (bean.getType() == 3 || bean.getType() == 4) {
            helper.setGone(R.id.winning_rate_name, true);
            labelTv.setVisibility(View.VISIBLE);
            labelTv.setText(bean.getUser_rank_note());
            labelTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.tv1_2));
            labelTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, SkinCompatResources.getDrawable(getContext(), R.drawable.ic_rank_more), null);
            labelTv.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_4r_c37));
        } else {
            // Other types hide the label and show percent as the win-rate text; that view is
            // hidden when percent is empty.
            labelTv.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.getPercent())) {
                helper.setGone(R.id.winning_rate_name, true);
            } else {
                helper.setGone(R.id.winning_rate_name, false);
                //如果是自己，并且登录了, 显示胜率名称
                if (UserManager.getInstance().isLogin() && TextUtils.equals(bean.getUid(), UserManager.getInstance().getUid())) {
                    // For the logged-in user's own row, success_rate and percent are joined with
                    // no separator. Unlike in the full ranking list, success_rate is not checked
                    // for emptiness first.
                    String showRank = String.format("%s%s", bean.getSuccess_rate(), bean.getPercent());
                    helper.setText(R.id.winning_rate_name, showRank);
                } else {
                    helper.setText(R.id.winning_rate_name, bean.getPercent());
                }
            }
        }

        if (TextUtils.isEmpty(bean.getNote())) {
            helper.setGone(R.id.tv_rank_score_tips, true);
        } else {
            helper.setGone(R.id.tv_rank_score_tips, false);
            helper.setText(R.id.tv_rank_score_tips, bean.getNote());
        }


        helper.setText(R.id.rank_user_nickname_tv, bean.getNickname());
        helper.setTextColor(R.id.rank_user_nickname_tv, SkinCompatResources.getColor(getContext(), R.color.c2));
        helper.setBackgroundColor(R.id.constraint_user, SkinCompatResources.getColor(getContext(), R.color.b2));

        // The rank number style is applied unconditionally, so every row uses c45, h4 and the
        // black style whatever its prize value.
        rankNumTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c45));
        rankNumTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimen(R.dimen.h4));
        rankNumTv.setTextAppearance(R.style.font_black);
    }
}
