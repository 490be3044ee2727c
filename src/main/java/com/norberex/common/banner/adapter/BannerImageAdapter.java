/*
 * Page holders for a picture banner: a full-size ImageView scaled with center crop, or in preview
 * mode a full-size ImageLayout. The mode is fixed by the constructor and applies to every page,
 * and subclasses still bind each page's data.
 */
package com.norberex.common.banner.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.norberex.common.banner.holder.BannerImageHolder;
import com.norberex.preview.view.stampview.ImageLayout;

import java.util.List;

/**
 * Banner of pictures: each page is an ImageView, or, for a preview, an ImageLayout that also shows
 * the picture's tags.
 */
public abstract class BannerImageAdapter<T> extends BannerAdapter<T, BannerImageHolder> {

    /**
     * Set once in the constructor; false when the one-argument constructor is used.
     */
    private final boolean isPreview;

    public BannerImageAdapter(List<T> datas) {
        this(datas, false);
    }

    public BannerImageAdapter(List<T> datas, boolean isPreview) {
        super(datas);
        this.isPreview = isPreview;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Preview pages get an ImageLayout filling the page; no scale type is set here for them.
        if (isPreview) {
            ImageLayout imageLayout = new ImageLayout(parent.getContext());
            imageLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new BannerImageHolder(imageLayout);
        }
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Center crop fills the whole page and cuts off whatever overflows the page's shape.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }
}
