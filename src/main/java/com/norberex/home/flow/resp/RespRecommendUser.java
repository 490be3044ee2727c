/*
 * Describes a recommended user: the same eight profile strings as RespOriginUserInfo, in the same
 * parcel order, then tag_name and an int follow flag. It copies itself through an Android Parcel,
 * with a constructor and writeToParcel that must stay in step field for field. Despite the shared
 * fields the two are separate classes with no common base.
 */
package com.norberex.home.flow.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class RespRecommendUser implements Parcelable {
    public String uid;
    public String score;
    public String nickname;
    public String birthday;
    public String system_id;
    public String cover_image;
    public String profile_image;
    public String level_status;

    public String tag_name; // 标签名称
    /**
     * Kept as a primitive int, so it reads 0 until set, and it is the last value in the parcel,
     * after tag_name.
     */
    public int is_follow; // 0未关注，1已关注

    /**
     * Reads the eight profile strings, then tag_name, then is_follow; is_follow must be read with
     * readInt because writeToParcel writes it with writeInt.
     */
    public RespRecommendUser(Parcel in) {
        uid = in.readString();
        score = in.readString();
        nickname = in.readString();
        birthday = in.readString();
        system_id = in.readString();
        cover_image = in.readString();
        profile_image = in.readString();
        level_status = in.readString();
        tag_name = in.readString();
        is_follow = in.readInt();
    }

    /**
     * Looked up by name when a RespRecommendUser is unparceled; it only calls the Parcel
     * constructor or allocates an array.
     */
    public static final Creator<RespRecommendUser> CREATOR = new Creator<RespRecommendUser>() {
        @Override
        public RespRecommendUser createFromParcel(Parcel in) {
            return new RespRecommendUser(in);
        }

        @Override
        public RespRecommendUser[] newArray(int size) {
            return new RespRecommendUser[size];
        }
    };

    public String getBirthday() {
        return birthday;
    }

    public String getCover_image() {
        return cover_image;
    }

    public int getIs_follow() {
        return is_follow;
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

    public String getTag_name() {
        return tag_name;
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

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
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

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * 0 because nothing written is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here must match the constructor exactly; flags go unused because no nested Parcelable
     * is written.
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
        dest.writeString(tag_name);
        dest.writeInt(is_follow);
    }
}
