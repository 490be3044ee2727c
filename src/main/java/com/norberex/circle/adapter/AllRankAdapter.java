/*
 * Binds each ranking row: avatar, points, rank number and nickname, plus either a styled rank
 * label or a win-rate text, chosen by the row's type. The logged-in user's row gets its own
 * background colour. Whichever of the label or win-rate view is shown, a runnable posted to it
 * reads its laid-out width and passes it, with an estimated points width, to calcAvailableWidth.
 * The result caps the nickname width so that all three fit across the screen. The prize flag sets
 * the rank number's colour, size and style.
 */
package com.norberex.circle.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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

public class AllRankAdapter extends BaseQuickAdapter<RespRankingUser, BaseViewHolder> {

    public AllRankAdapter() {
        super(R.layout.circle_item_active_rank_user);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RespRankingUser bean) {
        ImageLoaderHelper.loadUrlCircle(bean.getProfile_image(), helper.getView(R.id.rank_user_avatar_img), null, false);
        helper.setText(R.id.rank_user_integral_tv, bean.getPoint());
        final TextView labelTv = helper.getView(R.id.rank_user_label_tv);
        TextView rankNumTv = helper.getView(R.id.rank_user_num_tv);
        rankNumTv.setText(bean.getLength_id());
        ConstraintLayout constraintLayout = helper.getView(R.id.constraint_user);
        // TextUtils.equals compares the row's uid with the session uid, so only the matching row
        // gets colour b31. Every other row takes the skinned b2, which also resets a recycled row
        // that was highlighted before.
        if (TextUtils.equals(bean.getUid(), UserManager.getInstance().getUid())) {
            constraintLayout.setBackgroundColor(AppContext.getColor(R.color.b31));
        } else {
            constraintLayout.setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.b2));
        }
        // 昵称
        final TextView nicknameTv = helper.getView(R.id.rank_user_nickname_tv);
        // 胜利占比，创作标签展示控件区分
        final TextView winningRateTv = helper.getView(R.id.winning_rate_name);
        // Types 1 and 2 differ only in the label background. Types 3 and 4 use another text
        // colour, a trailing arrow drawable and a skinned background. Each of these types hides
        // the win-rate view. The null compound drawables in types 1 and 2 clear an arrow left on a
        // recycled type 3 or 4 row.
        if (bean.getType() == 1) {
            helper.setGone(R.id.winning_rate_name, true);
            labelTv.setVisibility(View.VISIBLE);
            labelTv.setText(bean.getUser_rank_note());
            labelTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c1_fixed));
            labelTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            labelTv.setBackground(AppContext.getDrawable(R.drawable.circle_bg_c44_4r_dark));
            // Posting defers the measurement until after layout, when getWidth returns the label's
            // real width rather than zero. The points width is not measured but estimated as one
            // dp_14 per character of the points string.
            labelTv.post(new Runnable() {
                @Override
                public void run() {
                    //1.文本label宽+ img =文本积分 所在的容器宽
                    //2.文本积分 所在的容器宽+完成日期的容器宽 必须小于 （屏幕宽-左边距）
                    //3. 超出的时候，就要设置 nicknameTv最大宽度。
                    int maxWidth = calcAvailableWidth(labelTv.getWidth(), bean.getPoint().length() * AppContext.getDimen(R.dimen.dp_14));
                    nicknameTv.setMaxWidth(maxWidth);
                }
            });
        } else if (bean.getType() == 2) {
            helper.setGone(R.id.winning_rate_name, true);
            labelTv.setVisibility(View.VISIBLE);
            labelTv.setText(bean.getUser_rank_note());
            labelTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c1_fixed));
            labelTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            labelTv.setBackground(AppContext.getDrawable(R.drawable.common_btn_line_yellow_bg_dark));
            labelTv.post(new Runnable() {
                @Override
                public void run() {
                    //1.文本label宽+ img =文本积分 所在的容器宽
                    //2.文本积分 所在的容器宽+完成日期的容器宽 必须小于 （屏幕宽-左边距）
                    //3. 超出的时候，就要设置 nicknameTv最大宽度。
                    int maxWidth = calcAvailableWidth(labelTv.getWidth(), bean.getPoint().length() * AppContext.getDimen(R.dimen.dp_14));
                    nicknameTv.setMaxWidth(maxWidth);
                }
            });
        } else if (bean.getType() == 3 || bean.getType() == 4) {
            helper.setGone(R.id.winning_rate_name, true);
            labelTv.setVisibility(View.VISIBLE);
            labelTv.setText(bean.getUser_rank_note());
            labelTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.tv1_2));
            labelTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, SkinCompatResources.getDrawable(getContext(), R.drawable.ic_rank_more), null);
            labelTv.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_4r_c37));
            labelTv.post(new Runnable() {
                @Override
                public void run() {
                    //1.文本label宽+ img =文本积分 所在的容器宽
                    //2.文本积分 所在的容器宽+完成日期的容器宽 必须小于 （屏幕宽-左边距）
                    //3. 超出的时候，就要设置 nicknameTv最大宽度。
                    int maxWidth = calcAvailableWidth(labelTv.getWidth(), bean.getPoint().length() * AppContext.getDimen(R.dimen.dp_14));
                    nicknameTv.setMaxWidth(maxWidth);
                }
            });
        } else {
            // Any type other than 1 to 4 drops the label and shows the win-rate text. When percent
            // is empty that view is hidden too, and no width cap is posted.
            labelTv.setVisibility(View.GONE);
            //显示胜率
            if (TextUtils.isEmpty(bean.getPercent())) {
                winningRateTv.setVisibility(View.GONE);
            } else {
                winningRateTv.setVisibility(View.VISIBLE);
                //如果是自己，并且登录了, 显示胜率名称
                if (UserManager.getInstance().isLogin() && TextUtils.equals(bean.getUid(), UserManager.getInstance().getUid()) && !TextUtils.isEmpty(bean.getSuccess_rate())) {
                    // For the logged-in user's own row with a non-empty success_rate, the two
                    // strings are joined with no separator: success_rate "x" and percent "60%"
                    // give "x60%".
                    String showRank = String.format("%s%s", bean.getSuccess_rate(), bean.getPercent());
                    winningRateTv.setText(showRank);
                } else {
                    winningRateTv.setText(bean.getPercent());
                }

                // Here the measured view is the win-rate text, which takes the label's place in
                // the width sum.
                winningRateTv.post(new Runnable() {
                    @Override
                    public void run() {
                        //1.文本label宽+ img =文本积分 所在的容器宽
                        //2.文本积分 所在的容器宽+完成日期的容器宽 必须小于 （屏幕宽-左边距）
                        //3. 超出的时候，就要设置 nicknameTv最大宽度。
                        int maxWidth = calcAvailableWidth(winningRateTv.getWidth(), bean.getPoint().length() * AppContext.getDimen(R.dimen.dp_14));
                        nicknameTv.setMaxWidth(maxWidth);
                    }
                });
            }
        }

        nicknameTv.setText(bean.getNickname());

        // Only a prize value of exactly "1" gets colour c45, the circle_t4 size and the black
        // style. Any other value resets the number to c3, h5 and the medium style, so recycled
        // rows don't keep the prize look.
        if (bean.getPrize().equals("1")) {
            rankNumTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c45));
            rankNumTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimen(R.dimen.circle_t4));
            rankNumTv.setTextAppearance(R.style.font_black);
        } else {
            rankNumTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c3));
            rankNumTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimen(R.dimen.h5));
            rankNumTv.setTextAppearance(R.style.font_medium);
        }
    }

    /**
     * Subtracts the two fixed dimensions dp_86 and dp_40, plus the measured label width and the
     * estimated points width, from the screen width. With a 1080 px screen, fixed dimensions
     * totalling 300 px, a 150 px label and a four-character points string at 42 px per character,
     * the nickname may use 1080 - (300 + 150 + 168) = 462 px.
     */
    public final int calcAvailableWidth(int labelWidth, int pointWidth) {
        return ScreenUtils.getScreenWidth() - (AppContext.getDimen(R.dimen.dp_86) + AppContext.getDimen(R.dimen.dp_40) + labelWidth + pointWidth);
    }
}
