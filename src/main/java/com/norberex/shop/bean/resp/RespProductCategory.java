/*
 * Holds one category with its id, title and is_topic_master, a string flag that is compared as
 * text rather than read as a boolean.
 */
package com.norberex.shop.bean.resp;

/**
 * 全部商品页的一个分类
 */
public class RespProductCategory {
    public String id;
    public String title;
    public String is_topic_master; //1 显示话题主页

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIs_topic_master() {
        return is_topic_master;
    }
}
