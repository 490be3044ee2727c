/*
 * User row parsed by field name, with public fields and getters. block_status is the only field
 * with a setter, so a list row can change its state in place after a block or unblock.
 */
package com.norberex.my.bean;

/**
 * A user on the black list; block_status 1 blocked, 2 unblocked.
 */
public class BlackUserBean {
    public String uid;
    public String other_uid;
    public String nickname;
    public String profile_image;
    public String praiseNum;
    public String num;
    public int level;
    /**
     * block_status is a String, so it must be compared against strings such as "1", not ints.
     */
    public String block_status;

    public String getUid() {
        return uid;
    }

    public String getOther_uid() {
        return other_uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public String getNum() {
        return num;
    }

    public int getLevel() {
        return level;
    }

    public String getBlock_status() {
        return block_status;
    }

    public void setBlock_status(String block_status) {
        this.block_status = block_status;
    }
}
