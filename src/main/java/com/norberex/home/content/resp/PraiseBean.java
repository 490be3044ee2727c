/*
 * Holds two groups of public fields: a user profile with getters and setters, and a second block
 * that has getters only. The counts fansNum, praiseNum and score are Strings, while level and
 * user_type are ints, so any arithmetic on the strings needs a parse first.
 */
package com.norberex.home.content.resp;

public class PraiseBean {

    public String uid;
    public String nickname;
    public String description;
    public String profile_image;
    public String cover_image;
    /**
     * isFollow gets the bean-style accessors isIsFollow and setIsFollow, which add the is prefix
     * to the field name.
     */
    public boolean isFollow;
    public String gender;
    /**
     * A count kept as text. In Java, "12" + 1 yields "121", so convert with Integer.parseInt
     * before adding.
     */
    public String fansNum;
    public String praiseNum;
    public String score;
    /**
     * The int fields level and user_type read 0 when never set.
     */
    public int level;
    public int user_type;

    public String getCover_image() {
        return cover_image;
    }

    public String getDescription() {
        return description;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getGender() {
        return gender;
    }

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getScore() {
        return score;
    }

    public String getUid() {
        return uid;
    }

    public int getUser_type() {
        return user_type;
    }

    public boolean isIsFollow() {
        return isFollow;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    /**
     * 收到的赞：点赞人头像、赞的说明与时间，被赞内容的封面、类型与 id
     */
    public String avatar;
    /**
     * These fields have no setters, so they are filled only by writing the public fields directly.
     */
    public String from_txt;
    public String time_txt;
    public String cover_picture;
    /**
     * master_type and type are ints here, so they are compared with == rather than with equals as
     * strings would be.
     */
    public int master_type;
    public int type;
    public String content_id;

    public String getAvatar() {
        return avatar;
    }

    public String getFrom_txt() {
        return from_txt;
    }

    public String getTime_txt() {
        return time_txt;
    }

    public String getCover_picture() {
        return cover_picture;
    }

    public int getMaster_type() {
        return master_type;
    }

    public int getType() {
        return type;
    }

    public String getContent_id() {
        return content_id;
    }
}
