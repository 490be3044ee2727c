/*
 * Holds the eight profile strings of the user behind the content a forward points to, as
 * RespFocusFlow keeps in origin_userinfo, and writes and reads them through an Android Parcel in
 * one fixed order.
 */
package com.norberex.home.main.recomment.resp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No equals or hashCode is declared, so comparisons fall back to Object identity: two instances
 * with identical fields are unequal, and this also decides how RespFocusFlow.equals treats
 * origin_userinfo.
 */
public class RespOriginUserInfo implements Parcelable {

    /**
     * uid : 用户id
     * nickname : 用户名
     * cover_image : 个人主页背景图
     * profile_image : 用户头像
     */

    private String uid;

    /**
     * 积分
     */
    private String score;
    /**
     * 用户昵称
     */

    private String nickname;
    /**
     * 生日
     */
    private String birthday;

    /**
     * 系统id
     */
    private String system_id;


    /**
     * 背景图地址
     */
    private String cover_image;
    /**
     * 用户头像地址
     */
    private String profile_image;
    /**
     * 用户等级号
     */
    private String level_status;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Score, birthday and level are kept as raw Strings, so callers parse them and handle null
     * themselves.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSystem_id() {
        return system_id;
    }

    public void setSystem_id(String system_id) {
        this.system_id = system_id;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getLevel_status() {
        return level_status;
    }

    public void setLevel_status(String level_status) {
        this.level_status = level_status;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all eight fields as Strings in declaration order; the protected constructor reads
     * them back in that order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.score);
        dest.writeString(this.nickname);
        dest.writeString(this.birthday);
        dest.writeString(this.system_id);
        dest.writeString(this.cover_image);
        dest.writeString(this.profile_image);
        dest.writeString(this.level_status);
    }

    /**
     * Found by name through reflection when RespFocusFlow calls readParcelable for
     * origin_userinfo.
     */
    public static final Parcelable.Creator<RespOriginUserInfo> CREATOR = new Parcelable.Creator<RespOriginUserInfo>() {

        @Override
        public RespOriginUserInfo createFromParcel(Parcel source) {
            return new RespOriginUserInfo(source);
        }

        @Override
        public RespOriginUserInfo[] newArray(int size) {
            return new RespOriginUserInfo[size];
        }

    };

    /**
     * As the only constructor, its protected access means code outside the package and subclasses
     * gets instances from CREATOR; null fields round-trip as null.
     */
    protected RespOriginUserInfo(Parcel in) {
        this.uid = in.readString();
        this.score = in.readString();
        this.nickname = in.readString();
        this.birthday = in.readString();
        this.system_id = in.readString();
        this.cover_image = in.readString();
        this.profile_image = in.readString();
        this.level_status = in.readString();
    }
}
