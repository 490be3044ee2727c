/*
 * Holds one user entry for a topic list: id, nickname, avatar image and a top flag. It also holds
 * an item type that a multi-type list adapter reads through getItemType to choose which of four
 * avatar layouts to draw.
 */
package com.norberex.shop.bean.resp;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RespShopTopicUser implements MultiItemEntity {
    public static final int TYPE_USER_ONE_AVATAR = 0;
    public static final int TYPE_USER_MORE_AVATAR = 1;
    public static final int TYPE_USER_ONE_AVATAR_SMALL = 2;
    public static final int TYPE_USER_MORE_AVATAR_SMALL = 3;

    /**
     * Defaults to TYPE_USER_MORE_AVATAR (1). Call setItemType before the item reaches the adapter
     * to pick another of the four constants.
     */
    public int itemType = TYPE_USER_MORE_AVATAR;
    public boolean is_top;
    public String uid;
    public String nickname;
    public String profile_image;

    public boolean getIs_top() {
        return is_top;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getUid() {
        return uid;
    }

    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


}
