/*
 * Binds ContentListBean items to shop_item_details_works_layout rows: the cover and the author's
 * avatar are loaded by URL through ImageLoaderHelper, and the title, nickname and praise count are
 * set as text.
 */
package com.norberex.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.ContentListBean;

import org.jetbrains.annotations.NotNull;

/**
 * 商品信息弹窗里的推荐内容：封面、标题、作者与点赞数。
 */
public class ShopDetailsRecommendAdapter extends BaseQuickAdapter<ContentListBean, BaseViewHolder> {

    /**
     * No starting list is passed, so rows appear only once data is set on the adapter.
     */
    public ShopDetailsRecommendAdapter() {
        super(R.layout.shop_item_details_works_layout);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ContentListBean item) {
        ImageLoaderHelper.loadUrl(item.cover, (ImageView) holder.getView(R.id.iv_works_cover));
        ImageLoaderHelper.loadUrl(item.profile_image, (ImageView) holder.getView(R.id.iv_works_avatar));
        holder.setText(R.id.tv_works_title, item.title);
        holder.setText(R.id.tv_works_nickname, item.nickname);
        // praise_num is a String, so this call sets it as text; passing an int instead would make
        // the view look it up as a string resource id.
        holder.setText(R.id.tv_works_praise, item.praise_num);
    }
}
