/*
 * Parcelable holder for a picture tag: integer x and y, float originalX and originalY, and string
 * and int details. The Parcel constructor reads the nine fields in exactly the order writeToParcel
 * writes them. Adding or moving a field therefore means editing both together, or every later
 * field is read from the wrong position. Every field has a setter, so an instance can be made with
 * the no-argument constructor and filled afterward.
 */
package com.norberex.basebean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tag stamped on a picture: its text, position and the product it links to.
 */
public class RespPos implements Parcelable {

    public int x;
    public int y;
    /**
     * originalX and originalY are floats kept beside the int x and y. Both pairs are parceled, so
     * neither is lost when the tag is passed between screens.
     */
    public float originalX;
    public float originalY;
    public String type;
    public int line_type;
    public String content;
    public String content_id;
    public String platform;

    public RespPos() {
    }

    /**
     * The order here must match writeToParcel: ints x and y, floats originalX and originalY, then
     * type, line_type, content, content_id and platform.
     */
    protected RespPos(Parcel in) {
        x = in.readInt();
        y = in.readInt();
        originalX = in.readFloat();
        originalY = in.readFloat();
        type = in.readString();
        line_type = in.readInt();
        content = in.readString();
        content_id = in.readString();
        platform = in.readString();
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public float getOriginalX() {
        return originalX;
    }

    public void setOriginalX(float originalX) {
        this.originalX = originalX;
    }

    public float getOriginalY() {
        return originalY;
    }

    public void setOriginalY(float originalY) {
        this.originalY = originalY;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLine_type() {
        return line_type;
    }

    public void setLine_type(int line_type) {
        this.line_type = line_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(x);
        dest.writeInt(y);
        dest.writeFloat(originalX);
        dest.writeFloat(originalY);
        dest.writeString(type);
        dest.writeInt(line_type);
        dest.writeString(content);
        dest.writeString(content_id);
        dest.writeString(platform);
    }

    /**
     * Used by Parcel and Bundle to recreate RespPos values, including those inside a parceled
     * list.
     */
    public static final Creator<RespPos> CREATOR = new Creator<RespPos>() {
        @Override
        public RespPos createFromParcel(Parcel in) {
            return new RespPos(in);
        }

        @Override
        public RespPos[] newArray(int size) {
            return new RespPos[size];
        }
    };

}
