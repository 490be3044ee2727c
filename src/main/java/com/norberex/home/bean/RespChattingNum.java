/*
 * Holds notification counters: five counts kept as strings, a remind count and a register flag
 * kept as ints, and a list of untyped system message entries, each exposed through a plain getter
 * and setter with no derived logic.
 */
package com.norberex.home.bean;

import java.util.List;

public class RespChattingNum {


    private String commentNum;
    private String followNum;
    private String praiseNum;
    private String systemNum;
    private String momentsNum;
    /**
     * Unlike the string counts, remindNum and isRegister are primitives and read 0 when never set,
     * while unset string counts and the message list stay null.
     */
    private int remindNum;
    private List<Object> system_message;

    private int isRegister;







    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getSystemNum() {
        return systemNum;
    }

    public void setSystemNum(String systemNum) {
        this.systemNum = systemNum;
    }

    public String getMomentsNum() {
        return momentsNum;
    }

    public void setMomentsNum(String momentsNum) {
        this.momentsNum = momentsNum;
    }

    public int getRemindNum() {
        return remindNum;
    }

    public void setRemindNum(int remindNum) {
        this.remindNum = remindNum;
    }


    public List<Object> getSystem_message() {
        return system_message;
    }

    /**
     * Stores the given list reference as is, so the getter hands back that same list and changes
     * made through either side are shared.
     */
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
