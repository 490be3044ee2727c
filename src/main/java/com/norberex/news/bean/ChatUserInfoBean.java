/*
 * Holds one recommended user as public fields with getters; isFollow is the only field with a
 * setter, so the list can change it after a follow call.
 */
package com.norberex.news.bean;

/**
 * 推荐关注的用户。
 */
public class ChatUserInfoBean {
    public String uid;
    public String nickname;
    public String profile_image;
    public int praiseNum;
    public int fans_count;
    /**
     * 1 means followed; RecommendUserFragment flips it between 1 and 0 after a follow or unfollow
     * call returns.
     */
    public int isFollow;
    public int isOfficial;
    public ShowMedal show_medal;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public int getFans_count() {
        return fans_count;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public ShowMedal getShow_medal() {
        return show_medal;
    }

    /**
     * 佩戴的勋章
     */
    public static class ShowMedal {
        public String cover_1;

        public String getCover_1() {
            return cover_1;
        }
    }
}
