/*
 * Keeps one entry of a user list: identity strings, a display name and image, a flag name and id,
 * and int values for super_master, following and content_count. Each field has a getter and setter
 * that only read or assign it. RespMasterUser collects these entries in its list field.
 */
package com.norberex.shop.bean.resp;

public class RespManagerList {

    public String id;
    public String uid;
    public String group_id;
    public String nickname;
    public String profile_image;
    public String flag_name;
    /**
     * super_master and following are ints, so an unset value reads as 0, the same as a 0 that was
     * set.
     */
    public int super_master;
    public String flag_id;
    public int following;
    /**
     * Unlike the String counts in RespGoodsDetail, content_count is an int here, so it can be used
     * in arithmetic without parsing.
     */
    public int content_count;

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

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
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

    public String getFlag_name() {
        return flag_name;
    }

    public void setFlag_name(String flag_name) {
        this.flag_name = flag_name;
    }

    public int getSuper_master() {
        return super_master;
    }

    public void setSuper_master(int super_master) {
        this.super_master = super_master;
    }

    public String getFlag_id() {
        return flag_id;
    }

    public void setFlag_id(String flag_id) {
        this.flag_id = flag_id;
    }

    public int getFollowing() {
        return following;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public int getContent_count() {
        return content_count;
    }

    public void setContent_count(int content_count) {
        this.content_count = content_count;
    }
}
