/*
 * Carries a topic id and name plus two lists, subColumn and act_list, and lets Android write them
 * to a Parcel and rebuild them. writeToParcel and the Parcel constructor form a pair, and the
 * constructor must read the four values in the order they were written. CREATOR connects the two
 * for the framework.
 */
package com.norberex.basebean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DraftCircleBean implements Parcelable {
    public String topic_id;
    public String topic_name;
    public List<SubColumnData> subColumn;
    public List<RespActInfo> act_list;

    /**
     * Leaves every field null, so callers fill the fields directly or through the setters.
     */
    public DraftCircleBean() {
    }

    public List<RespActInfo> getAct_list() {
        return act_list;
    }

    public void setAct_list(List<RespActInfo> act_list) {
        this.act_list = act_list;
    }

    public List<SubColumnData> getSubColumn() {
        return subColumn;
    }

    public void setSubColumn(List<SubColumnData> subColumn) {
        this.subColumn = subColumn;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout: two strings, then subColumn, then act_list. Reordering
        // or adding a value here without the same change in the Parcel constructor makes later
        // reads pick up the wrong data.
        dest.writeString(this.topic_id);
        dest.writeString(this.topic_name);
        // writeTypedList stores a null list as a length of -1, which createTypedArrayList reads
        // back as null, so an absent list survives the round trip.
        dest.writeTypedList(this.subColumn);
        dest.writeTypedList(this.act_list);
    }

    public DraftCircleBean(Parcel in) {
        this.topic_id = in.readString();
        this.topic_name = in.readString();
        // Each element type's CREATOR rebuilds its items, so SubColumnData and RespActInfo must
        // themselves be Parcelable.
        this.subColumn = in.createTypedArrayList(SubColumnData.CREATOR);
        this.act_list = in.createTypedArrayList(RespActInfo.CREATOR);
    }

    public static final Parcelable.Creator<DraftCircleBean> CREATOR = new Parcelable.Creator<DraftCircleBean>() {
        @Override
        public DraftCircleBean createFromParcel(Parcel source) {
            return new DraftCircleBean(source);
        }

        @Override
        public DraftCircleBean[] newArray(int size) {
            return new DraftCircleBean[size];
        }
    };
}
