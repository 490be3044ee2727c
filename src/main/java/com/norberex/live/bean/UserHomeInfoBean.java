package com.norberex.live.bean;

import java.util.List;

/**
 * A user's home page information (userinfo/getuserhomeinfo), as the live user card and the older user home read it.
 */
public class UserHomeInfoBean {
    public int uid;
    public String nickname;
    public String profile_image;
    public String cover_image;
    public String description;
    public int gender;
    public int level;
    public int user_type;
    public List<String> title_name;
    public String joinCountDays;
    public String praiseCount;
    public String fansCount;
    public String followCount;
    public int isFollow;
    public int isBlock;
    public String is_del;
    public String kick_desc;

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getDescription() {
        return description;
    }

    public int getGender() {
        return gender;
    }

    public int getLevel() {
        return level;
    }

    public int getUser_type() {
        return user_type;
    }

    public List<String> getTitle_name() {
        return title_name;
    }

    public String getJoinCountDays() {
        return joinCountDays;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public String getFollowCount() {
        return followCount;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsBlock() {
        return isBlock;
    }

    public void setIsBlock(int isBlock) {
        this.isBlock = isBlock;
    }

    public String getIs_del() {
        return is_del;
    }

    public String getKick_desc() {
        return kick_desc;
    }

    public int isFollow() {
        return isFollow;
    }

    public void setFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
