/*
 * Carries the data of a medal home page: background and profile images, a nickname, a medal count
 * object, one displayed medal and the tab bar list, all through plain getters and setters. Object
 * and string fields start as null and the int flag as 0 until set.
 */
package com.norberex.my.bean;

import java.util.List;

public class RespMedalIndex
{

    public String background_image; //背景图
    /**
     * An int, so unless set it reads as 0, not the value 1 that marks the other-person view.
     */
    public int is_others_angle; //1-他人视角
    public RespMedalCount medal_count; // 勋章数量info
    public String nickname;
    public String profile_image;
    public RespMedal show_medal; //展示勋章
    public List<RespMedalTabBar> tab_bar; //勋章主页有中间tab翻页 筛选tab

    public String getBackground_image() {
        return background_image;
    }

    public int getIs_others_angle() {
        return is_others_angle;
    }

    public RespMedalCount getMedal_count() {
        return medal_count;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public RespMedal getShow_medal() {
        return show_medal;
    }

    public List<RespMedalTabBar> getTab_bar() {
        return tab_bar;
    }

    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }

    public void setIs_others_angle(int is_others_angle) {
        this.is_others_angle = is_others_angle;
    }

    public void setMedal_count(RespMedalCount medal_count) {
        this.medal_count = medal_count;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setShow_medal(RespMedal show_medal) {
        this.show_medal = show_medal;
    }

    public void setTab_bar(List<RespMedalTabBar> tab_bar) {
        this.tab_bar = tab_bar;
    }
}
