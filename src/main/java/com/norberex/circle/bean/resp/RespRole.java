/*
 * Read-only pair of a numeric level and its title, with getters only.
 */
package com.norberex.circle.bean.resp;

/**
 * 活动成员的一种身份 (level 1-7) 与名称
 */
public class RespRole {

    private int level;
    private String title;

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }
}
