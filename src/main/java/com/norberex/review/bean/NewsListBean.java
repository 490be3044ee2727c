/*
 * Holds one news entry as public fields; unlike the other beans here it is not Serializable, and
 * toString prints every field, quoting the string ones but not master_type and type.
 */
package com.norberex.review.bean;

public class NewsListBean {
    public String cid;
    public String news_title;
    public String valid_time;
    public int master_type;//数据类型
    public int type;
    public String news_type;
    public String hot;

    @Override
    public String toString() {
        return "NewsListBean{" +
                "cid='" + cid + '\'' +
                ", news_title='" + news_title + '\'' +
                ", valid_time='" + valid_time + '\'' +
                ", master_type=" + master_type +
                ", type=" + type +
                ", news_type='" + news_type + '\'' +
                ", hot='" + hot + '\'' +
                '}';
    }
}
