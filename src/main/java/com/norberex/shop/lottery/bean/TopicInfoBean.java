/*
 * Holds a group_id with a getter and a title that is read as a field.
 */
package com.norberex.shop.lottery.bean;

/**
 * 抽奖活动所属话题
 */
public class TopicInfoBean {
    public String group_id;
    public String title;

    public String getGroup_id() {
        return group_id;
    }
}
