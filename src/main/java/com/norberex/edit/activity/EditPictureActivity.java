/*
 * Hosts a paged image editor. The route supplies a media list, a start index and stamp records for
 * each image; the images are shown in a banner, and each page's stamps are drawn on a frame layout
 * scaled to the screen width. The crop, filter and stamp buttons open separate screens, and
 * onActivityResult writes their results back into the current LocalMedia and into the stamp map
 * keyed by media path. Page changes swap currentMedia, recompute scale and redraw the overlays, so
 * addStamp uses whichever image is current when it runs. The toolbar button either returns the
 * list and stamp map as JSON or routes onward with the list.
 */
package com.norberex.edit.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.tools.DoubleUtils;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basebean.RespPos;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.banner.Banner;
import com.norberex.common.banner.adapter.BannerImageAdapter;
import com.norberex.common.banner.holder.BannerImageHolder;
import com.norberex.common.base.ui.BaseUIActivity;
import com.norberex.constant.edit.EditRequestCode;
import com.norberex.edit.R;
import com.norberex.preview.tool.image.ImageUtil;
import com.norberex.preview.view.stampview.ImageTagView;

import app.context.AppContext;
import app.shared.base.util.BitmapUriUtils;
import app.util.ScreenUtils;
import app.common.util.JsonUtils;
import app.common.util.ListUtils;
import edit.binding.ActivityEditPictureBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.yalantis.ucrop.UCrop;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

@Route(path = "/edit/EditPictureActivity")
public class EditPictureActivity extends BaseUIActivity<ActivityEditPictureBinding> {
    /**
     * Filled from the route extra of this name; it is the source for the banner, and edits are
     * written back into it by index.
     */
    @Autowired(name = "key_edit_picture_list")
    public List<LocalMedia> mediaList;
    public BannerImageAdapter<LocalMedia> adapter;
    /**
     * Index of the page on show. It picks currentMedia and is the slot that crop and filter
     * results overwrite in mediaList.
     */
    @Autowired(name = "key_edit_picture_position")
    public int position;
    /**
     * Stamp records for each image, keyed by getMediaPath (the media's plain path). One entry
     * holds all the stamps for one image.
     */
    @Autowired(name = "key_edit_picture_stamp_position")
    public ArrayMap<String, ArrayList<RespPos>> stampPositions;

    /**
     * Zero means the toolbar button returns a result to the caller. Any other value routes on to
     * the dynamic editor instead.
     */
    @Autowired(name = "key_edit_picture_from_edit")
    public int fromEdit;
    @Autowired(name = "key_only_edit_picture") //只编辑图片时，右上角按钮显示为“完成”
    public boolean onlyEdit = false;

    /**
     * Screen pixels per image pixel, for an image fitted to the screen width. For example, 1080 /
     * 2160 gives 0.5. It must be recomputed whenever currentMedia or its width changes.
     */
    public double scale; //缩放比例
    public int screenWidth; //屏幕宽度
    /**
     * File URI string of a GIF frame saved for cropping. singleCropHandleResult later makes it the
     * media's path.
     */
    public String tempPath;
    public LocalMedia currentMedia;
    /**
     * One shared match-parent params object, reused for every stamp overlay view that addStamp
     * creates.
     */
    public FrameLayout.LayoutParams stampLayoutParams;

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // A null or empty list leaves nothing to edit, so the screen closes before position is
        // used as an index.
        if (mediaList == null || mediaList.size() == 0) {
            finish();
            return;
        }

        if (ListUtils.isNotEmpty(mediaList)) {
            currentMedia = mediaList.get(position);
            setTopTitle(String.format("%s/%s", position + 1, mediaList.size()));
        }

        //根据图片宽度设置缩放比例
        screenWidth = ScreenUtils.getScreenWidth();
        // Uses the width of the starting image; a width of zero here would make scale infinite.
        scale = (double) screenWidth / currentMedia.getWidth();
        if (stampPositions == null) {
            stampPositions = new ArrayMap<>();
        } else {
            try {
                // Draws only the stamps stored under the starting image's key. The other entries
                // are kept so they can be drawn when their pages are selected.
                for (Map.Entry<String, ArrayList<RespPos>> entry : stampPositions.entrySet()) {
                    String key = entry.getKey();
                    ArrayList<RespPos> value = entry.getValue();
                    if (ListUtils.isNotEmpty(value) && TextUtils.equals(key, getMediaPath(currentMedia))) {
                        for (RespPos pos : value) {
                            addStamp(pos);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Binds each page in this order: a cropped filter image, then the full filter image, then
        // the cropped file, then the original path. The filter branch is used only when hasFilter
        // passes.
        adapter = new BannerImageAdapter<LocalMedia>(mediaList) {
            @Override
            public void onBindView(BannerImageHolder holder, LocalMedia data, int position, int size) {
                if (hasFilter(data)) {
                    if (data.isCut() && !TextUtils.isEmpty(data.getFilterCutPath())) {
                        ImageLoaderHelper.loadImageNoListener(data.getFilterCutPath(), holder.imageView);
                    } else {
                        ImageLoaderHelper.loadImageNoListener(data.getFilterPath(), holder.imageView);
                    }
                } else {
                    if (data.isCut() && !TextUtils.isEmpty(data.getCutPath())) {
                        //如果是已裁剪图片，则加载裁剪图片
                        ImageLoaderHelper.loadImageNoListener(data.getCutPath(), holder.imageView);
                    } else {
                        ImageLoaderHelper.loadImageNoListener(data.getPath(), holder.imageView);
                    }
                }
            }
        };

        viewBinding.bEditPicture.setAdapter(adapter, false);
        // The banner is set up at page zero, so it only needs to jump when the route asked for
        // another start index.
        if (position != 0) {
            viewBinding.bEditPicture.setCurrentItem(position, false);
        }
        // Publishes this instance through the static holder. onDestroy clears it again.
        CurrentActivityHolder.instance = this;
    }

    @Override
    public void initListener() {
        super.initListener();
        //裁剪
        RxView.clicks(viewBinding.tvPictureCrop).throttleFirst(1L, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The crop flow needs the bound page view, because for GIFs it reads the
                        // pixels already shown.
                        if (adapter == null || adapter.getViewHolder() == null || adapter.getViewHolder().imageView == null) {
                            return;
                        }

                        String previewPath = getPreviewPath(currentMedia);
                        // GIFs are not handed to the cropper as they are. The displayed frame's
                        // bitmap is saved to a file, and that file is cropped as a JPEG with no
                        // filter path.
                        if (ImageUtil.isGifImageWithMime(previewPath)) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) adapter.getViewHolder().imageView.getDrawable();
                            Bitmap bitmap = bitmapDrawable.getBitmap();
                            tempPath = Objects.requireNonNull(BitmapUriUtils.saveBitmap(activity, bitmap)).toString();
                            startCrop(tempPath, "", "image/jpg", currentMedia.getRatioId());
                        } else if (hasFilter(currentMedia)) {
                            // A filtered image is cropped from its original path, with the filter
                            // output passed along so that both can be cropped together.
                            startCrop(currentMedia.getPath(), currentMedia.getFilterPath(), currentMedia.getMimeType(), currentMedia.getRatioId());
                        } else {
                            startCrop(currentMedia.getPath(), "", currentMedia.getMimeType(), currentMedia.getRatioId());
                        }
                    }
                });

        //滤镜
        RxView.clicks(viewBinding.tvPictureFilter).throttleFirst(1L, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        LocalMediaEntity entity = toEntity(currentMedia);
                        ARouter.getInstance().build("/edit/FilterPictureActivity")
                                .withObject("key_edit_picture_data", entity)
                                .withBoolean("key_filter_picture_show", hasFilter(currentMedia))
                                .navigation(activity, EditRequestCode.CODE_EDIT_FILTER);
                    }
                });
        //加贴纸
        RxView.clicks(viewBinding.tvPictureStamp).throttleFirst(1L, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        LocalMediaEntity entity = toEntity(currentMedia);
                        // Passes the current image's stored stamps to the stamp screen so it opens
                        // with them already placed.
                        if (ListUtils.isNotEmpty(stampPositions) && stampPositions.containsKey(getMediaPath(currentMedia))) {
                            List<RespPos> stampList = stampPositions.get(getMediaPath(currentMedia));  //当前图片的打点记录
                            if (ListUtils.isNotEmpty(stampList)) {
                                entity.setTagList(stampList);
                            }
                        }
                        ARouter.getInstance()
                                .build("/edit/StampPictureActivity")
                                .withObject("key_edit_picture_data", entity)
                                .navigation(activity, EditRequestCode.CODE_EDIT_STAMP);
                    }
                });
        viewBinding.bEditPicture.setOnPageChanged(new Banner.OnPageChanged() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            // Rebuilds all per-page state in order: the index, currentMedia, scale and the title.
            // Then it clears the overlay and redraws the new page's stored stamps.
            @Override
            public void onPageChanged(int pos) {
                EditPictureActivity.this.position = pos;
                currentMedia = mediaList.get(EditPictureActivity.this.position);
                scale = (double) screenWidth / currentMedia.getWidth();
                setTopTitle(String.format("%s/%s", pos + 1, mediaList.size()));

                if (viewBinding.editLayout.getChildCount() != 0) {
                    viewBinding.editLayout.removeAllViews();
                }

                if (ListUtils.isNotEmpty(stampPositions) && stampPositions.containsKey(getMediaPath(currentMedia))) {
                    List<RespPos> stampList = stampPositions.get(getMediaPath(currentMedia));//当前图片的打点记录
                    if (ListUtils.isNotEmpty(stampList)) {
                        for (RespPos pos1 : stampList) {
                            addStamp(pos1);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setNavi(AppContext.getDrawable(R.drawable.bt_back_dark));
        getToolbar().setBackgroundColor(AppContext.getColor(R.color.b2_dark));
        // onlyEdit only picks the label text, 完成 or 下一步; both labels run the same click handler.
        setSubTextItem(onlyEdit ? "完成" : "下一步", AppContext.getColor(R.color.tv1), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns the whole list and the stamp map serialised as JSON strings, so the
                // caller gets every page's edits in one result.
                if (fromEdit == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_edit_picture_data", JsonUtils.toJson(mediaList));
                    bundle.putString("key_edit_picture_stamp_position", JsonUtils.toJson(stampPositions));
                    setResult(RESULT_OK, new Intent().putExtras(bundle));
                } else {
                    ARouter.getInstance().build("/edit/EditDynamicActivity")
                            .withObject("key_edit_picture_list", mediaList)
                            .navigation();
                }

                // The screen closes in both branches.
                finish();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Lets the layout draw under the status bar, with stable insets.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        stampLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (ListUtils.isNotEmpty(mediaList)) {
            LocalMedia media;
            for (int i = 0; i < mediaList.size(); ++i) {
                media = mediaList.get(i);
                // Images with an unknown size get one read from the file, since scale and addStamp
                // both divide or multiply by these sizes.
                if (media.getWidth() == 0 || media.getHeight() == 0) {
                    loadMediaSize(media);
                }
            }
        }
    }

    /**
     * 统计多张图片总打点数(图片类型的打点)
     *
     * @param removePath 不参与统计的图片路径
     * @return 打点数
     */
    public int countStampsExcluding(String removePath) {
        // Counts stamps of type "1" across all images except removePath. For example, with {a:
        // [type 1, type 1, type 2], b: [type 1]} and removePath "b", the result is 2.
        int count = 0;
        if (ListUtils.isNotEmpty(stampPositions)) {
            for (Map.Entry<String, ArrayList<RespPos>> entry : stampPositions.entrySet()) {
                String key = entry.getKey();
                ArrayList<RespPos> value = entry.getValue();
                if (!TextUtils.equals(key, removePath)) { //统计除当前编辑图片外的其他图片的打点数据
                    for (RespPos pos : value) {
                        if (TextUtils.equals("1", pos.getType())) { //统计图片类型的打点
                            count++;
                        }
                    }
                }
            }
        }
        return count;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results change nothing, for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (data == null) {
            return;
        }

        switch (requestCode) {
            case EditRequestCode.CODE_EDIT_CROP: {
                //裁剪后的结果
                singleCropHandleResult(data);
                break;
            }
            case EditRequestCode.CODE_EDIT_FILTER: {
                //处理滤镜后的结果
                LocalMediaEntity lastImageRecord = (LocalMediaEntity) data.getSerializableExtra("key_edit_picture_data");
                if (lastImageRecord == null) {
                    return;
                }
                String filterPath = lastImageRecord.getFilterPath();
                // An empty filter path means the original image was chosen. The name and path are
                // then both cleared, so hasFilter returns false.
                if (!TextUtils.isEmpty(filterPath)) { //如果有选中其它滤镜
                    currentMedia.setFilterName(lastImageRecord.getFilterName());
                    currentMedia.setFilterPath(filterPath);
                } else { //如果有选中原图，清空滤镜路径
                    currentMedia.setFilterName("");
                    currentMedia.setFilterPath("");
                }

                mediaList.set(position, currentMedia);
                if (adapter != null && adapter.getViewHolder() != null && adapter.getViewHolder().imageView != null) {
                    // Reloads only the bound view directly, showing the filter output if one
                    // exists and otherwise the preview path.
                    String path = !TextUtils.isEmpty(currentMedia.getFilterPath()) ? currentMedia.getFilterPath() : getPreviewPath(currentMedia);
                    ImageLoaderHelper.loadImageCustom(path, adapter.getViewHolder().imageView, null, true, false);
                }
                break;
            }
            case EditRequestCode.CODE_EDIT_STAMP: {
                // The result replaces the stamps for the current image completely: the old
                // overlays and the map entry are removed first, then the returned list is stored
                // and drawn.
                String key = getMediaPath(currentMedia);
                if (viewBinding.editLayout != null) {
                    if (viewBinding.editLayout.getChildCount() != 0) {
                        viewBinding.editLayout.removeAllViews();
                    }
                    if (ListUtils.isNotEmpty(stampPositions)) {
                        stampPositions.remove(key);
                    }
                }

                try {
                    ArrayList<RespPos> positions = data.getParcelableArrayListExtra("key_edit_picture_stamp_position");
                    if (ListUtils.isNotEmpty(positions)) {
                        stampPositions.put(key, positions);
                        for (RespPos pos : positions) {
                            addStamp(pos);
                        }
                    } else {
                        if (ListUtils.isNotEmpty(stampPositions)) {
                            stampPositions.remove(key);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
        }
    }

    /**
     * 加贴纸
     *
     * @param pos 打点数据
     */
    public final void addStamp(RespPos pos) {
        // Posted so that it runs after layout, when editLayout has its real height. It reads scale
        // and currentMedia at run time, not when posted.
        viewBinding.editLayout.post(new Runnable() {
            @Override
            public void run() {
                double x = pos.getX() * scale; //缩放后的X坐标
                double y = pos.getY() * scale; //缩放后的Y坐标
                int height = currentMedia.getHeight();
                int layoutHeight = viewBinding.editLayout.getHeight();
                // Shifts y for the image's vertical centring in the edit area. Example: scale 0.5,
                // stored y 600 and image height 1600 give a scaled height of 800 in a 1000 px
                // layout, so y = 300 + 100 = 400. With an image height of 3000, the scaled height
                // is 1500, so y = 300 - 250 = 50.
                if (height * scale <= layoutHeight) { //图片高度小于或等于编辑区域高度
                    y += (layoutHeight - height * scale) / 2;
                } else if (height * scale > layoutHeight) { //图片高度大于编辑区域高度
                    y -= (height * scale - layoutHeight) / 2;
                }
                ImageTagView imageTagView = new ImageTagView(activity);
                // The last argument marks type "1" stamps, the same type that countStampsExcluding
                // counts.
                imageTagView.addView(pos.getContent(), (float) x, (float) y, pos.getLine_type(), TextUtils.equals(pos.getType(), "1")); //添加文字
                imageTagView.setLayoutParams(stampLayoutParams);
                viewBinding.editLayout.addView(imageTagView, stampLayoutParams);
            }
        });
    }

    /**
     * 将LocalMedia对象转换成LocalMediaEntity对象
     *
     * @param mediaData 待转换对象
     */
    public final LocalMediaEntity toEntity(LocalMedia mediaData) {
        // Null input yields an empty entity rather than null, so callers can pass the result on
        // without checking.
        if (mediaData == null) {
            return new LocalMediaEntity();
        }
        LocalMediaEntity entity = new LocalMediaEntity();
        entity.setMimeType(mediaData.getMimeType());
        entity.setCompressed(mediaData.isCompressed());
        entity.setCut(mediaData.isCut());
        entity.setRealPath(mediaData.getRealPath());
        entity.setPath(mediaData.getPath());
        entity.setCutPath(mediaData.getCutPath());
        entity.setAndroidQToPath(mediaData.getAndroidQToPath());
        entity.setWidth(mediaData.getWidth());
        entity.setHeight(mediaData.getHeight());
        entity.setFilterName(mediaData.getFilterName());
        entity.setFilterPath(mediaData.getFilterPath());
        entity.setFilterCutPath(mediaData.getFilterCutPath());
        return entity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CurrentActivityHolder.instance = null;
    }

    /**
     * 获取图片预览路径
     *
     * @param media 媒体对象
     * @return 预览路径
     */
    public final String getPreviewPath(LocalMedia media) {
        String path;
        // Cropped and uncompressed gives the crop file; any compressed image gives the compress
        // path. After a crop, singleCropHandleResult sets both of these paths to the same cropped
        // file, so either branch shows the crop.
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            path = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            // 压缩过且未裁剪过,裁剪可能压缩
            path = media.getCompressPath();
        } else {
            // 原图
            path = media.getPath();
            // For the original image, URI-style paths are swapped for the real file path.
            if (path.startsWith("content://") || path.startsWith("file://")) {
                path = media.getRealPath();
            }
        }
        return path;
    }

    /**
     * 获取图片路径，用作打点数据的键
     *
     * @param media 媒体对象
     * @return 图片路径
     */
    public final String getMediaPath(LocalMedia media) {
        // The stamp map is keyed by this value. Changing a media's path without moving its entry
        // would orphan its stamps.
        return media.getPath();
    }

    @Override
    public ActivityEditPictureBinding getViewBinding() {
        return ActivityEditPictureBinding.inflate(getLayoutInflater());
    }

    /**
     * 检查图片是否有设置滤镜
     */
    public final boolean hasFilter(LocalMedia media) {
        // The filter name must be non-empty and differ from the literal 原图.
        boolean isSetFilter = !TextUtils.isEmpty(media.getFilterName())  //有设置滤镜名字
                && !TextUtils.equals("原图", media.getFilterName());    //滤镜名字非原图
        // At least one filter output, full or cropped, must also exist. A name alone does not
        // count.
        return isSetFilter && (!TextUtils.isEmpty(media.getFilterPath()) || !TextUtils.isEmpty(media.getFilterCutPath()));            //滤镜路径或剪裁的滤镜路径不为空
    }

    /**
     * 处理图片裁剪返回结果
     *
     * @param data 裁剪页返回的数据
     */
    public final void singleCropHandleResult(Intent data) {
        if (data == null || data.getExtras() == null) {
            return;
        }
        Uri resultUri = UCrop.getOutput(data);
        if (resultUri == null) {
            return;
        }
        String resultPath = resultUri.getPath();
        String previewPath = getPreviewPath(currentMedia);
        // For a cropped GIF, the media now points at the saved frame file. Its stamp entry is
        // moved from the old path key to the new one so the stamps still match the image.
        if (ImageUtil.isGifImageWithMime(previewPath)) {
            String oldKey = getMediaPath(currentMedia);
            currentMedia.setPath(tempPath);
            ArrayList<RespPos> movedStamps = stampPositions.remove(oldKey);
            if (movedStamps != null) {
                stampPositions.put(getMediaPath(currentMedia), movedStamps);
            }
        }
        if (hasFilter(currentMedia)) {
            // Only filtered images expect a second, filtered crop output in the result.
            Uri resultFilterOutPutUri = data.getParcelableExtra("com.yalantis.ucrop.FilterOutputUri");
            if (resultFilterOutPutUri != null) {
                String filterOutPath = resultFilterOutPutUri.getPath();
                currentMedia.setFilterCutPath(filterOutPath);
            }
        }
        int w = data.getExtras().getInt("com.yalantis.ucrop.ImageWidth");
        int h = data.getExtras().getInt("com.yalantis.ucrop.ImageHeight");
        int ratio = data.getExtras().getInt("com.yalantis.ucrop.CropAspectRatio");
        currentMedia.setWidth(w);
        currentMedia.setHeight(h);
        // The crop changes the image's width, so scale is recomputed before any later addStamp
        // call uses it.
        scale = (double) screenWidth / currentMedia.getWidth();
        currentMedia.setRatioId(ratio);
        currentMedia.setCut(true);
        currentMedia.setCompressPath(resultPath);
        currentMedia.setCutPath(resultPath);
        // Writes the edited media back and refreshes that page's binding with a payload.
        mediaList.set(position, currentMedia);
        adapter.notifyItemChanged(position, "Update");
    }

    /**
     * 读取图片文件的尺寸
     *
     * @param media 媒体对象
     */
    public final void loadMediaSize(LocalMedia media) {
        if (media == null) {
            return;
        }
        BitmapFactory.Options op = new BitmapFactory.Options();
        // Reads only the header dimensions, so no pixel memory is allocated for the decode.
        op.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(media.getRealPath(), op);
        final String tag = "Bitmap Height == " + op.outHeight;
        media.setWidth(op.outWidth);
        media.setHeight(op.outHeight);
        String tag2 = "media Height == " + media.getHeight();
        String tag3 = "media Width == " + media.getWidth();
    }

    /**
     * 启动剪裁
     *
     * @param path         原图路径
     * @param filterPath   滤镜图路径
     * @param mime         剪裁图的mime类型
     * @param ratioLabelId 宽高比
     */
    public void startCrop(String path, String filterPath, String mime, int ratioLabelId) {
        // A second tap within the fast-click window is ignored, so only one crop screen opens.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(this, getString(com.luck.picture.lib.R.string.picture_not_crop_data), Toast.LENGTH_LONG).show();
            return;
        }
        // If a cache engine is configured, it resolves a local cache path on an IO thread before
        // the crop screen opens. Otherwise the crop screen gets null in that slot.
        if (PictureSelectionConfig.cacheResourcesEngine != null) {
            String finalPath = path;
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {

                @Override
                public String doInBackground() {
                    return PictureSelectionConfig.cacheResourcesEngine.onCachePath(getContext(), finalPath);
                }

                @Override
                public void onSuccess(String result) {
                    CropPictureActivity.start(activity, path, result, filterPath, mime, ratioLabelId);
                }
            });
        } else {
            CropPictureActivity.start(activity, path, null, filterPath, mime, ratioLabelId);
        }
    }

    /**
     * Static handle to the live editor instance. It is set at the end of initData and reset to
     * null in onDestroy.
     */
    public static class CurrentActivityHolder {
        public static EditPictureActivity instance;
    }
}
