/*
 * Hosts a uCrop crop view in a fragment. initView takes the GestureCropImageView and OverlayView
 * from the bound layout and registers for image transform events. When the image finishes loading,
 * the crop view fades to full opacity, and the other callbacks do nothing. The fragment creates no
 * presenter of its own.
 */
package com.norberex.edit.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.base.BaseBindingFragment;

import edit.binding.FragmentCropPictureBinding;
import app.mvp.base.BaseView;

/**
 * 功能：图片裁剪，旋转等操作
 */
@Route(path = "/edit/CropPictureFragment")
public class CropPictureFragment extends BaseBindingFragment<FragmentCropPictureBinding, BaseView, BasePresenter<BaseView>> {
    /**
     * Both are read from child views of the binding in initView, and are null before it runs.
     */
    public GestureCropImageView cropImageView;
    public OverlayView overlayView;

    @Override
    public FragmentCropPictureBinding inflateBinding(LayoutInflater inflater) {
        return FragmentCropPictureBinding.inflate(inflater);
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void initView(View view) {
        cropImageView = binding.cropFilterView.getCropImageView();
        overlayView = binding.cropView.getOverlayView();

        // Registering here lets onLoadComplete reveal the crop view once the image has loaded.
        cropImageView.setTransformImageListener(transformListener);
    }

    public TransformImageView.TransformImageListener transformListener = new TransformImageView.TransformImageListener() {
        @Override
        public void onLoadComplete() {
            // Animates alpha to 1 over 300 ms with acceleration, starting from whatever alpha the
            // view has.
            binding.cropView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
        }

        @Override
        public void onLoadFailure(@NonNull Exception e) {

        }

        @Override
        public void onRotate(float currentAngle) {


        }

        @Override
        public void onScale(float currentScale) {
        }
    };

    @Override
    public BasePresenter<BaseView> createPresenter() {
        // No presenter is created for this fragment.
        return null;
    }
}
