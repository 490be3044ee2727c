/*
 * Holds one carousel item: two images (img and goods_cover) and what a tap leads to, given by
 * action_type, action_data and an int content_type.
 */
package com.norberex.shop.bean.resp;

/**
 * 商城/话题轮播图
 */
public class RespBanner {
    /**
     * id has no getter and is read as a field.
     */
    public String id;
    public String img;
    public String goods_cover;
    public String action_type;
    public int content_type;
    public String action_data;

    public String getImg() {
        return img;
    }

    public String getGoods_cover() {
        return goods_cover;
    }

    public String getAction_type() {
        return action_type;
    }

    public int getContent_type() {
        return content_type;
    }

    public String getAction_data() {
        return action_data;
    }
}
