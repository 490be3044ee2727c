/*
 * Parcelable holder for an activity's id, title, type and is_guide. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them: id, title, type, then is_guide as an
 * int.
 */
package com.norberex.basebean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An activity a post can join: id, title, type ("2" opens the vote screen) and whether it is a guide.
 */
public class RespActInfo implements Parcelable {

    public String id;
    public String title;
    public String type;
    public int is_guide;

    public RespActInfo() {
    }

    /**
     * Leaves type null and is_guide 0, so an instance built here parcels those defaults.
     */
    public RespActInfo(String id, String title) {
        this.id = id;
        this.title = title;
    }

    protected RespActInfo(Parcel in) {
        id = in.readString();
        title = in.readString();
        type = in.readString();
        is_guide = in.readInt();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getIs_guide() {
        return is_guide;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeInt(is_guide);
    }

    /**
     * Lets a Parcel or Bundle rebuild RespActInfo values and arrays through the protected Parcel
     * constructor.
     */
    public static final Creator<RespActInfo> CREATOR = new Creator<RespActInfo>() {
        @Override
        public RespActInfo createFromParcel(Parcel in) {
            return new RespActInfo(in);
        }

        @Override
        public RespActInfo[] newArray(int size) {
            return new RespActInfo[size];
        }
    };

}
