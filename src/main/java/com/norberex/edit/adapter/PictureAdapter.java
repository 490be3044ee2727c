/*
 * Shows a thumbnail for each picked LocalMedia item, loaded through
 * ImageLoaderHelper.loadImageThumb from the item's path into the row's single image view.
 */
package com.norberex.edit.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.edit.R;

import org.jetbrains.annotations.NotNull;

public class PictureAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public PictureAdapter() {
        super(R.layout.edit_item_picture);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LocalMedia localMedia) {
        ImageLoaderHelper.loadImageThumb(localMedia.getPath(), (ImageView) holder.getView(R.id.iv_picture), false);
    }
}
