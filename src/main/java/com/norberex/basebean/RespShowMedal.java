/*
 * Holds one medal to display: the owned-medal id, the medal id, the level, the level title and the
 * image, all as strings. It passes through Parcels: writeToParcel writes the five strings in
 * declaration order, the Parcel constructor reads them back in that same order, and CREATOR uses
 * the constructor to rebuild instances.
 */
package com.norberex.basebean;

import android.os.Parcel;
import android.os.Parcelable;

public class RespShowMedal implements Parcelable {

    /**
     * id	string	我拥有的徽章主键id
     * mid	string	徽章主键id
     * level	string	徽章等级
     * title	string	等级称号
     * cover_1	string	正常图
     */
    public String id;
    public String mid;
    public String level;
    public String title;
    public String cover_1;

    /**
     * Reads the five strings in the order writeToParcel writes them; a null string comes back as
     * null.
     */
    public RespShowMedal(Parcel in) {
        id = in.readString();
        mid = in.readString();
        level = in.readString();
        title = in.readString();
        cover_1 = in.readString();
    }

    public String getCover_1() {
        return cover_1;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getMid() {
        return mid;
    }

    public String getTitle() {
        return title;
    }

    public void setCover_1(String cover_1) {
        this.cover_1 = cover_1;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(mid);
        dest.writeString(level);
        dest.writeString(title);
        dest.writeString(cover_1);
    }

    public static final Creator<RespShowMedal> CREATOR = new Creator<RespShowMedal>() {
        @Override
        public RespShowMedal createFromParcel(Parcel source) {
            return new RespShowMedal(source);
        }

        @Override
        public RespShowMedal[] newArray(int size) {
            return new RespShowMedal[size];
        }
    };
}
