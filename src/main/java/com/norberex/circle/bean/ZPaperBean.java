/*
 * One row of a list that mixes news items with date headers. The server fields are strings with
 * getters, and setValid_time lets a caller rewrite the time text.
 */
package com.norberex.circle.bean;

/**
 * 圈子早报的一条新闻; timeType 只在本地使用: 1 新闻, 2 日期标题
 */
public class ZPaperBean {

    private String cid;
    private String type;
    private String master_type;
    private String news_title;
    private String content;
    private String view_num;
    private String valid_time;
    /**
     * transient keeps it out of serialization; it stays 0, which is neither row kind, until
     * setTimeType is called.
     */
    private transient int timeType;

    public String getCid() {
        return cid;
    }

    public String getType() {
        return type;
    }

    public String getMaster_type() {
        return master_type;
    }

    public String getNews_title() {
        return news_title;
    }

    public String getContent() {
        return content;
    }

    public String getView_num() {
        return view_num;
    }

    public String getValid_time() {
        return valid_time;
    }

    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }
}
