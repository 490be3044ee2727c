package com.norberex.preview.bean;

import com.norberex.basebean.RespPos;

import java.util.List;

/**
 * One picture of a preview: its thumbnail and original urls, its size in source pixels and the
 * tags stamped on it.
 */
public class ImageInfo {

    public String thumbnailUrl;
    public String originUrl;
    public double width;
    public double height;
    public List<RespPos> respPos;

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setRespPos(List<RespPos> respPos) {
        this.respPos = respPos;
    }
}
