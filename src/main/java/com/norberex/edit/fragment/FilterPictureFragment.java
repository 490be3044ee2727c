/*
 * Shows a picture from a file path, builds a row of filtered previews of it, and lets the user
 * pick a filter, tune it with a seek bar and save the GPU-rendered result. lazyLoad decodes the
 * file once and gives that bitmap both to the GPUImageView and to the preview list. Each list
 * entry pairs a preview bitmap with the filter object that an item click later sets on the view.
 * The chosen filter is kept in currentFilter so that seek-bar moves can adjust it and trigger a
 * redraw. Tapping the picture saves it and reports the computed file path to the host activity,
 * which must implement ResultListener.
 */
package com.norberex.edit.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.mvp.base.BaseView;
import edit.binding.FragmentFilterPictureBinding;
import edit.textlink.ResultListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.edit.adapter.FilterAdapter;
import com.norberex.edit.bean.FilterPictureEntity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.manager.FilterType;

import jp.co.cyberagent.android.gpuimage.manager.FilterTools;

/**
 * 功能描述：美图处理
 *
 */
@Route(path = "/edit/FilterPictureFragment")
public class FilterPictureFragment extends BaseBindingFragment<FragmentFilterPictureBinding, BaseView, BasePresenter<BaseView>> {

    /**
     * File path of the picture. It is both loaded into the plain image view and decoded with
     * BitmapFactory.decodeFile.
     */
    @Autowired(name = "key_edit_picture_data")
    public String pictureData;

    /**
     * Created in initView, so initView must run before initListener and lazyLoad, which both use
     * it.
     */
    public FilterAdapter filterAdapter;
    /**
     * Adjuster for the filter last picked from the list, and null until a filtered item is
     * clicked. It stays set after the original is picked again, but the seek bar is hidden then.
     */
    public FilterTools.FilterAdjuster currentFilter;

    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return null;
    }

    @Override
    public void lazyLoad() {

        // Holds the unfiltered picture, which is shown while the original is selected; item clicks
        // switch between this view and the GPU view.
        ImageLoaderHelper.loadImageWithListener(pictureData, binding.defaultPicture, null);

        // Hidden at the start because the starting choice is the original, which has no adjustable
        // filter.
        binding.filterBar.setVisibility(View.GONE);

        Bitmap source = BitmapFactory.decodeFile(pictureData);
        binding.filterPicture.setImage(source);

        //图片列表放入缩略图并加上效果过滤器
        List<FilterPictureEntity> filterPictureList = new ArrayList<>();
        // Entry 0 has a null filter, and the item click handler uses that null to tell the
        // original apart from the filters.
        filterPictureList.add(new FilterPictureEntity(source, null, "原图"));
        // Each filter entry needs two calls. applyFilter renders a preview bitmap now, and
        // createFilter makes the filter object that is later set on the GPU view.
        filterPictureList.add(new FilterPictureEntity(FilterTools.applyFilter(activity, source, FilterType.BRIGHT), FilterTools.createFilter(activity, FilterType.BRIGHT), "透亮"));
        filterPictureList.add(new FilterPictureEntity(FilterTools.applyFilter(activity, source, FilterType.ART), FilterTools.createFilter(activity, FilterType.ART), "文艺"));
        filterPictureList.add(new FilterPictureEntity(FilterTools.applyFilter(activity, source, FilterType.COOL_TONE), FilterTools.createFilter(activity, FilterType.COOL_TONE), "冷调"));
        filterPictureList.add(new FilterPictureEntity(FilterTools.applyFilter(activity, source, FilterType.WINTER), FilterTools.createFilter(activity, FilterType.WINTER), "冬日"));
        filterPictureList.add(new FilterPictureEntity(FilterTools.applyFilter(activity, source, FilterType.BLACK_WHITE), FilterTools.createFilter(activity, FilterType.BLACK_WHITE), "黑白"));

        filterAdapter.setList(filterPictureList);
    }

    @Override
    public FragmentFilterPictureBinding inflateBinding(LayoutInflater inflater) {
        return FragmentFilterPictureBinding.inflate(inflater);
    }


    @Override
    public void initView(View view) {
        binding.filterPicture.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);

        binding.filterList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        binding.filterList.setAdapter(filterAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();

        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // starts one save, not two.
        RxView.clicks(binding.filterPicture)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(this.bindToLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The dialog is created on first use and then reused. onDestroyView and
                        // onHiddenChanged dismiss it and set it to null, so the next save builds a
                        // new one.
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(activity);
                        }
                        loadingDialog.setLoadingMessage("保存中...");
                        loadingDialog.show();
                        // Uses the current time in milliseconds as the file name, so saves made at
                        // different moments get distinct names.
                        String fileName = String.valueOf(System.currentTimeMillis());
                        binding.filterPicture.saveToPictures("filter", fileName, new GPUImageView.OnPictureSavedListener() {
                            @Override
                            public void onPictureSaved(Uri uri) {
                                // The path passed on is rebuilt by picturePath from the same file
                                // name, not taken from the returned Uri.
                                String path = picturePath(fileName);
                                if (listener != null) {
                                    listener.onResult(FilterPictureFragment.this, path);
                                }
                            }
                        });
                    }
                });


        filterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FilterPictureEntity entity = filterAdapter.getData().get(position);
                // For the original, the plain image view is shown and the seek bar hidden. The GPU
                // view keeps whatever filter it already had.
                if (entity.getFilter() == null) {
                    binding.filterNameText.setText(entity.getFilterName());
                    binding.defaultPicture.setVisibility(View.VISIBLE);
                    binding.filterBar.setVisibility(View.GONE);
                } else {
                    binding.defaultPicture.setVisibility(View.GONE);
                    binding.filterBar.setVisibility(View.VISIBLE);
                    binding.filterNameText.setText(entity.getFilterName());
                    // The filter is set on the view and wrapped in a new adjuster, then
                    // requestRender redraws the picture with it.
                    binding.filterPicture.setFilter(entity.getFilter());
                    currentFilter = new FilterTools.FilterAdjuster(entity.getFilter());
                    binding.filterPicture.requestRender();
                }
            }
        });
        binding.filterBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress goes straight to the adjuster. requestRender runs even when no filter
                // has been picked.
                if (currentFilter != null)
                    currentFilter.adjust(progress);
                binding.filterPicture.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    public LoadingDialog loadingDialog;

    /**
     * Where GPUImageView.saveToPictures writes the file: the pictures folder's "filter" folder.
     */
    public static String picturePath(String fileName) {
        return new java.io.File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "filter/" + fileName).getPath();
    }

    public ResultListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ResultListener; any other host fails here at attach time with a
        // RuntimeException.
        if (context instanceof ResultListener) {
            listener = (ResultListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
