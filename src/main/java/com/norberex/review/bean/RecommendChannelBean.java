/*
 * Holds one recommended channel's type, title, description and image, all strings with getters
 * only, so callers can read them but not change them.
 */
package com.norberex.review.bean;

/**
 * 测评首页推荐频道
 */
public class RecommendChannelBean {

    private String type;
    private String title;
    private String descript;
    private String img;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescript() {
        return descript;
    }

    public String getImg() {
        return img;
    }
}
