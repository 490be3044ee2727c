/*
 * Binds follow notices to news_item_praise_me rows and reuses that layout's praise fields for
 * avatar, nickname, a fixed follow message, relative time and level icon. The creator and official
 * labels follow the same user_type rules as the comment list.
 */
package com.norberex.news.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.news.R;
import com.norberex.news.bean.UserMsgBean;

import app.util.TimeUtils;
import app.common.util.LevelBadgeHelper;

import org.jetbrains.annotations.NotNull;

public class FollowMeAdapter extends BaseQuickAdapter<UserMsgBean, BaseViewHolder> {

    public FollowMeAdapter() {
        super(R.layout.news_item_praise_me);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, UserMsgBean item) {
        //头像
        ImageLoaderHelper.loadUrlCircle(item.getUser().getProfile_image(), helper.getView(R.id.like_user_avatar), null, true);
        //昵称
        helper.setText(R.id.like_user_name, item.getUser().getNickname());
        //关注提示
        helper.setText(R.id.like_user_praise_fans, "关注了你 ");
        //时间
        helper.setText(R.id.tv_like_time, TimeUtils.formatRelativeTime(item.getCreated_at()));
        //等级
        LevelBadgeHelper.loadLevelIcon((ImageView) helper.getView(R.id.like_user_name_grade), String.valueOf(item.getUser().getLevel()));
        // Type 1 hides both labels; 2 and 3 show the official label; 4 shows the creation label.
        if (item.getUser().getUser_type() == 1) {
            helper.setGone(R.id.creation_label, true);
            helper.setGone(R.id.img_office_label, true);
        } else if (item.getUser().getUser_type() == 2 || item.getUser().getUser_type() == 3) {
            helper.setGone(R.id.creation_label, true);
            helper.setGone(R.id.img_office_label, false);
        } else if (item.getUser().getUser_type() == 4) {
            helper.setGone(R.id.creation_label, false);
            helper.setGone(R.id.img_office_label, true);
        }
    }
}
