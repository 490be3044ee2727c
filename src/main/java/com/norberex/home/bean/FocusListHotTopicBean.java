/*
 * Plain data holder for one hot topic entry: public id, title and type strings, each with a
 * matching getter.
 */
package com.norberex.home.bean;

/**
 * 关注流热门话题（moments/hottopiclist 的一项）
 */
public class FocusListHotTopicBean {
    public String id;
    public String title;
    /** 1 话题，2 活动 */
    public String type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
