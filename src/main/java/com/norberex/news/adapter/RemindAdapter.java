/*
 * Renders each mention row: avatar, nickname, user-type badge, level icon, an optional cover, a
 * label and expandable text that depend on the reply and comment type, and a time string. convert
 * fills one recycled row per item and calls getTime to choose between the server's preformatted
 * time and a relative format.
 */
package com.norberex.news.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.common.util.Utils;
import com.norberex.common.widget.expand.ExpandableTextView;
import com.norberex.news.R;
import com.norberex.news.bean.UserMsgBean;

import java.util.List;

public class RemindAdapter extends BaseQuickAdapter<UserMsgBean, BaseViewHolder> {
    public RemindAdapter(List<UserMsgBean> data) {
        super(R.layout.news_item_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMsgBean item) {
        ImageLoaderHelper.loadUrlCircle(item.getUser().getProfile_image(), (ImageView) helper.getView(R.id.another_avatar), null, true);
        helper.setText(R.id.another_nickname, item.getUser().getNickname());
        // Type 1 hides the badge, 2 and 3 show one icon, and 4 shows another; any other value
        // leaves the badge as the recycled row last had it.
        if (item.getUser().getUser_type() == 1) {
            helper.setVisible(R.id.office_label, false);
        } else if (item.getUser().getUser_type() == 2 || item.getUser().getUser_type() == 3) {
            helper.setVisible(R.id.office_label, true);
            helper.setImageResource(R.id.office_label, R.drawable.ic_office);
        } else if (item.getUser().getUser_type() == 4) {
            helper.setVisible(R.id.office_label, true);
            helper.setImageResource(R.id.office_label, R.drawable.ic_creation);
        }
        ExpandableTextView expandableTextView = helper.getView(R.id.comment_content);
        // Rows are recycled, so the expanded state left by a previous item is reset here.
        expandableTextView.setExpanded(false);
        // A reply, or a comment whose comment_type is 1, shows the reply label with the quoted
        // comment; otherwise the text shown depends on master_type.
        if (item.getReplytype().equals("1")) {
            helper.setText(R.id.replay, ApplicationContext.getString(R.string.news_reply_comment, item.getReply_from_comment()));
            expandableTextView.setOriginalText(Utils.string2AtUserSpannable(item.getComment().getContent(), 2));
        } else {
            if (item.getComment().getComment_type() == 1) {
                helper.setText(R.id.replay, ApplicationContext.getString(R.string.news_reply_comment, item.getReply_from_comment()));
                expandableTextView.setOriginalText(Utils.string2AtUserSpannable(item.getComment().getContent(), 2));
            } else {
                if (item.getContent_detail().getMaster_type() == 1 || item.getContent_detail().getMaster_type() == 2) {
                    // For master types 1 and 2, an empty comment means the mention was in the post
                    // itself, so the post's content is shown.
                    if (TextUtils.isEmpty(item.getComment().getContent())) {
                        helper.setText(R.id.replay, "在动态里@了你");
                        expandableTextView.setOriginalText(Utils.string2AtUserSpannable(item.getContent_detail().getContent(), 2));
                    } else {
                        helper.setText(R.id.replay, "在评论里@你");
                        expandableTextView.setOriginalText(Utils.string2AtUserSpannable(item.getComment().getContent(), 2));
                    }
                } else {
                    helper.setText(R.id.replay, "在评论里@你");
                    helper.setText(R.id.comment_content, Utils.string2AtUserSpannable(item.getComment().getContent(), 2));
                    expandableTextView.setOriginalText(Utils.string2AtUserSpannable(item.getComment().getContent(), 2));
                }
            }

        }
        Context context = getContext();
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkgName = appInfo.packageName;
        // The level picks a drawable by name, so level 3 looks up ic_user_level3; getIdentifier
        // returns 0 when no such drawable exists.
        String drawable = "ic_user_level" + item.getUser().getLevel();
        int resId = getContext().getResources().getIdentifier(drawable, "drawable", pkgName);
        helper.setImageResource(R.id.another_grade, resId);
        if (!TextUtils.isEmpty(item.getContent_detail().getCover())) {
            helper.setVisible(R.id.dynamic_cover, true);
            ImageLoaderHelper.loadUrlWithPlaceholder(item.getContent_detail().getCover(), (ImageView) helper.getView(R.id.dynamic_cover), 4, null, true);
        } else {
            helper.setVisible(R.id.dynamic_cover, false);
        }
        // created_at must be numeric seconds, or parseLong throws. Only the marker value from
        // getTime selects created_time; any other value selects the relative format.
        if (getTime(Long.parseLong(item.getCreated_at())).equals("commentTime")) {
            helper.setText(R.id.comment_time, item.getCreated_time());
        } else {
            helper.setText(R.id.comment_time, TimeDateUtils.formatRelativeTime(item.getCreated_at()));
        }
    }

    /**
     * Returns the marker string when the item is more than 86400 seconds old or no more than 60
     * seconds old, and a minutes or hours text in between. For example, a difference of 90000
     * gives the marker, 7200 gives a text starting with 2, and 30 gives the marker.
     */
    private String getTime(long timeStamp) {
        String commentTime = "commentTime";
        long dis = (TimeDateUtils.currentTimeSeconds() - timeStamp);
        if (dis > 86400) {
            return commentTime;
        } else if (dis > 3600) {
            commentTime = dis / 3600 + "小时前";
        } else if (dis > 60) {
            commentTime = dis / 60 + "分钟前";
        }
        return commentTime;
    }

}
