/*
 * Carries one hot comment and lets it travel through a Parcel; RespFocusFlow rebuilds its
 * hotComments list through this class's CREATOR. Only the six string fields are written and read,
 * in the same order in writeToParcel and the Parcel constructor. amuse_icon and picture are null
 * after unparcelling.
 */
package com.norberex.home.flow.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.norberex.basebean.RespPicture;

import java.util.ArrayList;

/**
 * 描述：热评
 */
public class RespHotComment implements Parcelable {

    /**
     * id  评论id
     * from_uid 用户UID
     * user_nickname 用户昵称
     * content 评论内容
     * content_id 内容ID
     * picture 评论的图片
     * praise_num 点赞的总数
     */

    public String id;
    public String from_uid;
    public String user_nickname;
    public String content;
    public String content_id;
    /**
     * Kept as a string, unlike the Integer praise_num of RespFocusFlow. No unboxing happens when
     * it is parcelled, and a null value survives the round trip.
     */
    public String praise_num;
    public String amuse_icon;
    public ArrayList<RespPicture> picture;

    /**
     * Reads the six strings in the order writeToParcel wrote them, so a change to one method needs
     * the same change to the other.
     */
    public RespHotComment(Parcel in) {
        id = in.readString();
        from_uid = in.readString();
        user_nickname = in.readString();
        content = in.readString();
        content_id = in.readString();
        praise_num = in.readString();
    }

    public String getAmuse_icon() {
        return amuse_icon;
    }

    public void setAmuse_icon(String amuse_icon) {
        this.amuse_icon = amuse_icon;
    }

    public ArrayList<RespPicture> getPicture() {
        return picture;
    }

    public void setPicture(ArrayList<RespPicture> picture) {
        this.picture = picture;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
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

    @Override
    public String toString() {
        // The debug text labels the object HotCommentsBean and leaves out amuse_icon and picture.
        return "HotCommentsBean{" +
                "id='" + id + '\'' +
                ", from_uid='" + from_uid + '\'' +
                ", user_nickname='" + user_nickname + '\'' +
                ", content='" + content + '\'' +
                ", content_id='" + content_id + '\'' +
                ", praise_num='" + praise_num + '\'' +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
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

    /**
     * Parcel.createTypedArrayList in RespFocusFlow calls this once per element to rebuild
     * hotComments.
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
}
