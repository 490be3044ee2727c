/*
 * Carries a sub column's id and name between Android components as a Parcelable.
 */
package com.norberex.basebean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sub column of a circle (topic), chosen when publishing.
 */
public class SubColumnData implements Parcelable {

    public String id;
    public String name;

    public SubColumnData() {
    }

    /**
     * Reads id and then name, the same order writeToParcel writes them. Swapping either side would
     * put each value into the other field.
     */
    protected SubColumnData(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel. It hands each
     * Parcel to the protected constructor.
     */
    public static final Creator<SubColumnData> CREATOR = new Creator<SubColumnData>() {
        @Override
        public SubColumnData createFromParcel(Parcel in) {
            return new SubColumnData(in);
        }

        @Override
        public SubColumnData[] newArray(int size) {
            return new SubColumnData[size];
        }
    };

}
