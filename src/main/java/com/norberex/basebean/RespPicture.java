/*
 * Holds the data for one picture or media item: size, text, URLs, type, format, a long-picture
 * flag, a position list, a thumbnail and two play-option objects. It can move between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor work as a pair: the
 * constructor reads fields in exactly the order they are written, so CREATOR can rebuild an equal
 * object from the bytes. Nested RespPlayOption and RespThumb values use their own Parcelable code,
 * and the RespPos list uses RespPos.CREATOR.
 */
package com.norberex.basebean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RespPicture implements Parcelable {

    public double h;
    public double w;
    public String sort;
    public String text;
    public String pic_url;
    public String qualityUrl;
    public int type;
    public String format;
    public boolean long_pic;
    /**
     * pos may be null; writeTypedList then records a null list, and createTypedArrayList returns
     * null on the reading side.
     */
    public List<RespPos> pos;
    public RespThumb thumb;
    /**
     * video and play_option share the RespPlayOption type but are separate fields, each written
     * and read in its own slot.
     */
    public RespPlayOption video;

    public RespPlayOption play_option;

    public RespPicture() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Swapping two reads, or adding a field to
     * only one of the two methods, shifts every later value and corrupts the object. Each nested
     * object is read with its own class's loader so its CREATOR can be found.
     */
    public RespPicture(Parcel source) {
        h = source.readDouble();
        w = source.readDouble();
        sort = source.readString();
        text = source.readString();
        pic_url = source.readString();
        qualityUrl = source.readString();
        type = source.readInt();
        format = source.readString();
        // The boolean travels as one byte; any non-zero byte reads back as true.
        long_pic = source.readByte() != 0;
        video = source.readParcelable(RespPlayOption.class.getClassLoader());
        thumb = source.readParcelable(RespThumb.class.getClassLoader());
        play_option = source.readParcelable(RespPlayOption.class.getClassLoader());
        pos = source.createTypedArrayList(RespPos.CREATOR);
    }

    public String getFormat() {
        return format;
    }

    public double getH() {
        return h;
    }

    public String getPic_url() {
        return pic_url;
    }

    public List<RespPos> getPos() {
        return pos;
    }

    public String getQualityUrl() {
        return qualityUrl;
    }

    public String getSort() {
        return sort;
    }

    public String getText() {
        return text;
    }

    public RespThumb getThumb() {
        return thumb;
    }

    public int getType() {
        return type;
    }

    public RespPlayOption getVideo() {
        return video;
    }

    public double getW() {
        return w;
    }

    public boolean isLong_pic() {
        return long_pic;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setH(double h) {
        this.h = h;
    }

    public void setLong_pic(boolean long_pic) {
        this.long_pic = long_pic;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setPos(List<RespPos> pos) {
        this.pos = pos;
    }

    public void setQualityUrl(String qualityUrl) {
        this.qualityUrl = qualityUrl;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumb(RespThumb thumb) {
        this.thumb = thumb;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo(RespPlayOption video) {
        this.video = video;
    }

    public void setW(double w) {
        this.w = w;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.h);
        dest.writeDouble(this.w);
        dest.writeString(this.sort);
        dest.writeString(this.text);
        dest.writeString(this.pic_url);
        dest.writeString(this.qualityUrl);
        dest.writeInt(this.type);
        dest.writeString(this.format);
        dest.writeByte(this.long_pic ? (byte) 1 : (byte) 0);
        // writeParcelable stores the class name with the object, or a null marker, which is why
        // the reader passes a class loader; a null video reads back as null.
        dest.writeParcelable(this.video, flags);
        dest.writeParcelable(this.thumb, flags);
        dest.writeParcelable(this.play_option, flags);
        // Written last to match createTypedArrayList at the end of the constructor.
        dest.writeTypedList(this.pos);
    }

    /**
     * Required by the Parcelable contract; newArray only allocates an empty array of the given
     * size.
     */
    public static final Parcelable.Creator<RespPicture> CREATOR = new Parcelable.Creator<RespPicture>() {
        @Override
        public RespPicture createFromParcel(Parcel source) {
            return new RespPicture(source);
        }

        @Override
        public RespPicture[] newArray(int size) {
            return new RespPicture[size];
        }
    };
}
