/*
 * Binds WishBean items into common_item_wish_card rows: the picture loaded from the item's image
 * URL, the title, and a value line that shows wish_value, or num when wish_value is null or empty.
 */
package com.norberex.common.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.WishBean;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.R;

import java.util.List;

/**
 * The prizes and wishes of an activity: picture, title, and the count (a prize) or wish value.
 */
public class WishCardAdapter extends BaseQuickAdapter<WishBean, BaseViewHolder> {

    public WishCardAdapter(List<WishBean> data) {
        super(R.layout.common_item_wish_card, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WishBean item) {
        ImageLoaderHelper.loadUrl(item.getImg(), (ImageView) holder.getView(R.id.iv_wish_img));
        holder.setText(R.id.tv_wish_title, item.getTitle());
        // TextUtils.isEmpty treats null and empty alike, so either one makes the row show getNum
        // instead.
        holder.setText(R.id.tv_wish_value, TextUtils.isEmpty(item.getWish_value()) ? item.getNum() : item.getWish_value());
    }
}
