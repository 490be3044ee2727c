/*
 * Holds one sort option; title has a getter, and id is read as a field.
 */
package com.norberex.shop.bean.resp;

/**
 * 商城综合排序项
 */
public class RespSortList {
    public String id;
    public String title;

    public String getTitle() {
        return title;
    }
}
