/*
 * Keeps one picked media item's metadata and the paths of its derived files, and decides which of
 * them is uploaded. getUploadPath reads only the cut and compressed flags and the path, cutPath,
 * compressPath and realPath fields, so callers must keep those flags and paths consistent. The
 * filter paths, androidQToPath and coverPath play no part in that choice.
 */
package com.norberex.basebean;

import java.io.Serializable;
import java.util.List;

/**
 * A picture or video picked for publishing, copied from the picker's LocalMedia, with the paths
 * of its cut, compressed and filtered copies and the tags stamped on it.
 */
public class LocalMediaEntity implements Serializable {

    public long id;
    public String path;
    public String realPath;
    public String cutPath;
    public String compressPath;
    public String androidQToPath;
    public String mimeType;
    public String fileName;
    public long size;
    /**
     * duration has a getter but no setter, unlike its neighbouring fields, so it is written
     * directly through the public field.
     */
    public long duration;
    public int width;
    public int height;
    /**
     * cut and compressed select the upload path in getUploadPath, so they must match whether
     * cutPath and compressPath are filled.
     */
    public boolean cut;
    public boolean compressed;
    public String filterName;
    public String filterPath;
    public String filterCutPath;
    /**
     * Tags placed on the picture, each with the position and link data that RespPos parcels.
     */
    public List<RespPos> tagList;
    /** A video's cover picture, once one is chosen. */
    public String coverPath;

    /**
     * The file to upload: the cut copy when cut and not compressed, the compressed copy when
     * compressed, else the original (its real path when the path is a content:// uri).
     */
    public String getUploadPath() {
        // Cut wins only while the item is not compressed; if both flags are set, the compressed
        // copy is used. For example, cut=true and compressed=false gives cutPath, while cut=true
        // and compressed=true gives compressPath. No fallback is tried, so if the chosen path
        // field is null, null is returned.
        if (cut && !compressed) {
            return cutPath;
        } else if (compressed) {
            return compressPath;
        } else if (path != null && path.contains("content://")) {
            return realPath;
        }
        return path;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public void setAndroidQToPath(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isCut() {
        return cut;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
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

    public String getFilterCutPath() {
        return filterCutPath;
    }

    public void setFilterCutPath(String filterCutPath) {
        this.filterCutPath = filterCutPath;
    }

    public List<RespPos> getTagList() {
        return tagList;
    }

    public void setTagList(List<RespPos> tagList) {
        this.tagList = tagList;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }
}
