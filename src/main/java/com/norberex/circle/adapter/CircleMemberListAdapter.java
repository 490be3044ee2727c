/*
 * Binds each circle member row: nickname, avatar, level badge, a line of content and share counts,
 * a follow button and role labels. For members already followed, the follow button shows the
 * followed text in a grey style and is disabled. Otherwise it shows the follow text and is
 * enabled. user_type decides which of two label views appear.
 */
package com.norberex.circle.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.circle.R;
import com.norberex.circle.bean.CircleMemberData;

import app.common.util.LevelBadgeHelper;
import app.common.util.NumberFormatUtils;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CircleMemberListAdapter extends BaseQuickAdapter<CircleMemberData, BaseViewHolder> {
    public CircleMemberListAdapter(@Nullable List<CircleMemberData> data) {
        super(R.layout.circle_item_user_info, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CircleMemberData item) {
        helper.setText(R.id.m_user_name, item.getNickname());
        TextView followed = helper.getView(R.id.m_user_followed);
        if (item.isFollowing()) {
            followed.setText(R.string.circle_attentioned);
            followed.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c4_2));
            followed.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_inline_action_fill_disabled_gary));
            followed.setEnabled(false);
        } else {
            followed.setText(R.string.circle_attention);
            followed.setTextColor(SkinCompatResources.getColor(getContext(), R.color.tv1));
            followed.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_inline_action_fill_normal));
            followed.setEnabled(true);
        }
        LevelBadgeHelper.loadLevelIcon((ImageView) helper.getView(R.id.m_user_name_grade), String.valueOf(item.getLevel()));
        // Both counts arrive as strings and are formatted before being joined with fixed Chinese
        // text, giving a line such as "<content> 内容 · <shares> 分享".
        helper.setText(R.id.m_user_praise_fans, NumberFormatUtils.formatCountFromString(item.getContent_count()) + " 内容 · " + NumberFormatUtils.formatCountFromString(item.getShare_count()) + " 分享");
        ImageLoaderHelper.loadUrlCircle(item.getProfile_image(), helper.getView(R.id.m_user_avatar), null, true);

        // Type 1 hides both labels, types 2 and 3 show user_label, and type 4 shows
        // img_creation_label. Any other value changes neither view, so each keeps whatever
        // visibility the layout or a previous bind left.
        if (item.getUser_type() == 1) {
            helper.setGone(R.id.user_label, true);
            helper.setGone(R.id.img_creation_label, true);
        } else if (item.getUser_type() == 2 || item.getUser_type() == 3) {
            helper.setGone(R.id.user_label, false);
            helper.setGone(R.id.img_creation_label, true);
        } else if (item.getUser_type() == 4) {
            helper.setGone(R.id.user_label, true);
            helper.setGone(R.id.img_creation_label, false);
        }
    }


}
