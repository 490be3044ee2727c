/*
 * Holds one local media item as a set of alternative file paths plus flags and metadata. It is
 * Serializable so the whole record can be passed around as one value, although the static key
 * strings are not serialized with it. getUploadPath uses the compressed and isCut flags to pick
 * which of the stored paths stands for the final file. The other accessors are plain field reads
 * and writes.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalEditMediaEntity implements Serializable {

    /**
     * Key names kept as static strings on the class; they are not part of the serialized state.
     */
    public static String LOCAL_VIDEO_DATA = "local_video_data";
    public static String LOCAL_VIDEO_COVER_DATA = "local_video_cover_data";

    public long id;
    public String path;
    public String realPath;
    public String originalPath;
    public String compressPath;
    public String cutPath;
    public String androidQToPath;
    public String mimeType;
    /**
     * With isCut, this flag decides which path getUploadPath returns, so it should stay in step
     * with whether compressPath or cutPath has been filled in.
     */
    public boolean compressed;
    public boolean isCut;
    public int position;
    public int width;
    public int height;
    public long duration;
    public long size;
    public String fileName;
    public String coverPath;
    public String filterPath;
    public String filterCutPath;
    public String filterName;

    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public void setAndroidQToPath(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilterCutPath() {
        return filterCutPath;
    }

    public void setFilterCutPath(String filterCutPath) {
        this.filterCutPath = filterCutPath;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public String getFilterPath() {
        return filterPath;
    }

    public void setFilterPath(String filterPath) {
        this.filterPath = filterPath;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public boolean isCut() {
        return isCut;
    }

    public void setCut(boolean cut) {
        isCut = cut;
    }

    public String getUploadPath() {
        String uploadPath;
        if (isCut() && !isCompressed()) {
            uploadPath = getCutPath();
        } else if (isCompressed() || (isCut() && isCompressed())) {
            uploadPath = getCompressPath();
        } else {
            uploadPath = getPath();
            // Here path must not be null, because startsWith is called on it directly.
            if (uploadPath.startsWith("content://") || uploadPath.startsWith("file://")) {
                uploadPath = getRealPath();
            }
        }
        return uploadPath;
    }
}
