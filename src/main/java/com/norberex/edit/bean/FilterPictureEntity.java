/*
 * Pairs a picture bitmap with a GPUImage filter and its display name, plus an optional path, and
 * makes the pair Parcelable. Only path and filterName go into the parcel, so an instance rebuilt
 * through CREATOR has a null bitmap and a null filter.
 */
package com.norberex.edit.bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class FilterPictureEntity implements Parcelable {
    public String path;
    public Bitmap bitmap;
    public GPUImageFilter filter;
    public String filterName;

    /**
     * Leaves path null; set it with setPath if it needs to survive parcelling.
     */
    public FilterPictureEntity(Bitmap bitmap, GPUImageFilter filter, String filterName) {
        this.bitmap = bitmap;
        this.filter = filter;
        this.filterName = filterName;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    public String getFilterName() {
        return filterName;
    }

    public String getPath() {
        return path;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Only path and filterName are parcelled; bitmap and filter are not kept
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, path then filterName, must match the read order in the Parcel
        // constructor, or the two strings come back swapped.
        dest.writeString(this.path);
        dest.writeString(this.filterName);
    }

    /**
     * Reads in the same order as writeToParcel; bitmap and filter stay null.
     */
    public FilterPictureEntity(Parcel in) {
        this.path = in.readString();
        this.filterName = in.readString();
    }

    /**
     * Android requires a static CREATOR to rebuild single instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<FilterPictureEntity> CREATOR = new Parcelable.Creator<FilterPictureEntity>() {
        @Override
        public FilterPictureEntity createFromParcel(Parcel source) {
            return new FilterPictureEntity(source);
        }

        @Override
        public FilterPictureEntity[] newArray(int size) {
            return new FilterPictureEntity[size];
        }
    };
}
