/*
 * Holds a linked product's id, title and cover as public string fields, each with a plain getter.
 */
package com.norberex.home.flow.resp;

/**
 * 内容关联的商品（内容流与文章详情里的 productInfo）
 */
public class RespProductInfo {
    public String id;
    public String title;
    public String cover;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }
}
