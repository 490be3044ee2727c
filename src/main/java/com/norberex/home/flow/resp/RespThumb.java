/*
 * Describes a title image and a crop frame over it, and is Parcelable so it can travel between
 * Android components. The only constructor takes a Parcel, and CREATOR calls it when the system
 * rebuilds an instance. The read order in that constructor must stay identical to the write order
 * in writeToParcel.
 */
package com.norberex.home.flow.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class RespThumb implements Parcelable {
    public String fixed; //图片比例是否固定比例,1固定 0不固定
    public String image; //标题图片
    /**
     * Image dimensions are ints that default to 0. Any ratio computed from them, such as imageW /
     * imageH, must guard against a 0 height.
     */
    public int imageH;     //图片高度
    public int imageW;     //图片宽度
    /**
     * The crop-frame values are Strings, so they must be parsed before any arithmetic, and parsing
     * throws on null or non-numeric text.
     */
    public String offsetH; //图片截取框高度百分比
    public String offsetW; //图片截取框宽度百分比
    public String offsetX; //图片截取框X坐标百分比
    public String offsetY; //图片截取框Y坐标百分比

    /**
     * The order here (two strings, two ints, then four strings) must mirror writeToParcel exactly.
     * A Parcel stores no field names, so a swap silently shifts values into the wrong fields.
     */
    public RespThumb(Parcel in) {
        fixed = in.readString();
        image = in.readString();
        imageH = in.readInt();
        imageW = in.readInt();
        offsetH = in.readString();
        offsetW = in.readString();
        offsetX = in.readString();
        offsetY = in.readString();
    }

    public static final Creator<RespThumb> CREATOR = new Creator<RespThumb>() {
        @Override
        public RespThumb createFromParcel(Parcel in) {
            return new RespThumb(in);
        }

        @Override
        public RespThumb[] newArray(int size) {
            return new RespThumb[size];
        }
    };

    public String getFixed() {
        return fixed;
    }

    public void setFixed(String fixed) {
        this.fixed = fixed;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getImageH() {
        return imageH;
    }

    public void setImageH(int imageH) {
        this.imageH = imageH;
    }

    public int getImageW() {
        return imageW;
    }

    public void setImageW(int imageW) {
        this.imageW = imageW;
    }

    public String getOffsetH() {
        return offsetH;
    }

    public void setOffsetH(String offsetH) {
        this.offsetH = offsetH;
    }

    public String getOffsetW() {
        return offsetW;
    }

    public void setOffsetW(String offsetW) {
        this.offsetW = offsetW;
    }

    public String getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(String offsetX) {
        this.offsetX = offsetX;
    }

    public String getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(String offsetY) {
        this.offsetY = offsetY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fixed);
        dest.writeString(image);
        dest.writeInt(imageH);
        dest.writeInt(imageW);
        dest.writeString(offsetH);
        dest.writeString(offsetW);
        dest.writeString(offsetX);
        dest.writeString(offsetY);
    }


}
