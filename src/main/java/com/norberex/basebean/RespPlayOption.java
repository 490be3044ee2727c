/*
 * Carries the playback data for one video: access strings, file and app IDs, name, size, two
 * durations, frame size and a transcode flag. It is a Parcelable, so it can travel inside an
 * Intent or Bundle and be nested in RespPicture. RespPicture's writeToParcel and constructor call
 * into this class's writeToParcel and CREATOR. The only constructor reads from a Parcel, and the
 * getters and setters are plain field access.
 */
package com.norberex.basebean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频播放地址信息
 */
public class RespPlayOption implements Parcelable {
    public String t;
    public int exper;
    public String us;
    public String sign;
    public String fileID;
    public String appID;
    /**
     * player_duration is an int and duration is a long; they are separate values and each is
     * carried independently.
     */
    public int player_duration;
    public String name;
    public long size;
    public String psign;
    public long duration;
    public int width;
    public int height;
    public boolean transcode;

    /**
     * Rebuilds the object by reading fields in the order writeToParcel writes them: string, int,
     * four strings, int, string, long, string, long, two ints, then a byte. A new field must be
     * added at the same position in both methods, or every later value shifts.
     */
    public RespPlayOption(Parcel source) {
        t = source.readString();
        exper = source.readInt();
        us = source.readString();
        sign = source.readString();
        fileID = source.readString();
        appID = source.readString();
        player_duration = source.readInt();
        name = source.readString();
        size = source.readLong();
        psign = source.readString();
        duration = source.readLong();
        width = source.readInt();
        height = source.readInt();
        // writeToParcel only writes 1 or 0, and any non-zero byte is read as true.
        transcode = source.readByte() != 0;
    }

    public String getAppID() {
        return appID;
    }

    public long getDuration() {
        return duration;
    }

    public int getExper() {
        return exper;
    }

    public String getFileID() {
        return fileID;
    }

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public int getPlayer_duration() {
        return player_duration;
    }

    public String getPsign() {
        return psign;
    }

    public String getSign() {
        return sign;
    }

    public long getSize() {
        return size;
    }

    public String getT() {
        return t;
    }

    public String getUs() {
        return us;
    }

    public int getWidth() {
        return width;
    }

    public boolean isTranscode() {
        return transcode;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setExper(int exper) {
        this.exper = exper;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayer_duration(int player_duration) {
        this.player_duration = player_duration;
    }

    public void setPsign(String psign) {
        this.psign = psign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setT(String t) {
        this.t = t;
    }

    public void setTranscode(boolean transcode) {
        this.transcode = transcode;
    }

    public void setUs(String us) {
        this.us = us;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.t);
        dest.writeInt(this.exper);
        dest.writeString(this.us);
        dest.writeString(this.sign);
        dest.writeString(this.fileID);
        dest.writeString(this.appID);
        dest.writeInt(this.player_duration);
        dest.writeString(this.name);
        dest.writeLong(this.size);
        dest.writeString(this.psign);
        dest.writeLong(this.duration);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeByte(this.transcode ? (byte) 1 : (byte) 0);
    }

    /**
     * Found through the class loader when RespPicture calls readParcelable, and used by any Bundle
     * holding this type; newArray only allocates.
     */
    public static final Parcelable.Creator<RespPlayOption> CREATOR = new Parcelable.Creator<RespPlayOption>() {
        @Override
        public RespPlayOption createFromParcel(Parcel source) {
            return new RespPlayOption(source);
        }

        @Override
        public RespPlayOption[] newArray(int size) {
            return new RespPlayOption[size];
        }
    };
}
