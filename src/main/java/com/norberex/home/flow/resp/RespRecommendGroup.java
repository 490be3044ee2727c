/*
 * Holds a recommended group's id, cover, title, intro and member count as strings, plus an int
 * join flag, and copies them through an Android Parcel. The parcel order is content_id, cover,
 * title, intro, users_count and then is_join, which differs from the declaration order, so
 * additions must follow the constructor and writeToParcel rather than the field list.
 */
package com.norberex.home.flow.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class RespRecommendGroup implements Parcelable {
    public String content_id;
    public String cover;
    /**
     * Unlike the other fields this is a primitive, so it is 0 when never set and travels through
     * the parcel with writeInt and readInt.
     */
    public int is_join;
    public String intro;
    public String title;
    public String users_count;

    public RespRecommendGroup(Parcel in) {
        content_id = in.readString();
        cover = in.readString();
        title = in.readString();
        intro = in.readString();
        users_count = in.readString();
        is_join = in.readInt();
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates.
     */
    public static final Creator<RespRecommendGroup> CREATOR = new Creator<RespRecommendGroup>() {
        @Override
        public RespRecommendGroup createFromParcel(Parcel in) {
            return new RespRecommendGroup(in);
        }

        @Override
        public RespRecommendGroup[] newArray(int size) {
            return new RespRecommendGroup[size];
        }
    };

    public String getContent_id() {
        return content_id;
    }

    public String getCover() {
        return cover;
    }

    public String getIntro() {
        return intro;
    }

    public int getIs_join() {
        return is_join;
    }

    public String getTitle() {
        return title;
    }

    public String getUsers_count() {
        return users_count;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIs_join(int is_join) {
        this.is_join = is_join;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsers_count(String users_count) {
        this.users_count = users_count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the constructor read for read; is_join must stay last and stay an int, because the
     * constructor reads it with readInt at that position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content_id);
        dest.writeString(cover);
        dest.writeString(title);
        dest.writeString(intro);
        dest.writeString(users_count);
        dest.writeInt(is_join);
    }
}
