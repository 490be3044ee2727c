/*
 * Carries a thumbnail image reference with its pixel size and a crop window, so it can pass
 * between Android components through a Parcel. writeToParcel flattens the eight fields in a fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence; the two must stay aligned field for field.
 */
package com.norberex.basebean;

import android.os.Parcel;
import android.os.Parcelable;

public class RespThumb implements Parcelable {
    //是否固定宽高 1: 固定 0:自适应
    public String fixed;
    //原(缩略)图
    public String image;
    //原(缩略)图高度
    public int imageH;
    //原(缩略)图宽度
    public int imageW;
    //切图的高度 (0 - 1)
    public String offsetH;
    //切图的宽度 (0 - 1)
    public String offsetW;
    //切图的起始点位置 (0 - 1) fixed = 1 offsetX = 0
    public String offsetX;
    //切图的起始点位置 (0 - 1) fixed = 1 offsetY = 0
    public String offsetY;

    /**
     * Reads strings and ints in exactly the order writeToParcel wrote them; reordering either side
     * shifts later values into the wrong fields, for example imageH would receive imageW.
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

    public String getFixed() {
        return fixed;
    }

    public String getImage() {
        return image;
    }

    public int getImageH() {
        return imageH;
    }

    public int getImageW() {
        return imageW;
    }

    public String getOffsetH() {
        return offsetH;
    }

    public String getOffsetW() {
        return offsetW;
    }

    public String getOffsetX() {
        return offsetX;
    }

    public String getOffsetY() {
        return offsetY;
    }

    public void setFixed(String fixed) {
        this.fixed = fixed;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageH(int imageH) {
        this.imageH = imageH;
    }

    public void setImageW(int imageW) {
        this.imageW = imageW;
    }

    public void setOffsetH(String offsetH) {
        this.offsetH = offsetH;
    }

    public void setOffsetW(String offsetW) {
        this.offsetW = offsetW;
    }

    public void setOffsetX(String offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(String offsetY) {
        this.offsetY = offsetY;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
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

    /**
     * Android looks up this static field by name to rebuild RespThumb objects; createFromParcel
     * delegates to the Parcel constructor and newArray returns an array of null slots of the
     * requested size.
     */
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
}
