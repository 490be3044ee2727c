/*
 * Binds each RespProducts entry to a single product row showing its cover image, title and average
 * score.
 */
package com.norberex.my.adapter.poster;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.RespProducts;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;

import org.jetbrains.annotations.NotNull;

public class PosterProductAdapter extends BaseQuickAdapter<RespProducts, BaseViewHolder> {

    public PosterProductAdapter() {
        super(R.layout.my_item_poster_product);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RespProducts item) {
        ImageLoaderHelper.loadUrl(item.getCover(), helper.getView(R.id.img_product));
        helper.setText(R.id.tv_title, item.getTitle());
        // %s prints the value as given, so a score_avg of 8.5 reads "8.5 分" and a null one reads
        // "null 分".
        helper.setText(R.id.tv_price, String.format("%s 分", item.getScore_avg()));
    }
}
