/*
 * Binds RespExcellencerecommend items to shop_item_filter_list rows: the cover image is loaded by
 * URL, and the title and a ¥-prefixed price are set as text.
 */
package com.norberex.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespExcellencerecommend;

import org.jetbrains.annotations.NotNull;

/**
 * 优选推荐列表的一行：封面、标题与价格。
 */
public class ShopRecommendListAdapter extends BaseQuickAdapter<RespExcellencerecommend, BaseViewHolder> {

    public ShopRecommendListAdapter() {
        super(R.layout.shop_item_filter_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespExcellencerecommend item) {
        ImageLoaderHelper.loadUrl(item.goods_cover, (ImageView) holder.getView(R.id.iv_filter_cover));
        holder.setText(R.id.tv_filter_title, item.title);
        // The price is a string shown as received: "128" becomes "¥128", and a null price shows as
        // "¥null".
        holder.setText(R.id.tv_filter_price, String.format("¥%s", item.price));
    }
}
