/*
 * Binds RespFilerList items to a row layout the caller chooses: the cover image is loaded by URL,
 * and the title and a ¥-prefixed price are set as text.
 */
package com.norberex.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespFilerList;

import org.jetbrains.annotations.NotNull;

/**
 * 商城列表的一行：封面、标题与价格。
 */
public class ShopListAdapter extends BaseQuickAdapter<RespFilerList, BaseViewHolder> {

    public ShopListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespFilerList item) {
        ImageLoaderHelper.loadUrl(item.goods_cover, (ImageView) holder.getView(R.id.iv_filter_cover));
        holder.setText(R.id.tv_filter_title, item.title);
        // The price string is put after the sign unchanged: a wifi_price of "99.5" shows as
        // "¥99.5", and a null wifi_price shows as "¥null".
        holder.setText(R.id.tv_filter_price, String.format("¥%s", item.wifi_price));
    }
}
