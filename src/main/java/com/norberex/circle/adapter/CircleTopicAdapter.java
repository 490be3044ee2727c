/*
 * Binds each TopicListData to a topic card: a title formatted into a string resource, a cover
 * image, a status button and type-specific counters. The status text from getActive_desc decides
 * whether the description line shows and which background the status button gets. getType picks
 * the tag icon, the tag label and which of content1 to content3 are filled. convert keeps no state
 * between rows; each bind reads only the item and the context.
 */
package com.norberex.circle.adapter;

import java.util.List;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.TopicListData;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.circle.R;

import org.jetbrains.annotations.NotNull;

/**
 * The layout id comes from the public constructor; the protected no-argument one passes 0 and no
 * data.
 */
public class CircleTopicAdapter extends BaseQuickAdapter<TopicListData, BaseViewHolder> {
    @Override
    public void convert(@NotNull BaseViewHolder helper, TopicListData item) {
        //#话题标题
        helper.setText(R.id.topic_title, String.format(getContext().getString(R.string.circle_topic_tag), item.getTitle()));
        ImageLoaderHelper.loadImageOptions(item.getImg(), (ImageView) helper.findView(R.id.topic_img), null, true);
        //活动状态
        helper.setText(R.id.topic_button, item.getActive_desc());

        // Status strings are matched literally. '已结束' alone hides the description, and it shares
        // the dimmed common_bg_26ffffff_2rd_dark button background with '筛选中' and '即将开始'.
        if (item.getActive_desc().equals("已结束")) {
            helper.setGone(R.id.topic_des, true);
            helper.setBackgroundResource(R.id.topic_button, R.drawable.common_bg_26ffffff_2rd_dark);
        } else if (item.getActive_desc().equals("试用中")) {
            helper.setGone(R.id.topic_des, false);
            helper.setText(R.id.topic_des, item.getDesc());
            helper.setBackgroundResource(R.id.topic_button, R.drawable.circle_bg_topic_list_use_dark);

        } else if (item.getActive_desc().equals("筛选中")) {
            helper.setGone(R.id.topic_des, false);
            helper.setText(R.id.topic_des, item.getDesc());
            helper.setBackgroundResource(R.id.topic_button, R.drawable.common_bg_26ffffff_2rd_dark);
        } else if (item.getActive_desc().equals("即将开始")) {
            helper.setGone(R.id.topic_des, false);
            helper.setText(R.id.topic_des, item.getDesc());
            helper.setBackgroundResource(R.id.topic_button, R.drawable.common_bg_26ffffff_2rd_dark);
        } else if (item.getActive_desc().equals("申请中")) {
            helper.setGone(R.id.topic_des, false);
            helper.setText(R.id.topic_des, item.getDesc());
            helper.setBackgroundResource(R.id.topic_button, R.drawable.circle_bg_topic_list_use_dark);
        } else {
            helper.setGone(R.id.topic_des, false);
            helper.setText(R.id.topic_des, item.getDesc());
            helper.setBackgroundResource(R.id.topic_button, R.drawable.circle_bg_detail_time_dark);
        }

        // type is a string code. '1' fills two lines with work and view counts, '2' fills three
        // lines with price, product count and application count, and '3' fills views then votes.
        // Any other code leaves the tag and counters as they were. For example, type '3' with
        // view_count 120 and work_count 8 puts 120 through circle_browse_count_more into content1
        // and 8 through circle_vote_count_more into content2.
        switch (item.getType()) {
            case "1"://创作类型
                ImageLoaderHelper.loadResourceId(R.drawable.ic_topic_type_creation_dark, (ImageView) helper.findView(R.id.topic_tag_img), null, false);
                helper.setText(R.id.topic_tag_tv, getContext().getString(R.string.circle_creation));
                // work_count feeds the participant line for type '1' and the vote line for type
                // '3'.
                helper.setText(R.id.content1, String.format(getContext().getString(R.string.circle_join_people_more), item.getWork_count()));
                helper.setText(R.id.content2, String.format(getContext().getString(R.string.circle_browse_count_more), item.getView_count()));
                break;
            case "2"://公测活动
                ImageLoaderHelper.loadResourceId(R.drawable.ic_topic_type_public_test_dark, (ImageView) helper.findView(R.id.topic_tag_img), null, false);
                helper.setText(R.id.topic_tag_tv, getContext().getString(R.string.circle_tesly));
                helper.setText(R.id.content1, String.format(getContext().getString(R.string.circle_market_price_more), item.getProduct_price()));
                helper.setText(R.id.content2, String.format(getContext().getString(R.string.circle_count_more), item.getProduct_num()));
                helper.setText(R.id.content3, String.format(getContext().getString(R.string.circle_apply_count_more), item.getApple_num()));
                break;
            case "3"://投票活动
                ImageLoaderHelper.loadResourceId(R.drawable.ic_topic_type_vote_dark, (ImageView) helper.findView(R.id.topic_tag_img), null, false);
                helper.setText(R.id.topic_tag_tv, getContext().getString(R.string.circle_vote));
                helper.setText(R.id.content1, String.format(getContext().getString(R.string.circle_browse_count_more), item.getView_count()));
                helper.setText(R.id.content2, String.format(getContext().getString(R.string.circle_vote_count_more), item.getWork_count()));
                break;
            default:
                break;
        }
    }

    protected CircleTopicAdapter() {
        super(0);
    }

    public CircleTopicAdapter(int layoutResId, List<TopicListData> data) {
        super(layoutResId, data);
    }
}
