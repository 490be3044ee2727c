/*
 * Describes one channel tab (id, name, yellow-dot flag and display type) and can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * four fields in the same order, and CREATOR links them when the system rebuilds the object.
 */
package com.norberex.home.flow.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class RespTabsBean implements Parcelable{
    public String channel_id;
    public String  channel_name;
    public int is_yellow_tips;//是不是显示黄点，（0-不显示，1-显示）
    public int show_type;

    /**
     * Sets only the id and name, so is_yellow_tips and show_type stay 0.
     */
    public RespTabsBean(String channel_id, String channel_name) {
        super();
        this.channel_id = channel_id;
        this.channel_name = channel_name;
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must be added at the same
     * position in both, or later values are read into the wrong fields.
     */
    public RespTabsBean(Parcel in) {
        channel_id = in.readString();
        channel_name = in.readString();
        is_yellow_tips = in.readInt();
        show_type = in.readInt();
    }

    @Override
    public int describeContents() {
        // Reports no special content flags, as only strings and ints are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel_id);
        dest.writeString(channel_name);
        dest.writeInt(is_yellow_tips);
        dest.writeInt(show_type);
    }

    public static final Creator<RespTabsBean> CREATOR = new Creator<RespTabsBean>() {
        @Override
        public RespTabsBean createFromParcel(Parcel in) {
            return new RespTabsBean(in);
        }

        @Override
        public RespTabsBean[] newArray(int size) {
            return new RespTabsBean[size];
        }
    };

    /**
     * Leaves every field at its default: null strings and 0 ints.
     */
    public RespTabsBean() {

    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public int getIs_yellow_tips() {
        return is_yellow_tips;
    }

    public void setIs_yellow_tips(int is_yellow_tips) {
        this.is_yellow_tips = is_yellow_tips;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }
}
