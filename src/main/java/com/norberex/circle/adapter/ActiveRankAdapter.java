/*
 * Binds one ranking row: avatar, nickname, points, rank number, a highlighted background for the
 * logged-in user's own row, and a stronger rank style plus an optional label when prize is "1".
 * Every path sets the rank text color, size and font and the label's visibility, so a recycled row
 * never keeps the previous item's style.
 */
package com.norberex.circle.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.RespRankingUser;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.circle.R;

import app.context.AppContext;
import app.user.session.UserManager;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class ActiveRankAdapter extends BaseQuickAdapter<RespRankingUser, BaseViewHolder> {
    public ActiveRankAdapter() {
        super(R.layout.circle_item_active_rank_user);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RespRankingUser item) {
        ImageLoaderHelper.loadUrlCircle(item.getProfile_image(), (ImageView) helper.getView(R.id.rank_user_avatar_img), null, true);
        helper.setText(R.id.rank_user_nickname_tv, item.getNickname());
        helper.setText(R.id.rank_user_integral_tv, item.getPoint());
        TextView numTv = (TextView) helper.getView(R.id.rank_user_num_tv);
        numTv.setText(String.valueOf(item.getLength_id()));
        ConstraintLayout userConst = (ConstraintLayout) helper.getView(R.id.constraint_user);
        // Highlight the row of the logged-in user
        if (UserManager.getInstance().isLogin() && TextUtils.equals(item.getUid(), UserManager.getInstance().getUid())) {
            // The highlight color comes from AppContext, while the normal background and the other
            // colors go through SkinCompatResources, which resolves them against the current skin.
            userConst.setBackgroundColor(AppContext.getColor(R.color.b31));
        } else {
            userConst.setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.b2));
        }
        TextView labelTv = (TextView) helper.getView(R.id.rank_user_label_tv);
        // Prize rows use color c45, dimension h4 and the black font; all other rows fall through
        // to the tail below with c3, h5, the regular font and no label.
        if (item.getPrize().equals("1")) {
            numTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c45));
            // The unit is pixels, because getDimen returns pixels.
            numTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimen(R.dimen.h4));
            numTv.setTextAppearance(R.style.font_black);
            if (!TextUtils.isEmpty(item.getDesc())) {
                // The label shows only when there is a non-empty description.
                labelTv.setVisibility(View.VISIBLE);
                labelTv.setText(item.getDesc());
                labelTv.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.common_btn_line_yellow_bg_dark));
                return;
            }
            // A prize row whose description is null or empty hides the label, so it never shows
            // text left over from a recycled row.
            labelTv.setVisibility(View.GONE);
            return;
        }
        numTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c3));
        numTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimen(R.dimen.h5));
        numTv.setTextAppearance(R.style.font_regular);
        labelTv.setVisibility(View.GONE);
    }
}
