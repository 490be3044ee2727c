/*
 * Holds message counters for comments, praise, follows, moments and system messages, a list of
 * system messages, and two int values isRegister and remindNum, each with plain getters and
 * setters.
 */
package com.norberex.home.flow.resp;

import java.util.List;

public class RespChattingNum {

    /**
     * Counts are Strings, so a caller needing a number must parse them and handle null or
     * non-numeric text.
     */
    public String commentNum;
    public String praiseNum;
    public String followNum;
    public String momentsNum;
    public String systemNum;
    /**
     * Elements are typed as Object, so callers must check and cast each one.
     */
    public List<Object> system_message;
    /**
     * Unlike the string counts, these ints default to 0 when never set.
     */
    public int isRegister;
    public int remindNum;

    public void setRemindNum(int remindNum) {
        this.remindNum = remindNum;
    }

    public int getRemindNum() {
        return remindNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public String getMomentsNum() {
        return momentsNum;
    }

    public void setMomentsNum(String momentsNum) {
        this.momentsNum = momentsNum;
    }

    public String getSystemNum() {
        return systemNum;
    }

    public void setSystemNum(String systemNum) {
        this.systemNum = systemNum;
    }

    public List<Object> getSystem_message() {
        return system_message;
    }

    public void setSystem_message(List<Object> system_message) {
        this.system_message = system_message;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }
}
