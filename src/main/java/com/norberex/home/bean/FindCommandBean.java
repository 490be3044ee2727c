/*
 * Holds one recommended content item for a list: ids, title, cover, type codes, a single picture
 * string, praise count, timestamps and the author's avatar and nickname. Each field is a String
 * with a plain getter and setter, and toString prints all fourteen fields in declaration order.
 */
package com.norberex.home.bean;

/**
 * Every field, including is_praise, praise_num and updated_miltime, is a String that stays null
 * until set. Any numeric or flag test on them needs parsing or string comparison, unlike
 * FindTwoOrThreeTabBean, where is_praise is an int.
 */
public class FindCommandBean {

    private String content_id;
    private String uid;
    private String title;
    private String cover;
    private String type;
    private String master_type;
    private String show_cover_title;
    /**
     * picture is a single String here, not a list of picture beans as in DynamicDetailBean, so
     * several images, if present, arrive as one text value.
     */
    private String picture;
    private String praise_num;
    private String created_at;
    private String updated_miltime;
    private String profile_image;
    private String nickname;
    private String is_praise;

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMaster_type() {
        return master_type;
    }

    public void setMaster_type(String master_type) {
        this.master_type = master_type;
    }

    public String getShow_cover_title() {
        return show_cover_title;
    }

    public void setShow_cover_title(String show_cover_title) {
        this.show_cover_title = show_cover_title;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_miltime() {
        return updated_miltime;
    }

    public void setUpdated_miltime(String updated_miltime) {
        this.updated_miltime = updated_miltime;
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

    public String getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(String is_praise) {
        this.is_praise = is_praise;
    }

    /**
     * Each value is wrapped in single quotes. A null field prints as 'null', which looks the same
     * as a field holding the text "null".
     */
    @Override
    public String toString() {
        return "FindCommandBean{" +
                "content_id='" + content_id + '\'' +
                ", uid='" + uid + '\'' +
                ", title='" + title + '\'' +
                ", cover='" + cover + '\'' +
                ", type='" + type + '\'' +
                ", master_type='" + master_type + '\'' +
                ", show_cover_title='" + show_cover_title + '\'' +
                ", picture='" + picture + '\'' +
                ", praise_num='" + praise_num + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_miltime='" + updated_miltime + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", nickname='" + nickname + '\'' +
                ", is_praise='" + is_praise + '\'' +
                '}';
    }
}
