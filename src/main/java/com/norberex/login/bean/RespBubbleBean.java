/*
 * Plain holder for one message entry with a title, content and action types, action data, a close
 * time and two user ids. Every field is public and also has a getter and setter, so both routes
 * read and write the same value.
 */
package com.norberex.login.bean;

public class RespBubbleBean {
    public String uid;
    public String title;
    //内容类型
    public String content_type;
    //行为类型
    public String act_type;
    //行为数据
    public String action_data;
    //关闭时间
    public int closeTime;
    public String sender_uid;

    public String getAct_type() {
        return act_type;
    }

    public String getAction_data() {
        return action_data;
    }

    /**
     * closeTime is a primitive int, so it reads 0 when the response never set it.
     */
    public int getCloseTime() {
        return closeTime;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getSender_uid() {
        return sender_uid;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public void setAct_type(String act_type) {
        this.act_type = act_type;
    }

    public void setAction_data(String action_data) {
        this.action_data = action_data;
    }

    public void setCloseTime(int closeTime) {
        this.closeTime = closeTime;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setSender_uid(String sender_uid) {
        this.sender_uid = sender_uid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
