/*
 * Opens the picture-selector album screen for images, videos or both, and returns the chosen
 * LocalMedia items. Each public show method goes through overloads to one of four private
 * builders. Three builders share one multi-select configuration and differ only in how results
 * come back: through a callback listener, through the calling Activity's result under a request
 * code, or both. The fourth builder is a single-image variant with an optional square crop. Every
 * builder uses the Glide engine, the default picture style and a fresh window animation style. The
 * manager itself keeps no state.
 */
package com.norberex.common.picture;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.common.R;

import java.util.List;

public class PictureSelectManager {
    /**
     * 图片，最大选择数量
     */
    private static final int MAX_SELECT_PICTURE_NUM = 9;
    /**
     * 视频，最大选择数量
     */
    private static final int MAX_SELECT_VIDEO_NUM = 1;

    /**
     * Holder-class singleton: the JVM initializes this nested class, and with it INSTANCE, only on
     * the first getInstance call. Class initialization runs once even when calls happen at the
     * same time, so no locking is needed.
     */
    private static class SingleInstance {
        private static final PictureSelectManager INSTANCE = new PictureSelectManager();
    }

    /**
     * All callers may share this instance because it has no fields; each show call builds its own
     * selector configuration.
     */
    public static PictureSelectManager getInstance() {
        return PictureSelectManager.SingleInstance.INSTANCE;
    }

    //---------------------开启方法-------------------------------------
    public void showAll(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        // Passing null means nothing is preselected. The call goes on to the overload that uses
        // request code 0.
        showAll(activity, null, listener);
    }

    public void showAll(Activity activity, List<LocalMedia> selectionMedias, OnResultCallbackListener<LocalMedia> listener) {
        // Request code 0 is the default for the callback entry points; the selection still comes
        // back through the listener.
        showAll(activity, selectionMedias, 0, listener);
    }

    public void showAll(Activity activity, List<LocalMedia> selectionMedias, int requestCode, OnResultCallbackListener<LocalMedia> listener) {
        // ofAll lets the album list both images and videos. The builder's isWithVideoImage(false)
        // keeps a single selection to one kind, so the limit is 9 images or 1 video.
        createPictureSelector(activity, PictureMimeType.ofAll(), selectionMedias, requestCode, listener);
    }

    public void showPicture(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        // With null as the list, Java still picks the List-plus-listener overload, because the
        // third argument is the listener type rather than an int.
        showPicture(activity, null, listener);
    }

    public void showPicture(Activity activity, List<LocalMedia> selectionMedias, int requestCode) {
        // No listener is passed here, so the calling Activity must handle requestCode in its own
        // activity-result code to receive the selection.
        createPictureSelector(activity, PictureMimeType.ofImage(), selectionMedias, requestCode);
    }

    public void showCropPicture(Activity activity, boolean isCrop, int requestCode) {
        // Goes to the single-select builder: one image, a 1:1 crop step only when isCrop is true,
        // and the result returned under requestCode.
        createPictureSelector(activity, PictureMimeType.ofImage(), isCrop, requestCode);
    }

    public void showPicture(Activity activity, List<LocalMedia> selectionMedias, OnResultCallbackListener<LocalMedia> listener) {
        // Callback-only path: the four-argument builder hands the listener straight to forResult,
        // with no request code.
        createPictureSelector(activity, PictureMimeType.ofImage(), selectionMedias, listener);
    }

    public void showVideo(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        // Passing null means no videos are preselected.
        showVideo(activity, null, listener);
    }

    public void showVideo(Activity activity, List<LocalMedia> mediaList, OnResultCallbackListener<LocalMedia> listener) {
        // Video picks use the same multi-select builder as images, so MAX_SELECT_VIDEO_NUM (1) is
        // what limits the selection to a single clip.
        createPictureSelector(activity, PictureMimeType.ofVideo(), mediaList, listener);
    }

    /**
     * Shared multi-select setup: up to 9 images or 1 video, at least 1 item, 4 columns, a camera
     * button, previews, compression at quality 50, GIFs listed and selectionMedias preselected.
     * Recording is capped at 3 * 60 = 180 seconds. The two builders below repeat this chain word
     * for word and change only the final forResult call, so any change here must be made in all
     * three.
     */
    private void createPictureSelector(Activity activity, int mimeType, List<LocalMedia> selectionMedias, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                /* WindowAnimationStyle */
                .setPictureWindowAnimationStyle(getPictureWindowAnimationStyle())
                //是否使用分页模式
                .isPageStrategy(false)
                //是否可同时选择图片和视频
                .isWithVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(MAX_SELECT_PICTURE_NUM)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(MAX_SELECT_VIDEO_NUM) // 设置视频选择最大数
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片或者视频并没有重新生成新路径 则不会去改变原先的宽高 注意如果做了切割或者压缩不想取原来的宽高则设置为false
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//如果视频并没有重新生成新路径 则不会去改变原先的宽高 注意如果做了切割或者压缩不想取原来的宽高则设置为false
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(false)// 是否开启原图功能（压缩、裁剪功能将会失效）
                .selectionMode(PictureConfig.MULTIPLE)// 多选模式
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true) // 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(false) // 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否开启裁剪功能
                .isCompress(true)// 是否压缩图片
                .compressQuality(50)// 图片压缩后输出质量 0~ 100
                .compressFocusAlpha(true)
                .minimumCompressSize(1024 * 10)
                .synOrAsy(true)//同步true或异步false 压缩
                .isGif(true)// 是否显示gif图片
                .isOpenClickSound(false)// 是否开启点击声音
                .selectionData(selectionMedias)// 已选中的媒体
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .videoMaxSize(1024 * 1024)// 视频最大支持多少字节
                .recordVideoSecond(3 * 60)// 目前视频支持多长 单位秒
                .forResult(listener);
    }

    /**
     * Same configuration as the listener builder, but it ends in forResult(requestCode), so the
     * selection reaches only the calling Activity's result handling and never a callback.
     */
    private void createPictureSelector(Activity activity, int mimeType, List<LocalMedia> selectionMedias, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                /* WindowAnimationStyle */
                .setPictureWindowAnimationStyle(getPictureWindowAnimationStyle())
                //是否使用分页模式
                .isPageStrategy(false)
                //是否可同时选择图片和视频
                .isWithVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(MAX_SELECT_PICTURE_NUM)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(MAX_SELECT_VIDEO_NUM) // 设置视频选择最大数
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片或者视频并没有重新生成新路径 则不会去改变原先的宽高 注意如果做了切割或者压缩不想取原来的宽高则设置为false
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//如果视频并没有重新生成新路径 则不会去改变原先的宽高 注意如果做了切割或者压缩不想取原来的宽高则设置为false
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(false)// 是否开启原图功能（压缩、裁剪功能将会失效）
                .selectionMode(PictureConfig.MULTIPLE)// 多选模式
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true) // 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(false) // 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否开启裁剪功能
                .isCompress(true)// 是否压缩图片
                .compressQuality(50)// 图片压缩后输出质量 0~ 100
                .compressFocusAlpha(true)
                .minimumCompressSize(1024 * 10)
                .synOrAsy(true)//同步true或异步false 压缩
                .isGif(true)// 是否显示gif图片
                .isOpenClickSound(false)// 是否开启点击声音
                .selectionData(selectionMedias)// 已选中的媒体
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .videoMaxSize(1024 * 1024)// 视频最大支持多少字节
                .recordVideoSecond(3 * 60)// 目前视频支持多长 单位秒
                .forResult(requestCode);

    }

    /**
     * Same configuration again, but it hands both requestCode and listener to forResult. showAll
     * is its only caller, so with the default overloads the request code is 0.
     */
    private void createPictureSelector(Activity activity, int mimeType, List<LocalMedia> selectionMedias, int requestCode, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                /* WindowAnimationStyle */
                .setPictureWindowAnimationStyle(getPictureWindowAnimationStyle())
                //是否使用分页模式
                .isPageStrategy(false)
                //是否可同时选择图片和视频
                .isWithVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(MAX_SELECT_PICTURE_NUM)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(MAX_SELECT_VIDEO_NUM) // 设置视频选择最大数
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片或者视频并没有重新生成新路径 则不会去改变原先的宽高 注意如果做了切割或者压缩不想取原来的宽高则设置为false
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//如果视频并没有重新生成新路径 则不会去改变原先的宽高 注意如果做了切割或者压缩不想取原来的宽高则设置为false
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(false)// 是否开启原图功能（压缩、裁剪功能将会失效）
                .selectionMode(PictureConfig.MULTIPLE)// 多选模式
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true) // 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(false) // 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否开启裁剪功能
                .isCompress(true)// 是否压缩图片
                .compressQuality(50)// 图片压缩后输出质量 0~ 100
                .compressFocusAlpha(true)
                .minimumCompressSize(1024 * 10)
                .synOrAsy(true)//同步true或异步false 压缩
                .isGif(true)// 是否显示gif图片
                .isOpenClickSound(false)// 是否开启点击声音
                .selectionData(selectionMedias)// 已选中的媒体
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .videoMaxSize(1024 * 1024)// 视频最大支持多少字节
                .recordVideoSecond(3 * 60)// 目前视频支持多长 单位秒
                .forResult(requestCode, listener);
    }

    /*
     * 单选配置，可选裁剪
     * */
    private void createPictureSelector(Activity activity, int theme, boolean isCrop, int requestCode) {
        // Single-select setup: maxSelectNum 1, SINGLE mode, no preselected media and GIFs hidden.
        // When isCrop is true, the crop screen uses a fixed 1:1 ratio, a frame that can't be
        // dragged or rotated, and hidden bottom controls. The int parameter is what openGallery
        // receives; showCropPicture passes PictureMimeType.ofImage().
        PictureSelector.create(activity)
                .openGallery(theme)
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .theme(R.style.picture_default_style)
                .setPictureWindowAnimationStyle(getPictureWindowAnimationStyle())
                .isPageStrategy(false)
                .isWithVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1)// 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片或者视频并没有重新生成新路径 则不会去改变原先的宽高 注意如果做了切割或者压缩不想取原来的宽高则设置为false
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//如果视频并没有重新生成新路径 则不会去改变原先的宽高 注意如果做了切割或者压缩不想取原来的宽高则设置为false
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(false)// 是否开启原图功能（压缩、裁剪功能将会失效）
                .selectionMode(PictureConfig.SINGLE)//单选模式
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true) // 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(false) // 图片列表点击 缩放效果
                .isEnableCrop(isCrop)// 是否裁剪
                .isCompress(true)// 是否压缩图片
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .compressQuality(50)// 图片压缩后输出质量 0~ 100
                .compressFocusAlpha(true)
                .minimumCompressSize(1024 * 10)
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(1, 1)// 裁剪比例 1:1
                //是否隐藏裁剪底部控制栏
                .hideBottomControls(true)
                //裁剪蒙层颜色
                .setCropDimmedColor(ApplicationContext.getColor(R.color.ucrop_color_default_dimmed))
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪框网格 圆形裁剪时建议设为false
                .isOpenClickSound(false)// 是否开启点击声音
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .videoMaxSize(1024 * 1024)// 视频最大支持多少字节
                .recordVideoSecond(3 * 60)// 目前视频支持多长 单位秒
                .forResult(requestCode);
    }

    /* 窗口转场动画
     */
    private PictureWindowAnimationStyle getPictureWindowAnimationStyle() {
        // Each call builds a new style object, so no animation state is shared between selector
        // launches.
        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        // These two animation resources set the transition for every selector opened here; to
        // change it, edit them.
        windowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        return windowAnimationStyle;
    }
}
