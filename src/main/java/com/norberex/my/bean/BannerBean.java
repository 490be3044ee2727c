package com.norberex.my.bean;

/**
 * A banner on the my tab and where a tap leads.
 */
public class BannerBean {
    public String img;
    public String action_type;
    public String content_type;
    public String action_data;

    public String getImg() {
        return img;
    }

    public String getAction_type() {
        return action_type;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getAction_data() {
        return action_data;
    }
}
