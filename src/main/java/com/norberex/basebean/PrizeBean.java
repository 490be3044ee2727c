/*
 * Holds one winner's uid, nickname and profile_image as strings, exposed through public fields and
 * getters.
 */
package com.norberex.basebean;

/**
 * A winner of an activity.
 */
public class PrizeBean {

    public String uid;
    public String nickname;
    public String profile_image;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfile_image() {
        return profile_image;
    }
}
