package com.norberex.common.banner.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter of a Banner: subclasses create (onCreateHolder) and bind (onBindView) one page.
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends com.youth.banner.adapter.BannerAdapter<T, VH> {

    public BannerAdapter(List<T> datas) {
        super(datas);
    }
}
