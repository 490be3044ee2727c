package com.norberex.common.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.preview.view.stampview.ImageLayout;

/**
 * One page of a BannerImageAdapter: imageView for a plain picture, imageLayout for a preview.
 */
public class BannerImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageLayout imageLayout;

    public BannerImageHolder(@NonNull View view) {
        super(view);
        if (view instanceof ImageLayout) {
            this.imageLayout = (ImageLayout) view;
        } else {
            this.imageView = (ImageView) view;
        }
    }
}
