/*
 * Fills the shared my_item_user_info row for a fan list: avatar, optional introduction line,
 * follow button, user-type labels, medal icon, nickname and level badge. The nickname's maximum
 * width is worked out while binding, starting from the screen width and shrinking for each label
 * or medal that will sit beside the name, so a long name is cut before it reaches those icons.
 */
package com.norberex.my.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.bean.MyFollowBean;

import app.context.AppContext;
import app.util.ScreenUtils;
import app.common.util.LevelBadgeHelper;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class MyFansAdapter extends BaseQuickAdapter<MyFollowBean, BaseViewHolder> {

    public MyFansAdapter() {
        super(R.layout.my_item_user_info);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MyFollowBean item) {
        ImageLoaderHelper.loadUrlCircle(item.getProfile_image(), helper.getView(R.id.m_user_avatar), null, true);
        // A null or empty introduction hides the line instead of leaving an empty gap.
        if (TextUtils.isEmpty(item.getIntroduce())) {
            helper.setGone(R.id.m_user_praise_fans, true);
        } else {
            helper.setGone(R.id.m_user_praise_fans, false);
            helper.setText(R.id.m_user_praise_fans, item.getIntroduce());
        }
        TextView textView = helper.getView(R.id.m_user_followed);
        // isFollow 1 shows the greyed mutual-follow label and 0 the filled follow button; other
        // values leave the button as the reused holder had it.
        if (item.getIsFollow() == 1) {
            textView.setText("互相关注");
            textView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c4_2));
            textView.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_inline_action_fill_disabled_gary));
        } else if (item.getIsFollow() == 0) {
            textView.setText("关注");
            textView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.tv1));
            textView.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_inline_action_fill_normal));
        }
        // The width budget starts at the screen width less dp_192; for example 1080 − 576 = 504 if
        // that dimension resolves to 576 px.
        int total = ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_192);
        // Types 2 and 3 show user_label and take dp_36 off the name's width, type 4 shows the
        // creation label without shrinking it, and type 1 hides both.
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
        // A medal shows only when show_medal exists and has a non-empty cover_1, and only then
        // takes another dp_20 from the name's width.
        if (item.getShow_medal() == null || TextUtils.isEmpty(item.getShow_medal().getCover_1())) {
            helper.setGone(R.id.img_ic_medal, true);
        } else {
            helper.setGone(R.id.img_ic_medal, false);
            ImageLoaderHelper.loadImageSimple(item.getShow_medal().getCover_1(), helper.getView(R.id.img_ic_medal));
            total -= AppContext.getDimension(R.dimen.dp_20);
        }
        TextView myUserName = helper.getView(R.id.m_user_name);
        myUserName.setMaxWidth(total);
        myUserName.setText(item.getNickname());
        LevelBadgeHelper.loadLabelIcon(helper.getView(R.id.m_user_name_grade),
                String.valueOf(item.getLevel()));
    }
}
