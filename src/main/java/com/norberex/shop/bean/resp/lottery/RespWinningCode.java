/*
 * Holds one lottery code with its holder's uid, avatar and nickname, plus a status string. status
 * is the only field with a setter, so it can change in place after loading.
 */
package com.norberex.shop.bean.resp.lottery;

/**
 * 一个抽奖码及其持有人
 */
public class RespWinningCode {
    public String uid;
    public String number;
    public String status; //2 中奖
    public String profile_image;
    /**
     * nickname has no getter and is read as a field.
     */
    public String nickname;

    public String getUid() {
        return uid;
    }

    public String getNumber() {
        return number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProfile_image() {
        return profile_image;
    }
}
