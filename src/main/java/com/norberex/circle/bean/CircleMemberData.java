/*
 * Holds one circle member's profile and counts, split between fields read from data and, per its
 * comments, fields filled in on the client. Each field is public with a plain getter and setter;
 * nothing keeps related fields such as following, isFollow and fan_status in agreement, so code
 * changing one must update the others it relies on. toString prints most but not all fields.
 */
package com.norberex.circle.bean;

import java.io.Serializable;

public class CircleMemberData implements Serializable {

    public String id;
    public String group_id;
    public String uid;
    public String point;
    public String profile_image;
    public String nickname;
    /**
     * fan_status, isFollow and following all concern following but differ in type; no accessor
     * converts between them.
     */
    public int fan_status;
    /**
     * count_fans is kept as a String alongside fansCount, another String; the two are stored
     * separately and neither is derived from the other.
     */
    public String count_fans;
    public String share_count;
    //前端字段
    public boolean following; //前端判断是否关注
    /**
     * level defaults to 0 when absent, the same value as a real level 0.
     */
    public int level;
    public int isFollow;
    public String fansCount; //前端字段 粉丝总数
    public String title;     //前端字段 称号

    /**
     * Stored as given; values outside those listed in its comment are kept without a check.
     */
    public int user_type; //0:普通用户   2:普通米粉    3：认证米粉
    public String content_count;

    public int is_official;//0：非官方 1：官方

    /**
     * An int, so it defaults to 0 and, unlike the string counters, needs no parsing.
     */
    public int praiseNum;//用户的点赞量

    public String getContent_count() {
        return content_count;
    }

    public String getCount_fans() {
        return count_fans;
    }

    public String getShare_count() {
        return share_count;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setContent_count(String content_count) {
        this.content_count = content_count;
    }

    public void setCount_fans(String count_fans) {
        this.count_fans = count_fans;
    }

    public void setShare_count(String share_count) {
        this.share_count = share_count;
    }

    public String getFansCount() {
        return fansCount;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Returns the int isFollow; it is unrelated to isFollowing except by name.
     */
    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    /**
     * Named isFollowing by the boolean accessor convention; reads the client-side following flag,
     * not isFollow.
     */
    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public int getFan_status() {
        return fan_status;
    }

    public void setFan_status(int fan_status) {
        this.fan_status = fan_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIs_official() {
        return is_official;
    }

    public void setIs_official(int is_official) {
        this.is_official = is_official;
    }

    /**
     * Leaves out share_count, content_count, following and title, so those never appear in the
     * printed text.
     */
    @Override
    public String toString() {
        return "CircleMemberData{" +
                "id='" + id + '\'' +
                ", group_id='" + group_id + '\'' +
                ", uid='" + uid + '\'' +
                ", point='" + point + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", nickname='" + nickname + '\'' +
                ", fan_status=" + fan_status +
                ", count_fans='" + count_fans + '\'' +
                ", level=" + level +
                ", isFollow=" + isFollow +
                ", fansCount='" + fansCount + '\'' +
                ", user_type=" + user_type +
                ", is_official=" + is_official +
                ", praiseNum=" + praiseNum +
                '}';
    }
}
