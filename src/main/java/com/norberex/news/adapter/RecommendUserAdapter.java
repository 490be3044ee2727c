/*
 * Binds recommended users to news_item_user rows: avatar, a formatted likes-and-fans line, a
 * follow button styled from skin resources, official and medal badges, and the nickname. The
 * badges are decided first because each visible one takes width from the nickname, whose maximum
 * width is set last from what remains. The list can be passed in at construction.
 */
package com.norberex.news.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.news.R;
import com.norberex.news.bean.ChatUserInfoBean;

import app.context.AppContext;
import app.util.ScreenUtils;
import app.common.util.NumberFormatUtils;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RecommendUserAdapter extends BaseQuickAdapter<ChatUserInfoBean, BaseViewHolder> {

    public RecommendUserAdapter(@Nullable List<ChatUserInfoBean> data) {
        super(R.layout.news_item_user, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ChatUserInfoBean item) {
        //头像
        ImageLoaderHelper.loadUrlCircle(item.getProfile_image(), helper.getView(R.id.m_user_avatar), null, true);
        //获赞粉丝
        helper.setText(R.id.m_user_praise_fans, NumberFormatUtils.formatCount(item.getPraiseNum()) + " 获赞 ·" + NumberFormatUtils.formatCount(item.getFans_count()) + " 粉丝");
        //是否已经关注
        TextView followed = helper.getView(R.id.m_user_followed);
        // isFollow 1 gives the greyed 已关注 state, and any other value gives the active 关注 button.
        // Colours and drawables are read through SkinCompatResources so they follow the current
        // skin.
        if (item.getIsFollow() == 1) {
            followed.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c4_2));
            followed.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_inline_action_fill_disabled_gary));
            followed.setText("已关注");
        } else {
            followed.setText("关注");
            followed.setTextColor(SkinCompatResources.getColor(getContext(), R.color.tv1));
            followed.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_inline_action_fill_normal));
        }
        // The nickname's width budget is the screen width minus dp_192, then minus dp_36 for the
        // official badge and dp_20 for a medal. For example, on a 1080 px screen with these
        // resolving to 576, 108 and 60 px, an official user with a medal gets 1080 - 576 - 108 -
        // 60 = 336 px.
        int beseMax = ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_192);
        //大V标识
        if (item.getIsOfficial() == 1) {
            helper.setGone(R.id.img_office_label, false);
            beseMax -= AppContext.getDimen(R.dimen.dp_36);
        } else {
            helper.setGone(R.id.img_office_label, true);
        }
        //勋章标识
        if (item.getShow_medal() == null || TextUtils.isEmpty(item.getShow_medal().getCover_1())) {
            helper.setGone(R.id.img_ic_medal, true);
        } else {
            helper.setGone(R.id.img_ic_medal, false);
            ImageLoaderHelper.loadImageSimple(item.getShow_medal().getCover_1(), helper.getView(R.id.img_ic_medal));
            beseMax -= AppContext.getDimen(R.dimen.dp_20);
        }
        //用户名
        TextView nickname = helper.getView(R.id.m_user_name);
        nickname.setMaxWidth(beseMax);
        nickname.setText(item.getNickname());
    }
}
