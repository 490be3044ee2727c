/*
 * Holds one category option; only title has a getter, and id is read as a field.
 */
package com.norberex.shop.bean.resp;

/**
 * 商城分类筛选项
 */
public class RespCateList {
    public String id;
    public String title;

    public String getTitle() {
        return title;
    }
}
