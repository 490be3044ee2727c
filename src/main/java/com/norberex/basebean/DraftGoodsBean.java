/*
 * Holds one goods entry of eight text values, such as cover, title, platform and price, and makes
 * it Parcelable. Every value is kept as a String, including numeric-looking ones like price,
 * praise_rate, score_avg and hot, so nothing is parsed or checked here.
 */
package com.norberex.basebean;

import android.os.Parcel;
import android.os.Parcelable;

public class DraftGoodsBean implements Parcelable {
    public String cover;
    public String title;
    public String platform;
    public String praise_rate;
    public String score_avg;
    public String hot;
    public String id;
    public String price;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPraise_rate() {
        return praise_rate;
    }

    public void setPraise_rate(String praise_rate) {
        this.praise_rate = praise_rate;
    }

    public String getScore_avg() {
        return score_avg;
    }

    public void setScore_avg(String score_avg) {
        this.score_avg = score_avg;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The eight writeString calls fix the Parcel layout, and the Parcel constructor reads them
        // back in exactly this order. A new field must be added at the same position in both.
        dest.writeString(this.cover);
        dest.writeString(this.title);
        dest.writeString(this.platform);
        dest.writeString(this.praise_rate);
        dest.writeString(this.score_avg);
        dest.writeString(this.hot);
        dest.writeString(this.id);
        dest.writeString(this.price);
    }

    /**
     * Leaves all eight fields null.
     */
    public DraftGoodsBean() {
    }

    /**
     * readString returns null wherever null was written, so missing values stay null after the
     * copy.
     */
    public DraftGoodsBean(Parcel in) {
        this.cover = in.readString();
        this.title = in.readString();
        this.platform = in.readString();
        this.praise_rate = in.readString();
        this.score_avg = in.readString();
        this.hot = in.readString();
        this.id = in.readString();
        this.price = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances and arrays.
     */
    public static final Creator<DraftGoodsBean> CREATOR = new Creator<DraftGoodsBean>() {
        @Override
        public DraftGoodsBean createFromParcel(Parcel source) {
            return new DraftGoodsBean(source);
        }

        @Override
        public DraftGoodsBean[] newArray(int size) {
            return new DraftGoodsBean[size];
        }
    };
}
