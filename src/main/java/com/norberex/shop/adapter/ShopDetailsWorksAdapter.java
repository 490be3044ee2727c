/*
 * Binds RespProduceContent.ContentBean items to a row layout the caller chooses: the cover and
 * avatar images are loaded by URL, and the title, nickname and praise count are set as text.
 */
package com.norberex.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespProduceContent;

import org.jetbrains.annotations.NotNull;

/**
 * 商品、小组或活动下的作品卡片：封面、标题、作者与点赞数。
 */
public class ShopDetailsWorksAdapter extends BaseQuickAdapter<RespProduceContent.ContentBean, BaseViewHolder> {

    /**
     * Any layout passed here must contain iv_works_cover, iv_works_avatar, tv_works_title,
     * tv_works_nickname and tv_works_praise, because convert looks up each of them by id.
     */
    public ShopDetailsWorksAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespProduceContent.ContentBean item) {
        ImageLoaderHelper.loadUrl(item.getCover(), (ImageView) holder.getView(R.id.iv_works_cover));
        ImageLoaderHelper.loadUrl(item.getProfile_image(), (ImageView) holder.getView(R.id.iv_works_avatar));
        holder.setText(R.id.tv_works_title, item.getTitle());
        holder.setText(R.id.tv_works_nickname, item.getNickname());
        // The praise count stays a String all the way, so setText shows it as it was received.
        holder.setText(R.id.tv_works_praise, item.getPraise_num());
    }
}
