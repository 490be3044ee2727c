package com.norberex.my.bean;

/**
 * An author guide entry, opened as the content it points to.
 */
public class TeachingBean {
    public String cid;
    public String master_type;
    public String type;
    public String title;
    public String banner;

    public String getCid() {
        return cid;
    }

    public String getMaster_type() {
        return master_type;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getBanner() {
        return banner;
    }
}
