/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), in the form this app's copy of it has, which no registry serves: what media a gallery shows and how a MIME type reads.
 */
package com.luck.picture.lib.config;

import android.text.TextUtils;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return PictureConfig.TYPE_ALL;
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    public static int ofVideo() {
        return PictureConfig.TYPE_VIDEO;
    }

    /** PictureConfig.TYPE_VIDEO for a video MIME type, else TYPE_IMAGE. */
    public static int getMimeType(String mimeType) {
        return isHasVideo(mimeType) ? PictureConfig.TYPE_VIDEO : PictureConfig.TYPE_IMAGE;
    }

    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isHasImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isGif(String mimeType) {
        return mimeType != null && (mimeType.equals("image/gif") || mimeType.equals("image/GIF"));
    }

    public static boolean isContent(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("content://");
    }
}
