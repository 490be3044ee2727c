/*
 * Carries a country, state and city between screens as a Parcelable. writeToParcel writes the
 * three strings in that order, and the Parcel constructor, reached through CREATOR, reads them
 * back in the same order, so the two must change together.
 */
package com.norberex.basebean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place picked in the city list: country, state (province) and city.
 */
public class Area implements Parcelable {

    public String country;
    public String state;
    public String city;

    public Area() {
    }

    public Area(String country, String state, String city) {
        this.country = country;
        this.state = state;
        this.city = city;
    }

    protected Area(Parcel in) {
        country = in.readString();
        state = in.readString();
        city = in.readString();
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    /**
     * No special objects such as file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country);
        dest.writeString(state);
        dest.writeString(city);
    }

    /**
     * Required by Parcelable to read Area values and arrays back out of a Parcel.
     */
    public static final Creator<Area> CREATOR = new Creator<Area>() {
        @Override
        public Area createFromParcel(Parcel in) {
            return new Area(in);
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    };

}
