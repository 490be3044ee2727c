/*
 * Carries one advertising entry and makes it Parcelable so it can be passed between Android
 * components. writeToParcel and the Parcel constructor handle the same fourteen string fields in
 * the same order, and CREATOR uses that constructor to rebuild instances. updated_at, typed
 * Object, is the only field that takes no part in parceling, so a rebuilt copy has it null.
 */
package com.norberex.home.flow.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class RespAdvertising implements Parcelable {

    public String id;
    public String title;
    public String index_img;
    public String information_img;
    public String uid;
    public String action_type;
    public String action_data;
    public String start_time;
    public String end_time;
    public String status;
    public String is_del;
    public String created_at;
    /**
     * Typed Object, so its shape is whatever the source supplied; writeToParcel and the Parcel
     * constructor both skip it.
     */
    public Object updated_at;
    /**
     * content_type is text here, unlike the int content_type in BannerBean.
     */
    public String content_type;
    public String mark;

    public String getAction_data() {
        return action_data;
    }

    public String getAction_type() {
        return action_type;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getId() {
        return id;
    }

    public String getIndex_img() {
        return index_img;
    }

    public String getInformation_img() {
        return information_img;
    }

    public String getIs_del() {
        return is_del;
    }

    public String getMark() {
        return mark;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public Object getUpdated_at() {
        return updated_at;
    }

    public void setAction_data(String action_data) {
        this.action_data = action_data;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex_img(String index_img) {
        this.index_img = index_img;
    }

    public void setInformation_img(String information_img) {
        this.information_img = information_img;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdated_at(Object updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values carry no names and are read back by position, so this sequence must match
        // the constructor exactly. Inserting a write before title on this side alone would make
        // the constructor read that value as title and misplace every later field.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.index_img);
        dest.writeString(this.information_img);
        dest.writeString(this.uid);
        dest.writeString(this.action_type);
        dest.writeString(this.action_data);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.status);
        dest.writeString(this.is_del);
        dest.writeString(this.created_at);
        dest.writeString(this.content_type);
        dest.writeString(this.mark);
    }

    /**
     * Rebuilds an instance by reading the fourteen strings in write order, leaving updated_at at
     * its default null. Strings written as null come back as null.
     */
    public RespAdvertising(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.index_img = in.readString();
        this.information_img = in.readString();
        this.uid = in.readString();
        this.action_type = in.readString();
        this.action_data = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.status = in.readString();
        this.is_del = in.readString();
        this.created_at = in.readString();
        this.content_type = in.readString();
        this.mark = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to unparcel the class; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<RespAdvertising> CREATOR = new Parcelable.Creator<RespAdvertising>() {
        @Override
        public RespAdvertising createFromParcel(Parcel source) {
            return new RespAdvertising(source);
        }

        @Override
        public RespAdvertising[] newArray(int size) {
            // Returns a typed array of the given size with every slot null.
            return new RespAdvertising[size];
        }
    };
}
