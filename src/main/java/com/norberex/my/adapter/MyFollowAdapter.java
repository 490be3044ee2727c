/*
 * Fills the same my_item_user_info row as the fans list, for followed accounts: a praise and fan
 * count line, avatar, level badge, user-type labels, medal, width-capped nickname, follow button
 * and the img_bg_avatar marker. As in the fans adapter, the name's maximum width starts at the
 * screen width less dp_192 and shrinks by dp_36 for a shown user label (types 2 and 3) and by
 * dp_20 for a shown medal; type 4 shows the creation label without changing the width.
 */
package com.norberex.my.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.bean.MyFollowBean;

import app.context.AppContext;
import app.util.ScreenUtils;
import app.common.util.LevelBadgeHelper;
import app.common.util.NumberFormatUtils;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class MyFollowAdapter extends BaseQuickAdapter<MyFollowBean, BaseViewHolder> {

    public MyFollowAdapter() {
        super(R.layout.my_item_user_info);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MyFollowBean item) {
        // The praise count goes through formatCount while the fan count, a string, goes through
        // formatCountFromString.
        helper.setText(R.id.m_user_praise_fans, NumberFormatUtils.formatCount(item.getPraiseNum()) + " 获赞数 · " + NumberFormatUtils.formatCountFromString(item.getFansCount()) + " 粉丝");
        ImageLoaderHelper.loadUrlCircle(item.getProfile_image(), (ImageView) helper.getView(R.id.m_user_avatar), null, true);
        LevelBadgeHelper.loadLabelIcon(helper.getView(R.id.m_user_name_grade),
                String.valueOf(item.getLevel()));
        int total = ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_192);
        if (item.getUser_type() == 1) {
            helper.setGone(R.id.user_label, true);
            helper.setGone(R.id.img_creation_label, true);
        } else if (item.getUser_type() == 2 || item.getUser_type() == 3) {
            helper.setGone(R.id.user_label, false);
            total -= AppContext.getDimension(R.dimen.dp_36);
            helper.setGone(R.id.img_creation_label, true);
        } else if (item.getUser_type() == 4) {
            helper.setGone(R.id.user_label, true);
            helper.setGone(R.id.img_creation_label, false);
        }
        // The medal needs both a show_medal object and a non-empty cover_1; otherwise the icon is
        // hidden and the name keeps the full width.
        if (item.getShow_medal() == null ||
                TextUtils.isEmpty(item.getShow_medal().getCover_1())) {
            helper.setGone(R.id.img_ic_medal, true);
        } else {
            helper.setGone(R.id.img_ic_medal, false);
            ImageLoaderHelper.loadImageSimple(item.getShow_medal().getCover_1(), (ImageView) helper.getView(R.id.img_ic_medal));
            total -= AppContext.getDimension(R.dimen.dp_20);
        }
        TextView myUserName = helper.getView(R.id.m_user_name);
        myUserName.setMaxWidth(total);
        myUserName.setText(item.getNickname());
        TextView textView = helper.getView(R.id.m_user_followed);
        // A followed account reads as plain followed when isFans is 0 and as mutual when it is 1,
        // both in the grey disabled style; isFans values other than 0 and 1 change nothing, nor
        // does an isFollow outside 0 and 1.
        if (item.getIsFollow() == 1) {
            switch (item.getIsFans()) {
                case 0:
                    textView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c4_2));
                    textView.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_inline_action_fill_disabled_gary));
                    textView.setText("已关注");
                    break;
                case 1:
                    textView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c4_2));
                    textView.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_inline_action_fill_disabled_gary));
                    textView.setText("互相关注");
                    break;
            }
        } else if (item.getIsFollow() == 0) {
            // An unfollowed account gets the filled follow button with tv1 text colour.
            textView.setText("关注");
            textView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.tv1));
            textView.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_inline_action_fill_normal));
        }
        helper.setGone(R.id.img_bg_avatar, item.getPublished_label() == 0); // 0 隐藏
    }
}
