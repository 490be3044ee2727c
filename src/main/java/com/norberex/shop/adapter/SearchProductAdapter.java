/*
 * Binds each RespRankProducts item to a shop_item_board_shop row: convert loads the cover URL into
 * the picture view through ImageLoaderHelper and puts the title in the title view.
 */
package com.norberex.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.shop.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 搜索装备的结果：封面与名称。
 */
public class SearchProductAdapter extends BaseQuickAdapter<RespRankProducts, BaseViewHolder> {

    /**
     * data may be null, in which case the adapter starts with no rows.
     */
    public SearchProductAdapter(@Nullable List<RespRankProducts> data) {
        super(R.layout.shop_item_board_shop, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespRankProducts item) {
        // Rows are reused as the list scrolls, so every bind sets both the image and the title; a
        // row that skipped one would keep an earlier product's.
        ImageLoaderHelper.loadUrl(item.getCover(), (ImageView) holder.getView(R.id.iv_shop_picture));
        holder.setText(R.id.tv_shop_title, item.getTitle());
    }
}
