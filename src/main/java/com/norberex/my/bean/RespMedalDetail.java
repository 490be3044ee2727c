/*
 * Pairs two lists, the tab bar entries and the medal types, with plain getters and setters that
 * hand the same list references in and out.
 */
package com.norberex.my.bean;

import java.util.List;

public class RespMedalDetail {
    public List<RespMedalTabBar> tab_bar;

    public List<RespMedalType> list; //勋章类型

    public List<RespMedalType> getList() {
        return list;
    }

    public List<RespMedalTabBar> getTab_bar() {
        return tab_bar;
    }

    public void setList(List<RespMedalType> list) {
        this.list = list;
    }

    public void setTab_bar(List<RespMedalTabBar> tab_bar) {
        this.tab_bar = tab_bar;
    }
}
