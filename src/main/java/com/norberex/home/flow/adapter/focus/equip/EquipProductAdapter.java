/*
 * Shows each equipment product as a single rounded-corner picture cell. The thumbnail URL is built
 * only after the image view is laid out, so the request can be sized to the view's real height.
 */
package com.norberex.home.flow.adapter.focus.equip;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespEquipProduct;

import org.jetbrains.annotations.NotNull;

/**
 * 器材
 */
public class EquipProductAdapter extends BaseQuickAdapter<RespEquipProduct, BaseViewHolder> {

    public EquipProductAdapter() {
        super(R.layout.home_item_equip_product_picture);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, final RespEquipProduct item) {
        final ImageView picture = helper.getView(R.id.iv_equip_product_img);
        // Posting defers the load until after layout, so getHeight() gives the measured size
        // rather than 0 on a freshly bound cell.
        picture.post(new Runnable() {
            @Override
            public void run() {
                ImageLoaderHelper.loadUrlWithRadius(ImageLoaderHelper.toThumbnailUrlSized(item.getList_img(), picture.getHeight()), picture, 8);
            }
        });
    }
}
