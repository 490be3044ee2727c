/*
 * Carries a user's profile fields, all as strings, and copies them through an Android Parcel. The
 * Parcel constructor and writeToParcel handle the eight fields in the same order, uid first and
 * level_status last. That shared order is all that ties the two together, so a new field must go
 * in at the same position in both.
 */
package com.norberex.home.flow.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class RespOriginUserInfo implements Parcelable {
    public String uid;
    public String score;
    public String nickname;
    public String birthday;
    public String system_id;
    public String cover_image;
    public String profile_image;
    public String level_status;

    /**
     * The only declared constructor, so instances here are built from a Parcel; each readString
     * returns null where a null was written.
     */
    public RespOriginUserInfo(Parcel in) {
        uid = in.readString();
        score = in.readString();
        nickname = in.readString();
        birthday = in.readString();
        system_id = in.readString();
        cover_image = in.readString();
        profile_image = in.readString();
        level_status = in.readString();
    }

    /**
     * Looked up by name when this type is read back from a Parcel; one method delegates to the
     * constructor, the other only allocates an array.
     */
    public static final Creator<RespOriginUserInfo> CREATOR = new Creator<RespOriginUserInfo>() {
        @Override
        public RespOriginUserInfo createFromParcel(Parcel in) {
            return new RespOriginUserInfo(in);
        }

        @Override
        public RespOriginUserInfo[] newArray(int size) {
            return new RespOriginUserInfo[size];
        }
    };

    public String getBirthday() {
        return birthday;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getLevel_status() {
        return level_status;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getScore() {
        return score;
    }

    public String getSystem_id() {
        return system_id;
    }

    public String getUid() {
        return uid;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setLevel_status(String level_status) {
        this.level_status = level_status;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSystem_id(String system_id) {
        this.system_id = system_id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes uid through level_status in the constructor's read order; flags go unused since every
     * value is a plain string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(score);
        dest.writeString(nickname);
        dest.writeString(birthday);
        dest.writeString(system_id);
        dest.writeString(cover_image);
        dest.writeString(profile_image);
        dest.writeString(level_status);
    }
}
