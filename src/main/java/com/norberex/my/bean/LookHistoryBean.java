/*
 * Content item for the liked, history and interest lists, filled by JSON field name. Setters exist
 * only for w, h, praise_num and is_praise, so a caller can fill in the size after reading picture
 * and update the like state and count in place. The count is a String while is_praise is an int,
 * so changing the count means parsing and formatting it.
 */
package com.norberex.my.bean;

/**
 * A content in the liked, history and interest lists; picture holds a JSON list of images whose size becomes w and h.
 */
public class LookHistoryBean {
    public String content_id;
    public String master_type;
    public String type;
    public String title;
    public String cover;
    /**
     * Kept as the raw string; nothing in this class parses it.
     */
    public String picture;
    public String w;
    public String h;
    public String nickname;
    public String profile_image;
    public String praise_num;
    public int is_praise;

    public String getContent_id() {
        return content_id;
    }

    public String getMaster_type() {
        return master_type;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getPicture() {
        return picture;
    }

    public String getW() {
        return w;
    }

    public void setW(String w) {
        this.w = w;
    }

    public String getH() {
        return h;
    }

    public void setH(String h) {
        this.h = h;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }
}
