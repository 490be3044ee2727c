/*
 * Feedback category that Gson fills by field name: an int id paired with its display name.
 */
package com.norberex.my.bean;

/**
 * A feedback category.
 */
public class FeedBackBean {
    public int id;
    public String cate_name;

    public int getId() {
        return id;
    }

    public String getCate_name() {
        return cate_name;
    }
}
