/*
 * Binds topic users in four layouts: one-avatar and multi-avatar, each in a normal and a small
 * size. The constructor registers which layout each item type inflates. convert then fills the
 * views according to that same item type.
 */
package com.norberex.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespShopTopicUser;

import org.jetbrains.annotations.NotNull;

/**
 * des 多风格
 */
public class TopicUserAdapter extends BaseMultiItemQuickAdapter<RespShopTopicUser, BaseViewHolder> {
    public TopicUserAdapter() {
        addItemType(RespShopTopicUser.TYPE_USER_ONE_AVATAR, R.layout.shop_item_shop_topic_one_user);
        addItemType(RespShopTopicUser.TYPE_USER_MORE_AVATAR, R.layout.shop_item_shop_topic_more_user);
        addItemType(RespShopTopicUser.TYPE_USER_ONE_AVATAR_SMALL, R.layout.shop_item_shop_topic_one_user_small);
        addItemType(RespShopTopicUser.TYPE_USER_MORE_AVATAR_SMALL, R.layout.shop_item_shop_topic_more_user_small);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RespShopTopicUser item) {
        // The large and small variants of each style are bound identically, so their layouts must
        // share the same view ids.
        switch (item.getItemType()) {
            case RespShopTopicUser.TYPE_USER_ONE_AVATAR:
            case RespShopTopicUser.TYPE_USER_ONE_AVATAR_SMALL:
                //头像
                ImageLoaderHelper.loadUrlAuto(item.getProfile_image(), (ImageView) helper.getView(R.id.iv_shop_topic_avatar));
                //用户名称
                helper.setText(R.id.tv_shop_topic_user_name, item.getNickname());
                break;
            // Multi-avatar rows bind only the avatar image. No nickname is set for them.
            case RespShopTopicUser.TYPE_USER_MORE_AVATAR:
            case RespShopTopicUser.TYPE_USER_MORE_AVATAR_SMALL:
                //头像
                ImageLoaderHelper.loadUrlAuto(item.getProfile_image(), (ImageView) helper.getView(R.id.iv_shop_topic_avatar));
                break;
        }
    }
}
