package com.norberex.review.bean;

/**
 * 活动中心的一个分类标签: type 分类 ("5" 为抽奖), value 标签名
 */
public class ActiveCenterTabBean {

    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
