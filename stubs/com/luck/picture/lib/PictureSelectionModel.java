/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), in the form this app's copy of it has, which no registry serves: the settings of one gallery, camera or preview, and its start.
 * The gallery here is a plain grid: settings for the library's crop screen and visual extras (paging, zoom
 * animation, click sound, original-picture switch, frame and grid of the crop box, ...) are taken and have no
 * effect; cropping is done to the set aspect ratio around the picture's centre.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    private static final String BOTTOM_SELECTOR = "com.luck.picture.lib.PictureBottomSelectorActivity";

    private final PictureSelector selector;
    private final PictureSelectionConfig config;

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        this.selector = selector;
        config = PictureSelectionConfig.getCleanInstance();
        config.chooseMode = chooseMode;
        config.camera = camera;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        config.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        PictureSelectionConfig.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setPictureWindowAnimationStyle(PictureWindowAnimationStyle style) {
        PictureSelectionConfig.windowAnimationStyle = style;
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int requestedOrientation) {
        config.requestedOrientation = requestedOrientation;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        config.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel maxVideoSelectNum(int maxVideoSelectNum) {
        config.maxVideoSelectNum = maxVideoSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        config.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        config.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel isReturnEmpty(boolean isReturnEmpty) {
        config.isReturnEmpty = isReturnEmpty;
        return this;
    }

    public PictureSelectionModel isWithVideoImage(boolean isWithVideoImage) {
        config.isWithVideoImage = isWithVideoImage;
        return this;
    }

    public PictureSelectionModel isMaxSelectEnabledMask(boolean enabled) {
        config.isMaxSelectEnabledMask = enabled;
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        config.isGif = isGif;
        return this;
    }

    public PictureSelectionModel selectionData(List<LocalMedia> selectionData) {
        config.selectionMedias = selectionData == null ? new ArrayList<LocalMedia>() : new ArrayList<>(selectionData);
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enableCrop) {
        config.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        config.aspectRatioX = aspectRatioX;
        config.aspectRatioY = aspectRatioY;
        return this;
    }

    public PictureSelectionModel cutOutQuality(int quality) {
        config.cropCompressQuality = quality;
        return this;
    }

    public PictureSelectionModel isCompress(boolean isCompress) {
        config.isCompress = isCompress;
        return this;
    }

    public PictureSelectionModel compressQuality(int compressQuality) {
        config.compressQuality = compressQuality;
        return this;
    }

    /** Keeps transparency: pictures with an alpha channel are compressed to PNG rather than JPEG. */
    public PictureSelectionModel compressFocusAlpha(boolean focusAlpha) {
        config.focusAlpha = focusAlpha;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        config.minimumCompressSize = size;
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int videoMaxSecond) {
        config.videoMaxSecond = videoMaxSecond;
        return this;
    }

    public PictureSelectionModel videoMaxSize(long videoMaxSize) {
        config.videoMaxSize = videoMaxSize;
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int recordVideoSecond) {
        config.recordVideoSecond = recordVideoSecond;
        return this;
    }

    public PictureSelectionModel isNotPreviewDownload(boolean isNotPreviewDownload) {
        config.isNotPreviewDownload = isNotPreviewDownload;
        return this;
    }

    /** This app's bottom selector, starting on the given bottom tab (see PictureBottomSelectorActivity). */
    public PictureSelectionModel bottomSelector(int bottomSelector) {
        config.bottomSelector = bottomSelector;
        return this;
    }

    public PictureSelectionModel isPageStrategy(boolean isPageStrategy) {
        return this;
    }

    public PictureSelectionModel closeAndroidQChangeWH(boolean close) {
        return this;
    }

    public PictureSelectionModel closeAndroidQChangeVideoWH(boolean close) {
        return this;
    }

    public PictureSelectionModel isOriginalImageControl(boolean isOriginalControl) {
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean isPreviewImage) {
        return this;
    }

    public PictureSelectionModel isPreviewVideo(boolean isPreviewVideo) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean isZoomAnim) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel isOpenClickSound(boolean openClickSound) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel setCropDimmedColor(int color) {
        return this;
    }

    /** Opens the gallery (or camera); the chosen media come back in onActivityResult under the request code. */
    public void forResult(int requestCode) {
        start(requestCode, null);
    }

    /** Opens the gallery (or camera); the chosen media go to the listener. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        start(-1, listener);
    }

    public void forResult(int requestCode, OnResultCallbackListener<LocalMedia> listener) {
        start(requestCode, listener);
    }

    private void start(int requestCode, OnResultCallbackListener<LocalMedia> listener) {
        Activity activity = selector.getActivity();
        if (activity == null) {
            return;
        }
        PictureSelectionConfig.listener = listener;
        Intent intent = new Intent();
        if (config.bottomSelector >= 0 && !config.camera) {
            intent.setClassName(activity, BOTTOM_SELECTOR);
        } else {
            // The camera goes through the same gallery activity here, whereas the library opens
            // the camera in a separate camera-only activity.
            intent.setClass(activity, PictureSelectorActivity.class);
        }
        if (requestCode >= 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
        enterAnimation(activity);
    }

    /** Shows the pictures full screen, starting at the given one. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        Activity activity = selector.getActivity();
        if (activity == null || medias == null || medias.isEmpty()) {
            return;
        }
        activity.startActivity(new Intent(activity, PictureExternalPreviewActivity.class)
                .putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(medias))
                .putExtra(PictureConfig.EXTRA_POSITION, position));
        enterAnimation(activity);
    }

    /** Plays the video at the path full screen. */
    public void externalPictureVideo(String path) {
        Activity activity = selector.getActivity();
        if (activity == null || path == null) {
            return;
        }
        // The video plays in the preview activity here, whereas the library starts its own video
        // player activity for it.
        activity.startActivity(new Intent(activity, PictureExternalPreviewActivity.class)
                .putExtra(PictureConfig.EXTRA_PREVIEW_VIDEO, path));
        enterAnimation(activity);
    }

    private static void enterAnimation(Activity activity) {
        PictureWindowAnimationStyle style = PictureSelectionConfig.windowAnimationStyle;
        if (style != null && style.activityEnterAnimation != 0) {
            activity.overridePendingTransition(style.activityEnterAnimation, 0);
        }
    }
}
