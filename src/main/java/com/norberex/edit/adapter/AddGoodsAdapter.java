/*
 * Binds goods search results to rows showing the title, the price, the cash back per order and a
 * cover image. The caller passes the row layout to the constructor.
 */
package com.norberex.edit.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.shop.bean.resp.RespSearchType;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.edit.R;

import org.jetbrains.annotations.NotNull;

public class AddGoodsAdapter extends BaseQuickAdapter<RespSearchType.SearchType, BaseViewHolder> {

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespSearchType.SearchType respSearchType) {
        holder.setText(R.id.tv_add_goods_title, respSearchType.getTitle());
        // Price and return cash are inserted as-is through %s, so a null value shows as the text
        // "null", for example "¥null".
        holder.setText(R.id.tv_add_goods_price, String.format("¥%s", respSearchType.getWifi_price()));
        holder.setText(R.id.tv_add_goods_cash_back, String.format("每单返现 ¥%s", respSearchType.getReturn_cash()));
        ImageLoaderHelper.loadUrlWithPlaceholder(respSearchType.getGoods_cover(), (ImageView) holder.getView(R.id.iv_add_goods_img), 4.0F, null, true);
    }

    public AddGoodsAdapter(int layoutId) {
        super(layoutId);
    }
}
