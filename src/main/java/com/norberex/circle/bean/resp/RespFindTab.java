/*
 * Public fields with getters. The two-argument constructor builds a tab from a name and a summary
 * and leaves type null; the no-argument one leaves all three fields null.
 */
package com.norberex.circle.bean.resp;

/**
 * 发现页的入口标签（众测、活动）与推荐活动列表的一项；type 为空时是占位标签
 */
public class RespFindTab {
    public String name;
    public String summary;
    /** 1 活动，2 众测 */
    public String type;

    public RespFindTab() {
    }

    public RespFindTab(String name, String summary) {
        this.name = name;
        this.summary = summary;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
