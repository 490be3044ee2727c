/*
 * Binds topic search results. Each row shows a cover image or a default drawable, an icon chosen
 * by the topic's type code, the title, and a subtitle line. Rows whose group name is exactly
 * "创建新话题" show that name alone. All other rows show the participant count and the group name.
 */
package com.norberex.edit.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.edit.R;
import com.norberex.edit.bean.resp.RespSearchTopic;

import org.jetbrains.annotations.NotNull;

public class AddTopicRightAdapter extends BaseQuickAdapter<RespSearchTopic.SearchTopicBean, BaseViewHolder> {

    public AddTopicRightAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespSearchTopic.SearchTopicBean data) {
        // With no image, the image drawable is cleared first, so a recycled view does not keep an
        // earlier row's picture over the default background.
        if (TextUtils.isEmpty(data.getImg())) {
            holder.setImageDrawable(R.id.iv_add_topic_picture, null);
            holder.setBackgroundResource(R.id.iv_add_topic_picture, R.drawable.ic_topic_default_dark);
        } else {
            ImageLoaderHelper.loadUrlWithPlaceholder(data.getImg(), (ImageView) holder.getView(R.id.iv_add_topic_picture),
                    4.0F, null, true);
        }
        // Type codes -1, 0, 1, 2 and 3 each map to an icon. Any other value sets nothing, so a
        // recycled row keeps the icon it last showed.
        if (-1 == data.getType()) {
            holder.setImageResource(R.id.iv_add_topic_type_icon, R.drawable.ic_topic_white_dark);
        } else if (data.getType() == 0) {
            holder.setImageResource(R.id.iv_add_topic_type_icon, R.drawable.ic_topic_type_normal_dark);
        } else if (1 == data.getType()) {
            holder.setImageResource(R.id.iv_add_topic_type_icon, R.drawable.ic_topic_type_creation_dark);
        } else if (2 == data.getType()) {
            holder.setImageResource(R.id.iv_add_topic_type_icon, R.drawable.ic_topic_type_public_test_dark);
        } else if (3 == data.getType()) {
            holder.setImageResource(R.id.iv_add_topic_type_icon, R.drawable.ic_topic_type_vote_dark);
        }

        holder.setText(R.id.tv_add_topic_title, data.getTitle());
        if (TextUtils.equals("创建新话题", data.getGroupName())) {
            holder.setText(R.id.tv_add_topic_from, data.getGroupName());
        } else {
            // Example: a work_count of 12 and the group "美食" give "12 人参与.来自 美食".
            holder.setText(R.id.tv_add_topic_from, String.format("%s 人参与.来自 %s",
                    data.getWork_count(), data.getGroupName()));
        }
    }
}
