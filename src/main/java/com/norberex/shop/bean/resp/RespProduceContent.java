/*
 * Holds a page of works: an isMore value and a list of ContentBean items, each with a work's id,
 * title, cover, type, master type, author nickname and avatar, and praise count.
 * ShopDetailsWorksAdapter turns these ContentBean items into rows.
 */
package com.norberex.shop.bean.resp;

import java.util.List;

/**
 * 商品/小组/活动下的作品列表
 */
public class RespProduceContent {
    /**
     * isMore is a String with no getter, so callers read the field and compare it as text.
     */
    public String isMore;
    public List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * 一条作品
     */
    public static class ContentBean {
        public String id;
        public String title;
        public String cover;
        public String type;
        public String master_type;
        public String nickname;
        public String profile_image;
        /**
         * praise_num stays a String so that it can go straight into a text view.
         */
        public String praise_num;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getType() {
            return type;
        }

        public String getMaster_type() {
            return master_type;
        }

        public String getNickname() {
            return nickname;
        }

        public String getProfile_image() {
            return profile_image;
        }

        public String getPraise_num() {
            return praise_num;
        }
    }
}
