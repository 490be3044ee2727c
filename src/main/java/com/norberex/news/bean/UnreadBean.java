/*
 * Holds a single unread count, 0 when never set.
 */
package com.norberex.news.bean;

/**
 * 未读消息计数。
 */
public class UnreadBean {
    public int count;

    public int getCount() {
        return count;
    }
}
