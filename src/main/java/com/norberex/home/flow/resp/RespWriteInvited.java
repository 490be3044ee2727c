/*
 * Holds profile data for one user in a topic invitation list: ids, nickname, images, level, score,
 * fan count and role flags. All fields are public and mirrored by getters and setters. No value is
 * validated or converted here.
 */
package com.norberex.home.flow.resp;

/**
 * @des 话题邀请关注的xx人
 */
public class RespWriteInvited {
    public String birthday;    //  出生年月日
    public String cover_image; //  封面

    /**
     * Counts such as fans and score are Strings, so callers must parse them and handle null or
     * non-digit text.
     */
    public String fans;//  关注数
    public String id;
    /**
     * Held as a boolean rather than a 1/0 number, so the bean-style getter is isIs_creator. The
     * same holds for is_vip and isIs_vip.
     */
    public boolean is_creator;//    是否是圈主 1是，0不是
    public boolean is_vip; //是否设置过Vip资料 1是，0否
    /**
     * A String, unlike the two boolean flags above, so callers check it by text value.
     */
    public String is_visitor; //- 该用户是否是游客
    /**
     * An int, unlike level_status, which is text. An unset level reads as 0.
     */
    public int level;  // 5, 用户等级
    public String level_status; // - 用户经验属于那一等级:Q1-Q5
    public String nickname;    //   用户名（名称）类型：stringExample：test
    public String profile_image;   // 用户头像类型：string

    public String score; // 508, 积分
    public String system_id; //  用户系统id
    public String uid; //   用户uid
    public String user_type;   //  用户类型 01 草根,6 同行,26 达人

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIs_creator() {
        return is_creator;
    }

    public void setIs_creator(boolean is_creator) {
        this.is_creator = is_creator;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public String getIs_visitor() {
        return is_visitor;
    }

    public void setIs_visitor(String is_visitor) {
        this.is_visitor = is_visitor;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevel_status() {
        return level_status;
    }

    public void setLevel_status(String level_status) {
        this.level_status = level_status;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSystem_id() {
        return system_id;
    }

    public void setSystem_id(String system_id) {
        this.system_id = system_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
