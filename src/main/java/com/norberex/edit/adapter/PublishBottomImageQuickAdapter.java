/*
 * BaseQuickAdapter that inflates one layout per LocalMedia item. It loads the path returned by
 * PublishActivity.getLocalMediaPath into the cell's image with a rounded-corner radius of 2.
 */
package com.norberex.edit.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.edit.R;
import com.norberex.edit.activity.PublishActivity;

import java.util.List;

public class PublishBottomImageQuickAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public PublishBottomImageQuickAdapter(List<LocalMedia> data) {
        // Every item uses this single layout; the given list becomes the adapter's data.
        super(R.layout.edit_ceping_item_bottom_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // The path is resolved per item by PublishActivity rather than read directly from the
        // LocalMedia.
        ImageLoaderHelper.loadUrlWithRadius(PublishActivity.getLocalMediaPath(item), (ImageView) helper.getView(R.id.m_bottom_rv_img), 2.0F);
    }
}
