package com.norberex.my.bean;

/**
 * A medal list tab: its name and the medal type it filters.
 */
public class RespMedalTabBar {
    public String name;
    public int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
