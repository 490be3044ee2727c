/*
 * Read-only record made of strings with getters only; value and created_at sit beside note, mark
 * and score, and nothing here parses any of them.
 */
package com.norberex.circle.bean;

/**
 * 积分记录: 任务说明 note, 符号 mark 与分数 score
 */
public class IntegralListBean {

    private String note;
    private String mark;
    private String score;
    private String value;
    private String created_at;

    public String getNote() {
        return note;
    }

    public String getMark() {
        return mark;
    }

    public String getScore() {
        return score;
    }

    public String getValue() {
        return value;
    }

    public String getCreated_at() {
        return created_at;
    }
}
