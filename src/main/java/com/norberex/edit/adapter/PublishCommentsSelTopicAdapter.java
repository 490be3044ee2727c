/*
 * Binds ChooseTopicBean entries to rows with a rounded advert image, the name, and a joined-user
 * count line such as "25 人加入".
 */
package com.norberex.edit.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.edit.R;
import com.norberex.edit.vo.ChooseTopicBean;

import org.jetbrains.annotations.NotNull;

public class PublishCommentsSelTopicAdapter extends BaseQuickAdapter<ChooseTopicBean, BaseViewHolder> {
    public PublishCommentsSelTopicAdapter() {
        super(R.layout.edit_item_topic);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ChooseTopicBean item) {
        ImageLoaderHelper.loadUrlWithRadius(item.advert, (ImageView) helper.getView(R.id.m_tupian_img), 2.0F);
        helper.setText(R.id.m_title_txt, item.name);
        helper.setText(R.id.m_jiaru_txt, item.users_count + " 人加入");
    }
}
