/*
 * Plain holder for a user's home-page card, read through getters; the fan and follow counts are
 * strings, so they are shown as they stand without parsing.
 */
package com.norberex.live.bean;

/**
 * 用户主页信息（userinfo/getuserhomeinfo），直播间里点开的用户卡片。
 */
public class UserHomeInfoBean {
    public int uid;
    public String nickname;
    public String profile_image;
    public String fansCount;
    public String followCount;
    public int isFollow;

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getFansCount() {
        return fansCount;
    }

    public String getFollowCount() {
        return followCount;
    }

    public int getIsFollow() {
        return isFollow;
    }

    /**
     * setIsFollow is the only setter, so the follow flag is the one value callers change through a
     * method once the holder is filled.
     */
    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
