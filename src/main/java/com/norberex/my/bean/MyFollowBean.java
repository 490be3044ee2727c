/*
 * Follows or fans list row, filled by JSON field name. isFollow is the only field with a setter,
 * so a follow button can change a row in place without reloading it. The field types differ: uid
 * is a String while fans_uid is an int, and praiseNum is a double while fansCount is a String.
 */
package com.norberex.my.bean;

import com.norberex.basebean.RespShowMedal;

/**
 * A user in the follows or fans list, with whether the viewer follows them and whether they follow back.
 */
public class MyFollowBean {
    public String uid;
    /**
     * fans_uid is an int while uid is a String, so comparing the two needs a conversion.
     */
    public int fans_uid;
    public String nickname;
    public String profile_image;
    public String introduce;
    /**
     * praiseNum is parsed as a double; showing it as a whole number needs explicit formatting.
     */
    public double praiseNum;
    public String fansCount;
    public int level;
    public int user_type;
    public RespShowMedal show_medal;
    public int published_label;
    /**
     * isFollow is an int flag; it is the only field callers can change after parsing.
     */
    public int isFollow;
    public int isFans;

    public String getUid() {
        return uid;
    }

    public int getFans_uid() {
        return fans_uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getIntroduce() {
        return introduce;
    }

    public double getPraiseNum() {
        return praiseNum;
    }

    public String getFansCount() {
        return fansCount;
    }

    public int getLevel() {
        return level;
    }

    public int getUser_type() {
        return user_type;
    }

    public RespShowMedal getShow_medal() {
        return show_medal;
    }

    public int getPublished_label() {
        return published_label;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsFans() {
        return isFans;
    }
}
