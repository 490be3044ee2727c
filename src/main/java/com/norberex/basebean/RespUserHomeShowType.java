/*
 * Describes one summary block on a user's home page: a count as text, a descriptive line, cover
 * strings, and a desc and index pair. RespUserHomeInfo uses it for its shop, topic and medal
 * sections; count stays a String, as the example's 2 shows, so arithmetic on it needs parsing.
 */
package com.norberex.basebean;

import java.util.List;

public class RespUserHomeShowType implements java.io.Serializable {
    /**
     * count : 2
     * count_desc : 交易额比前一天多1000%
     * cover : [6]
     * desc : 111
     * index : 1
     */
    public String count;
    public String count_desc;
    public List<String> cover;
    public String desc;
    public int index;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCount_desc() {
        return count_desc;
    }

    public void setCount_desc(String count_desc) {
        this.count_desc = count_desc;
    }

    public List<String> getCover() {
        return cover;
    }

    public void setCover(List<String> cover) {
        this.cover = cover;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
