/*
 * Holds one notification; as a MultiItemEntity it lets a multi-type adapter choose a row layout
 * from getItemType, which returns type unchanged.
 */
package com.norberex.news.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 官方消息：type 0 系统通知，1 文章。
 */
public class SysNotificationBean implements MultiItemEntity {
    public int type;
    public String time;
    public String title;
    public String content;
    public String[] content_desc;
    public String img;
    public Action action;

    public String getTime() {
        return time;
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * 点击通知打开的链接
     */
    public static class Action {
        /**
         * The same three link fields that NewsBean carries as link_type, link_content_type and
         * link_content.
         */
        public String link_type;
        public String link_content_type;
        public String link_content;
    }
}
