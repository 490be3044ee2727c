/*
 * Binds each comment or mention notice to a news_item_comment row: the commenter's avatar, badges,
 * level icon and nickname; the comment as expandable text with clickable mentions; a one-line
 * summary of what was replied to or where the user was mentioned; an author tag; and a relative
 * time. The summary is picked in a fixed order of priority: reply type first, then comment type,
 * then sub_type, then the content's master_type. The adapter keeps no state of its own, and each
 * row is rebuilt from its UserMsgBean when the list binds it.
 */
package com.norberex.news.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.widget.expand.ExpandableTextView;
import com.norberex.news.R;
import com.norberex.news.bean.UserMsgBean;

import app.context.AppContext;
import app.util.TimeUtils;
import app.common.util.LevelBadgeHelper;
import app.common.util.MentionTextUtils;

import org.jetbrains.annotations.NotNull;

public class CommentAdapter extends BaseQuickAdapter<UserMsgBean, BaseViewHolder> {

    public CommentAdapter() {
        super(R.layout.news_item_comment);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, UserMsgBean item) {
        //头像
        ImageLoaderHelper.loadUrlCircle(item.getUser().getProfile_image(), helper.getView(R.id.another_avatar), null, true);
        //动态封面
        // noinspection ConstantConditions
        if (!TextUtils.isEmpty(item.getContent_detail().getCover())) {
            helper.setVisible(R.id.dynamic_cover, true);
            ImageLoaderHelper.loadUrlWithPlaceholder(item.getContent_detail().getCover(), helper.getView(R.id.dynamic_cover), 4f, null, true);
        } else {
            helper.setVisible(R.id.dynamic_cover, false);
        }

        // user_type 1 hides both labels, 2 or 3 shows only the official label, and 4 shows only
        // the creation label.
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
        LevelBadgeHelper.loadLevelIcon((ImageView) helper.getView(R.id.another_grade), String.valueOf(item.getUser().getLevel()));
        //用户昵称
        helper.setText(R.id.another_nickname, item.getUser().getNickname());
        //评论内容
        ((ExpandableTextView) helper.getView(R.id.comment_content)).setOriginalText(MentionTextUtils.toClickableMentionText(item.getComment().getContent(), 2));
        //@的评论内容
        if (item.getReplytype().equals("1")) {
            helper.setText(R.id.replay, AppContext.getString(R.string.news_reply_comment, item.getReply_from_comment()));
        } else if (item.getComment().getComment_type() == 1) {
            helper.setText(R.id.replay, AppContext.getString(R.string.news_reply_comment, item.getReply_from_comment()));
        } else {
            if (TextUtils.equals("REPLY", item.getSub_type())) {
                // For a REPLY, master_type 1, 0 and any other value pick the three different
                // target labels. Type 0 uses the titled string when the content has a non-empty
                // title.
                if (item.getContent_detail().getMaster_type() == 1) {
                    helper.setText(R.id.replay, "评论了你的动态");
                } else if (item.getContent_detail().getMaster_type() == 0) {
                    if (TextUtils.isEmpty(item.getContent_detail().getTitle())) {
                        helper.setText(R.id.replay, "评论了你的作品");
                    } else {
                        helper.setText(R.id.replay, AppContext.getString(R.string.news_reply_works, item.getContent_detail().getTitle()));
                    }
                } else {
                    helper.setText(R.id.replay, "评论了你的点评");
                }
            } else if (TextUtils.equals("EQUIPREPLY", item.getSub_type())) {
                //装备库评论
                helper.setText(R.id.replay, "评论了你的装备库");
            } else if (TextUtils.equals("EQUIPREMIND", item.getSub_type())) {
                //装备库Ata
                helper.setText(R.id.replay, "在装备库里@了你");
            } else {
                // Any sub_type other than the three named ones is treated as a mention, and it is
                // labelled by master_type in the same way as the REPLY branch.
                if (item.getContent_detail().getMaster_type() == 1) {
                    helper.setText(R.id.replay, "在动态里@了你");
                } else if (item.getContent_detail().getMaster_type() == 0) {
                    helper.setText(R.id.replay, "在评论里@了你");
                } else {
                    helper.setText(R.id.replay, "在点评里@了你");
                }
            }
        }
        //是否是匿名状态
        if (item.getAnonymity() == 1 || !TextUtils.equals(item.getUser().getUid(), item.getContent_detail().getUid())) {
            helper.setGone(R.id.tv_author, true);
        } else {
            helper.setGone(R.id.tv_author, false);
        }
        //评论时间
        helper.setText(R.id.comment_time, TimeUtils.formatRelativeTime(item.getCreated_at()));
    }
}
