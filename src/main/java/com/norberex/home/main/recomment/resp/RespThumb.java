/*
 * Holds an image string, two int sizes, and the fixed and four offset strings, and copies them to
 * and from an Android Parcel in one fixed order.
 */
package com.norberex.home.main.recomment.resp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Offsets are stored as Strings and sizes as ints, so callers parse the offsets before doing
 * arithmetic with imageW and imageH.
 */
public class RespThumb implements Parcelable {

    private String fixed;
    private String image;
    /**
     * Being ints, imageH and imageW read back as 0 when never set, while the String fields stay
     * null.
     */
    private int imageH;
    private int imageW;
    private String offsetH;
    private String offsetW;
    private String offsetX;
    private String offsetY;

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

    /**
     * Reads two Strings, then two ints, then four Strings, mirroring writeToParcel; the ints must
     * stay between image and offsetH on both sides.
     */
    protected RespThumb(Parcel in) {
        fixed = in.readString();
        image = in.readString();
        imageH = in.readInt();
        imageW = in.readInt();
        offsetH = in.readString();
        offsetW = in.readString();
        offsetX = in.readString();
        offsetY = in.readString();
    }

    /**
     * Android looks up this public static field by name when it rebuilds a RespThumb, for example
     * through readParcelable or createTypedArrayList.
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same sequence that the constructor reads, so any new field must go into both
     * at the same position.
     */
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
