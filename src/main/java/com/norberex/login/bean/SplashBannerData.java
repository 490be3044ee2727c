/*
 * Holds one splash banner entry and implements Parcelable, so it can be written to a Parcel and
 * rebuilt from one. writeToParcel and the Parcel constructor must handle the twelve fields in the
 * same order and with the same types. CREATOR is how the platform reaches that constructor when it
 * unparcels a single object or an array.
 */
package com.norberex.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SplashBannerData implements Parcelable {
    public String id;
    public String title;
    public String img;
    public String action_type;
    public String action_data;
    public String sort;
    public long sold_at;
    public int content_type;
    public int content_master_type;
    public int start_screen_time; //启动页停留时间
    public String exposure_url; //埋点地址
    public String txt;

    /**
     * The explicit no-argument constructor is needed because declaring the Parcel constructor
     * removes the implicit default one.
     */
    public SplashBannerData() {
    }

    public String getAction_data() {
        return action_data;
    }

    public String getAction_type() {
        return action_type;
    }

    public int getContent_master_type() {
        return content_master_type;
    }

    public int getContent_type() {
        return content_type;
    }

    public String getExposure_url() {
        return exposure_url;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public long getSold_at() {
        return sold_at;
    }

    public String getSort() {
        return sort;
    }

    public int getStart_screen_time() {
        return start_screen_time;
    }

    public String getTitle() {
        return title;
    }

    public String getTxt() {
        return txt;
    }

    public void setAction_data(String action_data) {
        this.action_data = action_data;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public void setContent_master_type(int content_master_type) {
        this.content_master_type = content_master_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public void setExposure_url(String exposure_url) {
        this.exposure_url = exposure_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSold_at(long sold_at) {
        this.sold_at = sold_at;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStart_screen_time(int start_screen_time) {
        this.start_screen_time = start_screen_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }


    @Override
    public int describeContents() {
        // Returning 0 declares that none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeString(this.action_type);
        dest.writeString(this.action_data);
        dest.writeString(this.sort);
        dest.writeLong(this.sold_at);
        dest.writeInt(this.content_type);
        dest.writeInt(this.content_master_type);
        dest.writeInt(this.start_screen_time);
        dest.writeString(this.exposure_url);
        dest.writeString(this.txt);
    }

    /**
     * Reads back exactly what writeToParcel wrote: id through sort as strings, sold_at as a long,
     * three ints, then exposure_url and txt. Adding or moving a field on only one side shifts
     * every later read, so content_type, for example, would pick up bytes meant for another field.
     */
    public SplashBannerData(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.img = in.readString();
        this.action_type = in.readString();
        this.action_data = in.readString();
        this.sort = in.readString();
        this.sold_at = in.readLong();
        this.content_type = in.readInt();
        this.content_master_type = in.readInt();
        this.start_screen_time = in.readInt();
        this.exposure_url = in.readString();
        this.txt = in.readString();
    }

    /**
     * Unparcelling calls createFromParcel, which delegates to the Parcel constructor; newArray
     * only allocates an empty array of the requested size.
     */
    public static final Creator<SplashBannerData> CREATOR = new Creator<SplashBannerData>() {
        @Override
        public SplashBannerData createFromParcel(Parcel source) {
            return new SplashBannerData(source);
        }

        @Override
        public SplashBannerData[] newArray(int size) {
            return new SplashBannerData[size];
        }
    };
}
