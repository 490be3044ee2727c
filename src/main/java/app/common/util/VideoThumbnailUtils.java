package app.common.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

/**
 * 提取、生成视频第一帧图片
 *
 */
public class VideoThumbnailUtils {

    /**
     * Holder idiom: INSTANCE is created on first access through class initialization, which the
     * JVM makes thread-safe.
     */
    public static class InstanceHolder {
        public static final VideoThumbnailUtils INSTANCE = new VideoThumbnailUtils();

        public static VideoThumbnailUtils getInstance() {
            return INSTANCE;
        }
    }

    public static VideoThumbnailUtils getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 提取第一帧
     *
     * @param videoPath 视频文件路径
     * @return Bitmap | null
     */
    public Bitmap extractVideoFrame(String videoPath) {
        // The retriever is released before returning. setDataSource throws IllegalArgumentException
        // for an invalid path.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // Takes the sync frame at or before 1000 µs (1 ms), which is usually the first keyframe.
            return retriever.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // release failure leaves nothing further to free here
            }
        }
    }

    /**
     * 生成视频第一帧图片
     *
     * @param imagePath 视频文件路径
     * @param width     将视频编码产生的Bitmap调整为的宽度
     * @param height    将视频编码产生的Bitmap调整为的高度
     * @param kind      缩略图类型，MediaStore.Images.Thumbnails 中的 MICRO_KIND 或 MINI_KIND
     * @return Bitmap | null
     */
    public Bitmap createVideoThumbnail(String imagePath, int width, int height,
                                       int kind) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(imagePath, kind);
        if (null != bitmap) {
            // OPTIONS_RECYCLE_INPUT recycles the source bitmap when a new one is made, so only the
            // returned bitmap may be used afterwards.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }
}
