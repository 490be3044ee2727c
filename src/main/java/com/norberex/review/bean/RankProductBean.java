/*
 * One product in a rank list; its fields are public, and only the three act_* fields also have
 * getters and setters, which read and write those same fields directly.
 */
package com.norberex.review.bean;

import java.io.Serializable;

public class RankProductBean implements Serializable {

    public String act_join_button;
    public String act_now_color;
    public String act_now_desc;
    public String id;
    public String title;
    public String score;
    public String talk_count;
    public String img;//图片封面
    public String hot;


    public String getAct_join_button() {
        return act_join_button;
    }

    public String getAct_now_color() {
        return act_now_color;
    }
    public String getAct_now_desc() {
        return act_now_desc;
    }

    public void setAct_join_button(String status) {
        act_join_button=status;
    }

    public void setAct_now_color(String color) {
        act_now_color=color;
    }

    public void setAct_now_desc(String desc) {
        act_now_desc=desc;
    }

    /**
     * toString prints id through hot but none of the three act_* fields, so logged items don't
     * show them.
     */
    @Override
    public String toString() {
        return "RankProductBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", score='" + score + '\'' +
                ", talk_count='" + talk_count + '\'' +
                ", img='" + img + '\'' +
                ", hot='" + hot + '\'' +
                '}';
    }
}
