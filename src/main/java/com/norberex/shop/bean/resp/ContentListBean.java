/*
 * Holds one content item shown in the detail popup: title, images, master type, author nickname
 * and avatar, and praise and view counts, all as strings. The fields are public and have setters
 * but no getters, so readers such as ShopDetailsRecommendAdapter use the fields directly.
 */
package com.norberex.shop.bean.resp;

/**
 * 商品详情弹窗中的一条内容
 */
public class ContentListBean {
    public String title;
    public String content_image;
    public String cover;
    public String master_type;
    public String nickname;
    /**
     * Counts are strings, so they show exactly as sent and must be parsed before any arithmetic.
     */
    public String praise_num;
    public String profile_image;
    public String view_num;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent_image(String content_image) {
        this.content_image = content_image;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setMaster_type(String master_type) {
        this.master_type = master_type;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }
}
