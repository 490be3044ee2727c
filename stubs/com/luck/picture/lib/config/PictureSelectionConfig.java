/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), in the form this app's copy of it has, which no registry serves: the settings of the gallery session being opened (one at a
 * time, as in the library). bottomSelector is this app's addition: the bottom tab a bottom selector starts on,
 * or -1 for the plain gallery.
 */
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.CacheResourcesEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelectionConfig {

    public static ImageEngine imageEngine;
    public static CacheResourcesEngine cacheResourcesEngine;
    public static OnResultCallbackListener<LocalMedia> listener;
    public static PictureWindowAnimationStyle windowAnimationStyle;

    private static PictureSelectionConfig instance = new PictureSelectionConfig();

    public int chooseMode = PictureMimeType.ofAll();
    /** Opened straight into the camera rather than the gallery. */
    public boolean camera;
    /** A camera tile first in the gallery grid. */
    public boolean isCamera = true;
    public int themeStyleId;
    public int requestedOrientation = -1;
    public int selectionMode = PictureConfig.MULTIPLE;
    public int maxSelectNum = 9;
    public int minSelectNum;
    public int maxVideoSelectNum = 1;
    public int imageSpanCount = 4;
    public boolean isReturnEmpty;
    public boolean isWithVideoImage;
    public boolean isMaxSelectEnabledMask;
    public boolean isGif;
    public boolean enableCrop;
    public int aspectRatioX;
    public int aspectRatioY;
    public int cropCompressQuality = 90;
    public boolean isCompress;
    public int compressQuality = 80;
    public boolean focusAlpha;
    /** Pictures up to this size in KB are not compressed. */
    public int minimumCompressSize = 100;
    public int videoMaxSecond;
    /** Videos over this size in KB are not offered. */
    public long videoMaxSize;
    public int recordVideoSecond;
    public boolean isNotPreviewDownload;
    public List<LocalMedia> selectionMedias = new ArrayList<>();
    public int bottomSelector = -1;

    public static PictureSelectionConfig getInstance() {
        return instance;
    }

    /** Starts a new session's settings, dropping the last session's engine-independent state and listener. */
    public static PictureSelectionConfig getCleanInstance() {
        instance = new PictureSelectionConfig();
        listener = null;
        windowAnimationStyle = null;
        return instance;
    }
}
