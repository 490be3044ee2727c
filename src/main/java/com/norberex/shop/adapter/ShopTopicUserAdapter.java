/*
 * Binds topic participant entries into one of four row layouts, chosen by each item's type as
 * registered in the constructor. The single-avatar types load the avatar and show the nickname.
 * The multi-avatar types load only the avatar. The large and small variants use the same view ids,
 * so convert binds them the same way and only the layout differs.
 */
package com.norberex.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespShopTopicUser;

/**
 * Des：多品话题-参加人
 */
public class ShopTopicUserAdapter extends BaseMultiItemQuickAdapter<RespShopTopicUser, BaseViewHolder> {
    /**
     * Each of the four type constants gets its own layout, and convert's switch uses the same four
     * constants.
     */
    public ShopTopicUserAdapter() {
        addItemType(RespShopTopicUser.TYPE_USER_ONE_AVATAR, R.layout.shop_item_shop_topic_one_user);
        addItemType(RespShopTopicUser.TYPE_USER_MORE_AVATAR, R.layout.shop_item_shop_topic_more_user);
        addItemType(RespShopTopicUser.TYPE_USER_ONE_AVATAR_SMALL, R.layout.shop_item_shop_topic_one_user_small);
        addItemType(RespShopTopicUser.TYPE_USER_MORE_AVATAR_SMALL, R.layout.shop_item_shop_topic_more_user_small);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespShopTopicUser item) {
        // An item type not listed in the cases binds nothing.
        switch (item.getItemType()) {
            case RespShopTopicUser.TYPE_USER_ONE_AVATAR:
                ImageLoaderHelper.loadUrlAuto(item.getProfile_image(), (ImageView) helper.getView(R.id.iv_shop_topic_avatar));
                helper.setText(R.id.tv_shop_topic_user_name, item.getNickname());
                break;
            // The small single-avatar layout is filled exactly like the large one: avatar plus
            // nickname.
            case RespShopTopicUser.TYPE_USER_ONE_AVATAR_SMALL:
                ImageLoaderHelper.loadUrlAuto(item.getProfile_image(), (ImageView) helper.getView(R.id.iv_shop_topic_avatar));
                helper.setText(R.id.tv_shop_topic_user_name, item.getNickname());
                break;
            // Both multi-avatar variants bind only the avatar, with no name text.
            case RespShopTopicUser.TYPE_USER_MORE_AVATAR:
            case RespShopTopicUser.TYPE_USER_MORE_AVATAR_SMALL:
                ImageLoaderHelper.loadUrlAuto(item.getProfile_image(), (ImageView) helper.getView(R.id.iv_shop_topic_avatar));
                break;
        }
    }
}
