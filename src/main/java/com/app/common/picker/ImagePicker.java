package com.app.common.picker;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.PictureEditCoverActivity;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalEditMediaEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * The app's one entry to the picture selector: the publish picker with its bottom tabs, the video
 * cover editor, and the plain albums (pictures, optionally cropped, or videos). Results come back
 * in onActivityResult under the request code (PictureSelector.obtainMultipleResult) or to the
 * listener.
 */
public class ImagePicker {

    public static final int MAX_PICTURES = 9;

    private static final ImagePicker INSTANCE = new ImagePicker();

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /**
     * The publish picker, opened on a bottom tab (0 dynamic, 1 video work, 2 article); the result
     * carries the tab left on under "bottom_type".
     */
    public void openPicker(Activity activity, List<LocalMedia> selected, int requestCode, int bottomSelector) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .maxSelectNum(MAX_PICTURES)
                .maxVideoSelectNum(1)
                .selectionData(selected)
                .bottomSelector(bottomSelector)
                .forResult(requestCode);
    }

    /**
     * The cover editor of a video: a frame of it, or a picture of the given kind from the album.
     * The edited entity comes back under "key_home_edit_video_cover".
     */
    public void openPicker(Activity activity, int requestCode, LocalEditMediaEntity video, int chooseMode) {
        PictureSelectionConfig config = PictureSelectionConfig.getCleanInstance();
        config.chooseMode = chooseMode;
        config.selectionMode = PictureConfig.SINGLE;
        config.maxSelectNum = 1;
        config.isCamera = false;
        activity.startActivityForResult(new Intent(activity, PictureEditCoverActivity.class)
                .putExtra(LocalEditMediaEntity.LOCAL_VIDEO_DATA, video), requestCode);
    }

    /**
     * Pictures from the album, cropped to aspectX:aspectY when crop is set.
     */
    public void openAlbum(Activity activity, boolean crop, int requestCode, int aspectX, int aspectY, int maxNum) {
        pictures(activity, maxNum)
                .isEnableCrop(crop)
                .withAspectRatio(aspectX, aspectY)
                .forResult(requestCode);
    }

    /**
     * Up to maxNum pictures.
     */
    public void pick(Activity activity, int maxNum, int requestCode) {
        pictures(activity, maxNum).forResult(requestCode);
    }

    public void openGallery(Activity activity, List<LocalMedia> selected, int requestCode) {
        pictures(activity, MAX_PICTURES).selectionData(selected).forResult(requestCode);
    }

    public void openGallery(Activity activity, List<LocalMedia> selected, OnResultCallbackListener<LocalMedia> listener) {
        pictures(activity, MAX_PICTURES).selectionData(selected).forResult(listener);
    }

    public void openGallery(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        openGallery(activity, null, listener);
    }

    /**
     * One video.
     */
    public void openVideo(Activity activity, List<LocalMedia> selected, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .selectionMode(PictureConfig.SINGLE)
                .maxVideoSelectNum(1)
                .selectionData(selected)
                .forResult(listener);
    }

    public void openVideo(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        openVideo(activity, null, listener);
    }

    private PictureSelectionModel pictures(Activity activity, int maxNum) {
        return PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxNum)
                .isCompress(true);
    }
}
