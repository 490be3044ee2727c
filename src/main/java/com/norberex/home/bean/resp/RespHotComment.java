/*
 * Carries one comment record (ids, author nickname, text, praise count and a picture list) and
 * lets Android pass it between components as a Parcelable. CREATOR rebuilds an instance through
 * the protected Parcel constructor, which must read the six strings in exactly the order
 * writeToParcel writes them. The picture list is not written to the parcel, so an instance rebuilt
 * from a parcel has a null picture.
 */
package com.norberex.home.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.norberex.basebean.RespPicture;

import java.util.ArrayList;

public class RespHotComment implements Parcelable {
    /**
     * Settable only through setPicture; it is left out of both the parcel and toString.
     */
    private ArrayList<RespPicture> picture;
    private String id;
    private String from_uid;
    private String user_nickname;
    private String content;
    private String content_id;
    /**
     * Held as a String rather than a number, so callers parse it before doing arithmetic.
     */
    private String praise_num;
    /**
     * The Parcelable contract requires this static field; newArray returns an array of nulls of
     * the given size.
     */
    public static final Creator<RespHotComment> CREATOR = new Creator<RespHotComment>() {
        @Override
        public RespHotComment createFromParcel(Parcel in) {
            return new RespHotComment(in);
        }

        @Override
        public RespHotComment[] newArray(int size) {
            return new RespHotComment[size];
        }
    };

    public ArrayList<RespPicture> getPicture() {
        return picture;
    }

    public void setPicture(ArrayList<RespPicture> picture) {
        this.picture = picture;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    @Override
    public String toString() {
        return "HotCommentsBean{" +
                "id='" + id + '\'' +
                ", from_uid='" + from_uid + '\'' +
                ", user_nickname='" + user_nickname + '\'' +
                ", content='" + content + '\'' +
                ", content_id='" + content_id + '\'' +
                ", praise_num='" + praise_num + '\'' +
                '}';
    }

    /**
     * Reads id, from_uid, user_nickname, content, content_id and praise_num in that order. A
     * Parcel carries no field names, so a read that is reordered or added here without the same
     * change in writeToParcel shifts every later value.
     */
    protected RespHotComment(Parcel in) {
        id = in.readString();
        from_uid = in.readString();
        user_nickname = in.readString();
        content = in.readString();
        content_id = in.readString();
        praise_num = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(from_uid);
        dest.writeString(user_nickname);
        dest.writeString(content);
        dest.writeString(content_id);
        dest.writeString(praise_num);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }
}
