/*
 * Holder with setters only for content, sourceType, type and themestyle, and no getters;
 * sourceType is 0 until it is set.
 */
package com.norberex.circle.bean;

/**
 * 交给活动 H5 页面的内容 (以 JSON 传入)
 */
public class ActiveH5Bean {

    private String content;
    private int sourceType;
    private String type;
    private String themestyle;

    public void setContent(String content) {
        this.content = content;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setThemestyle(String themestyle) {
        this.themestyle = themestyle;
    }
}
