/*
 * Lets the user pick one of six looks for a single picture and returns the result to the caller.
 * initData decodes the picture, subsampling it when a side exceeds 4000 pixels, and pre-renders a
 * thumbnail for each GPUImage filter. When showFilter is set, initData also restores the filter
 * already recorded on mediaEntity. Item clicks swap the filter on the GPU view and rebuild
 * filterTransform, which the seek bar then drives. Tapping the filtered preview saves it and
 * returns the updated entity, while tapping the plain preview resets the entity to the original
 * and returns it. Injection in initView must run before initData reads mediaEntity.
 */
package com.norberex.edit.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.base.log.Logger;
import com.norberex.common.base.ui.BaseUIActivity;
import com.norberex.edit.adapter.FilterAdapter;
import com.norberex.edit.bean.FilterPictureEntity;
import edit.binding.FragmentFilterPictureBinding;
import com.norberex.edit.fragment.FilterPictureFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.manager.FilterType;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.manager.FilterTools;

@Route(path = "/edit/FilterPictureActivity")
public class FilterPictureActivity extends BaseUIActivity<FragmentFilterPictureBinding> {

    /**
     * Filled by ARouter injection; initData finishes the screen when it is still null, and the
     * entity is mutated in place and returned as the activity result.
     */
    @Autowired(name = "key_edit_picture_data")
    public LocalMediaEntity mediaEntity;

    /**
     * True when the entity already carries a filter; it preselects that filter on open and decides
     * which preview updatePreviewVisibility shows on back.
     */
    @Autowired(name = "key_filter_picture_show")
    public boolean showFilter;

    public FilterAdapter filterAdapter;
    /**
     * Adjuster for the currently applied filter; it stays null until initData's showFilter branch
     * or an item click sets it, which is why the seek bar checks it.
     */
    public FilterTools.FilterAdjuster filterTransform;

    @Override
    public FragmentFilterPictureBinding getViewBinding() {
        return FragmentFilterPictureBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();

        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // Fills mediaEntity and showFilter from the intent extras; until this runs they keep their
        // field defaults, null and false.
        ARouter.getInstance().inject(this);
        viewBinding.filterPicture.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        // Kept hidden until a filter is shown, so the plain defaultPicture preview is what appears
        // first when no filter is preselected.
        viewBinding.filterPicture.setVisibility(View.INVISIBLE);
        viewBinding.filterList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        viewBinding.filterList.setAdapter(filterAdapter);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setToolbarVisible(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        // Without an entity there is nothing to edit, so the screen closes before any decoding.
        if (mediaEntity == null) {
            finish();
            return;
        }

        String originalImagePath;
        if (isCropped()) {
            originalImagePath = mediaEntity.getCutPath();
        } else {
            originalImagePath = mediaEntity.getPath();
            if (originalImagePath.startsWith("content://") || originalImagePath.startsWith("file://")) {
                originalImagePath = mediaEntity.getRealPath();
            }
        }

        Bitmap defaultBitmap;
        // Either side above 4000 triggers subsampling: a 5000x3000 picture goes through
        // decodeScaledBitmap, while an image of exactly 4000x4000 is decoded at full size.
        if (mediaEntity.getWidth() > 4000 || mediaEntity.getHeight() > 4000) {
            // 图片太大，按 1/3 采样解码
            defaultBitmap = decodeScaledBitmap(originalImagePath);
        } else {
            // 默认解码
            defaultBitmap = BitmapFactory.decodeFile(originalImagePath);
        }
        viewBinding.filterPicture.setImage(defaultBitmap);

        List<FilterPictureEntity> filters = new ArrayList<>();
        // The first entry carries a null filter; the item listener reads that null as the original
        // picture. The list order 0 to 5 matches the scroll positions chosen in the switch below.
        filters.add(new FilterPictureEntity(defaultBitmap, null, "原图"));

        GPUImageFilter filter1 = FilterTools.createFilter(activity, FilterType.BRIGHT);
        // Each thumbnail is the decoded bitmap rendered through its filter, so every filter runs
        // once here before the list is filled.
        filters.add(new FilterPictureEntity(FilterTools.applyFilter(activity, defaultBitmap, filter1), filter1, "透亮"));

        GPUImageFilter filter2 = FilterTools.createFilter(activity, FilterType.ART);
        filters.add(new FilterPictureEntity(FilterTools.applyFilter(activity, defaultBitmap, filter2), filter2, "文艺"));

        GPUImageFilter filter3 = FilterTools.createFilter(activity, FilterType.COOL_TONE);
        filters.add(new FilterPictureEntity(FilterTools.applyFilter(activity, defaultBitmap, filter3), filter3, "冷调"));

        GPUImageFilter filter4 = FilterTools.createFilter(activity, FilterType.WINTER);
        filters.add(new FilterPictureEntity(FilterTools.applyFilter(activity, defaultBitmap, filter4), filter4, "冬日"));

        GPUImageFilter filter5 = FilterTools.createFilter(activity, FilterType.BLACK_WHITE);
        filters.add(new FilterPictureEntity(FilterTools.applyFilter(activity, defaultBitmap, filter5), filter5, "黑白"));

        filterAdapter.setList(filters);
        // Reopening an already filtered picture: the stored filter is selected, applied to the GPU
        // view, and the filter controls are shown instead of the plain preview.
        if (showFilter) {
            String filterName = mediaEntity.getFilterName();
            // 显示滤镜时，选中原有的滤镜
            filterAdapter.setSelectedFilterName(filterName);
            GPUImageFilter selectedFilter = null;
            int scrollPosition = 0;
            // The stored name picks both the filter object and its list position, for example "冷调"
            // gives filter3 at position 3. "原图", or any name not listed, leaves selectedFilter
            // null and scrolls to 0.
            switch (filterName) {
                case "原图":
                    break;
                case "透亮":
                    selectedFilter = filter1;
                    scrollPosition = 1;
                    break;
                case "文艺":
                    selectedFilter = filter2;
                    scrollPosition = 2;
                    break;
                case "冷调":
                    selectedFilter = filter3;
                    scrollPosition = 3;
                    break;
                case "冬日":
                    selectedFilter = filter4;
                    scrollPosition = 4;
                    break;
                case "黑白":
                    selectedFilter = filter5;
                    scrollPosition = 5;
                    break;
            }
            viewBinding.filterPicture.setFilter(selectedFilter);
            // Rebuilt for the chosen filter so that the seek bar adjusts this filter rather than a
            // previous one.
            filterTransform = new FilterTools.FilterAdjuster(selectedFilter);
            viewBinding.filterPicture.requestRender();
            viewBinding.filterList.smoothScrollToPosition(scrollPosition);

            // 加载原图到默认预览
            ImageLoaderHelper.loadImageWithListener(originalImagePath, viewBinding.defaultPicture, null);
            // The filtered view is put on top together with its strength bar and hold-to-compare
            // label; the plain preview is loaded but kept hidden until the label is pressed.
            viewBinding.filterPicture.setVisibility(View.VISIBLE);
            viewBinding.filterPicture.setVisibility(View.VISIBLE);
            viewBinding.filterOriginalText.setVisibility(View.VISIBLE);
            viewBinding.filterBar.setVisibility(View.VISIBLE);
            viewBinding.defaultPicture.setVisibility(View.INVISIBLE);
            viewBinding.filterNameText.setText(filterName);
        } else {
            // With no stored filter, only the plain preview is visible and the adapter marks the
            // original entry as selected.
            ImageLoaderHelper.loadImageSimple(originalImagePath, viewBinding.defaultPicture);
            viewBinding.filterOriginalText.setVisibility(View.INVISIBLE);
            viewBinding.filterBar.setVisibility(View.INVISIBLE);
            filterAdapter.setSelectedFilterName("原图");
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        // 重置为原图
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.defaultPicture)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(o -> {
                    // The plain preview is tappable only while the original is selected; tapping
                    // it clears both filter paths and returns the entity as the result.
                    mediaEntity.setFilterName("原图");
                    mediaEntity.setFilterPath("");
                    mediaEntity.setFilterCutPath("");
                    setResult(RESULT_OK, new Intent().putExtra("key_edit_picture_data", mediaEntity));
                    finishAfterDelay();
                });

        // 保存滤镜图片
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.filterPicture)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(o -> {
                    // If the selected filter is the one already stored on the entity, nothing is
                    // saved and the screen just closes. Otherwise the GPU view is written out
                    // under a name made of FILTER_ and the current time in milliseconds.
                    String originalFilterName = mediaEntity.getFilterName();
                    if (TextUtils.equals(filterAdapter.getSelectedFilterName(), originalFilterName)) {
                        finishAfterDelay();
                        return;
                    }
                    showLoading("保存中...");
                    String fileName = String.valueOf(System.currentTimeMillis());
                    saveImage(viewBinding.filterPicture, String.format("FILTER_%s", fileName));
                });

        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null filter marks the original entry: the plain preview replaces the GPU view and
            // its controls, and the entity's filter name is reset immediately.
            FilterPictureEntity filterBitmap = filterAdapter.getData().get(position);
            if (filterBitmap.getFilter() == null) {
                // 使用原图
                viewBinding.defaultPicture.setVisibility(View.VISIBLE);
                viewBinding.filterBar.setVisibility(View.INVISIBLE);
                viewBinding.filterOriginalText.setVisibility(View.INVISIBLE);
                viewBinding.filterPicture.setVisibility(View.INVISIBLE);
                mediaEntity.setFilterName("原图");
                viewBinding.filterNameText.setText(filterBitmap.getFilterName());
            } else {
                // 使用滤镜图
                if (viewBinding.defaultPicture.getVisibility() == View.VISIBLE) {
                    viewBinding.filterPicture.setVisibility(View.VISIBLE);
                    viewBinding.filterOriginalText.setVisibility(View.VISIBLE);
                    viewBinding.filterBar.setVisibility(View.VISIBLE);
                    viewBinding.defaultPicture.setVisibility(View.INVISIBLE);
                }

                // The tapped name is compared against the displayed name, so tapping the current
                // filter again neither resets it nor replaces filterTransform, and the seek bar's
                // adjustment is kept.
                if (!TextUtils.equals(filterBitmap.getFilterName(), viewBinding.filterNameText.getText().toString())) {
                    viewBinding.filterNameText.setText(filterBitmap.getFilterName());
                    viewBinding.filterPicture.setFilter(filterBitmap.getFilter());

                    filterTransform = new FilterTools.FilterAdjuster(filterBitmap.getFilter());
                    viewBinding.filterPicture.requestRender();
                }

            }

            // This runs in both branches, so the adapter's selection always matches the last
            // tapped item; the save handler compares against that selection.
            filterAdapter.setSelectedFilterName(filterBitmap.getFilterName());
        });

        viewBinding.filterBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is passed straight to the adjuster, and a render is requested even
                // without an adjuster so that the view repaints.
                if (filterTransform != null) {
                    filterTransform.adjust(progress);
                }
                viewBinding.filterPicture.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Pressing and holding the label shows the plain preview over the filtered one for
        // comparison, and releasing hides it again. Returning true consumes the gesture so that
        // the up event is delivered here.
        viewBinding.filterOriginalText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                viewBinding.defaultPicture.setVisibility(View.VISIBLE);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                viewBinding.defaultPicture.setVisibility(View.INVISIBLE);
            }
            return true;
        });
    }

    /**
     * 保存滤镜图
     *
     * @param filePath 文件名
     */
    public final void saveImage(GPUImageView filterImage, String filePath) {
        // Saves at the entity's width and height, which decodeScaledBitmap may already have
        // reduced. The stored path is rebuilt from filePath through
        // FilterPictureFragment.picturePath rather than taken from the returned uri.
        filterImage.saveToPictures("filter", filePath, mediaEntity.getWidth(), mediaEntity.getHeight(), new GPUImageView.OnPictureSavedListener() {
            @Override
            public void onPictureSaved(Uri uri) {
                String savedPath = FilterPictureFragment.picturePath(filePath);
                Logger.d("linhd", savedPath);

                // The entity records the adapter's current selection and the saved path before it
                // is returned as the result.
                mediaEntity.setFilterName(filterAdapter.getSelectedFilterName());
                mediaEntity.setFilterPath(savedPath);
                setResult(RESULT_OK, new Intent().putExtra("key_edit_picture_data", mediaEntity));
                finish();
            }

        });
    }

    /**
     * After 200 ms every view is hidden, then the activity finishes with both transition
     * animations set to 0, so nothing visibly animates out.
     */
    public final void finishAfterDelay() {
        // 延迟隐藏所有视图后关闭页面，不使用转场动画
        viewBinding.filterPicture.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewBinding.defaultPicture.setVisibility(View.GONE);
                viewBinding.filterPicture.setVisibility(View.GONE);
                viewBinding.filterOriginalText.setVisibility(View.GONE);
                viewBinding.filterNameText.setVisibility(View.GONE);
                viewBinding.filterBar.setVisibility(View.GONE);
                viewBinding.filterList.setVisibility(View.GONE);

                finish();
                activity.overridePendingTransition(0, 0);
            }
        }, 200);
    }

    public final Bitmap decodeScaledBitmap(String originalImagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // An inSampleSize of 3 asks the decoder for a reduced image. outWidth and outHeight then
        // describe the decoded bitmap, and copying them into the entity makes later saves use that
        // reduced size.
        options.inJustDecodeBounds = false;
        options.inSampleSize = 3;
        Bitmap bitmap = BitmapFactory.decodeFile(originalImagePath, options);
        Logger.d("linhd", "width=" + options.outWidth);
        Logger.d("linhd", "height=" + options.outHeight);
        mediaEntity.setWidth(options.outWidth);
        mediaEntity.setHeight(options.outHeight);
        return bitmap;
    }

    /**
     * initData uses this to decide whether the cut path is the source picture.
     */
    public final boolean isCropped() {
        return mediaEntity.isCut();
    }

    @Override
    public void onBackPressed() {
        // 返回前恢复预览视图的可见状态
        updatePreviewVisibility();
        super.onBackPressed();
    }

    /**
     * When showFilter is true the GPU view is shown over the plain preview, and when false the
     * plain preview is shown, matching the state initData opened with.
     */
    public final void updatePreviewVisibility() {
        if (showFilter) {
            viewBinding.defaultPicture.setVisibility(View.INVISIBLE);
            viewBinding.filterPicture.setVisibility(View.VISIBLE);
        } else {
            viewBinding.defaultPicture.setVisibility(View.VISIBLE);
            viewBinding.filterPicture.setVisibility(View.INVISIBLE);
        }
    }
}
