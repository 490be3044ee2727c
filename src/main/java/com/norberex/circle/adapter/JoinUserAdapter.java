/*
 * Binds ranking rows showing an avatar, points, a rank number, a nickname and a side label, and
 * highlights the signed-in user's row. The row type picks one of three label styles or, for any
 * other type, a rate text in place of the label. When a label or a non-empty rate is shown, a
 * Runnable posted to that view caps the nickname width after layout via computeMaxWidth. This lets
 * the nickname share the row with the label and the points text.
 */
package com.norberex.circle.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.RespRankingUser;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.circle.R;

import app.context.AppContext;
import app.util.ScreenUtils;

import app.user.session.UserManager;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class JoinUserAdapter extends BaseQuickAdapter<RespRankingUser, BaseViewHolder> {
    public JoinUserAdapter() {
        super(R.layout.circle_item_active_rank_user);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RespRankingUser item) {
        ImageLoaderHelper.loadUrlCircle(item.getProfile_image(), (ImageView) helper.getView(R.id.rank_user_avatar_img), null, true);
        // Only the exact string "0" hides the points view; any other value, including an empty
        // one, is shown as given.
        if (TextUtils.equals("0", item.getPoint())) {
            helper.setGone(R.id.rank_user_integral_tv, true);
        } else {
            helper.setGone(R.id.rank_user_integral_tv, false);
            helper.setText(R.id.rank_user_integral_tv, item.getPoint());
        }
        TextView labelTv = (TextView) helper.getView(R.id.rank_user_label_tv);
        TextView rankTv = (TextView) helper.getView(R.id.rank_user_num_tv);
        // length_id is shown verbatim as the rank number.
        rankTv.setText(item.getLength_id());
        TextView nicknameTv = (TextView) helper.getView(R.id.rank_user_nickname_tv);

        // 昵称最大宽度=屏幕宽度-固定边距-label宽度-人气宽度
        if (item.getType() == 1) {
            // Types 1 and 2 differ only in the label background. Both use the fixed c1 colour and
            // clear any end drawable left by a type 3 or 4 bind on a recycled view.
            helper.setGone(R.id.winning_rate_name, true);
            labelTv.setVisibility(View.VISIBLE);
            labelTv.setText(item.getUser_rank_note());
            labelTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c1_fixed));
            labelTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            labelTv.setBackground(AppContext.getDrawable(R.drawable.circle_bg_c44_4r_dark));
            // Posting defers the read until the label has been laid out with its new text, so
            // getWidth reflects this item rather than zero or a previous width. The points width
            // is estimated as character count times dp_14.
            labelTv.post(new Runnable() {
                @Override
                public void run() {
                    nicknameTv.setMaxWidth(computeMaxWidth(labelTv.getWidth(), item.getPoint().length() * AppContext.getDimen(R.dimen.dp_14)));
                }
            });
        } else if (item.getType() == 2) {
            helper.setGone(R.id.winning_rate_name, true);
            labelTv.setVisibility(View.VISIBLE);
            labelTv.setText(item.getUser_rank_note());
            labelTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c1_fixed));
            labelTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            labelTv.setBackground(AppContext.getDrawable(R.drawable.common_btn_line_yellow_bg_dark));
            labelTv.post(new Runnable() {
                @Override
                public void run() {
                    nicknameTv.setMaxWidth(computeMaxWidth(labelTv.getWidth(), item.getPoint().length() * AppContext.getDimen(R.dimen.dp_14)));
                }
            });
        } else if (item.getType() == 3 || item.getType() == 4) {
            // Types 3 and 4 use skinned colours and add a trailing arrow drawable to the label.
            helper.setGone(R.id.winning_rate_name, true);
            labelTv.setVisibility(View.VISIBLE);
            labelTv.setText(item.getUser_rank_note());
            labelTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.tv1_2));
            Drawable drawableRight = SkinCompatResources.getDrawable(getContext(), R.drawable.ic_rank_more);
            labelTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableRight, null);
            labelTv.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_4r_c37));
            labelTv.post(new Runnable() {
                @Override
                public void run() {
                    nicknameTv.setMaxWidth(computeMaxWidth(labelTv.getWidth(), item.getPoint().length() * AppContext.getDimen(R.dimen.dp_14)));
                }
            });
        } else {
            // All remaining types hide the label and show the rate view instead, and only when
            // percent is non-empty.
            labelTv.setVisibility(View.GONE);
            TextView winningRate = (TextView) helper.getView(R.id.winning_rate_name);
            if (TextUtils.isEmpty(item.getPercent())) {
                winningRate.setVisibility(View.GONE);
            } else {
                winningRate.setVisibility(View.VISIBLE);

                // On the signed-in user's own row, a non-empty success_rate is shown directly
                // before percent; every other row shows percent alone.
                if (UserManager.getInstance().isLogin() && TextUtils.equals(item.getUid(), UserManager.getInstance().getUid()) && !TextUtils.isEmpty(item.getSuccess_rate())) {
                    winningRate.setText(String.format("%s%s", item.getSuccess_rate(), item.getPercent()));
                } else {
                    winningRate.setText(item.getPercent());
                }

                // Here the rate view's measured width takes the place of the label width in the
                // nickname cap.
                winningRate.post(new Runnable() {
                    @Override
                    public void run() {
                        nicknameTv.setMaxWidth(computeMaxWidth(winningRate.getWidth(), item.getPoint().length() * AppContext.getDimen(R.dimen.dp_14)));
                    }
                });
            }

        }
        nicknameTv.setText(item.getNickname());
        helper.setTextColor(R.id.rank_user_nickname_tv, SkinCompatResources.getColor(getContext(), R.color.c2));
        rankTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c3));
        // COMPLEX_UNIT_PX applies the dimension value as pixels with no further scaling.
        rankTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimen(R.dimen.h5));
        // setTextAppearance runs last, so any colour or size defined by the style replaces the
        // values just set.
        rankTv.setTextAppearance(R.style.font_medium);
        // 当前登录用户
        if (UserManager.getInstance().isLogin() && TextUtils.equals(item.getUid(), UserManager.getInstance().getUid())) {
            // The signed-in user's row uses the fixed b31 colour, while other rows use the skinned
            // b2.
            helper.setBackgroundColor(R.id.constraint_user, AppContext.getColor(R.color.b31));
        } else {
            helper.setBackgroundColor(R.id.constraint_user, SkinCompatResources.getColor(getContext(), R.color.b2));
        }
    }

    /**
     * Screen width minus the dp_86 and dp_40 margins, minus the label and points widths. For
     * example, on a 1080 px screen with margins resolving to 258 and 120 px, a 150 px label and 84
     * px of points leave 468 px. The result is not clamped at zero.
     */
    public final int computeMaxWidth(int labelWidth, int integralWidth) {
        return ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_86) - AppContext.getDimen(R.dimen.dp_40) - labelWidth - integralWidth;
    }
}
