/*
 * Singleton helper that makes a Bitmap from a local video file, either a thumbnail scaled to a
 * requested size or a frame taken near one millisecond in.
 */
package com.norberex.common.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

public class VideoUtils {

    /**
     * Holder idiom: the instance is built when SingleInstance first loads on the first call, and
     * JVM class initialization makes that thread-safe.
     */
    public static VideoUtils getInstance() {
        return SingleInstance.INSTANCE;
    }

    private static class SingleInstance {
        private static final VideoUtils INSTANCE = new VideoUtils();
    }


    /**
     * 获取本地的视频缩略图
     *
     * @param width   期望的缩略图宽
     * @param height  期望的缩略图高
     * @param path    视频本地路径
     * @param quality 缩略图类型
     * @return Bitmap
     */
    public Bitmap getVideoThumbnail(String path, int width, int height, int quality) {
        Bitmap bitmap = null;
        // 获取视频的缩略图
        bitmap = ThumbnailUtils.createVideoThumbnail(path, quality);
        if (bitmap != null) {
            // Skipped when no thumbnail could be made, so null is returned; OPTIONS_RECYCLE_INPUT
            // recycles the unscaled bitmap.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }


    /**
     * 获取本地的视频缩略图
     *
     * @param path 视频本地路径
     * @return Bitmap
     */
    public Bitmap getVideoThumbnail(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path);
            // The time is in microseconds, so 1000 means 1 ms; OPTION_PREVIOUS_SYNC takes the sync
            // frame at or before it.
            return media.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC);
        } finally {
            try {
                // Release errors are swallowed so they cannot replace the returned frame or an
                // exception from setDataSource.
                media.release();
            } catch (Exception ignored) {
            }
        }
    }
}
