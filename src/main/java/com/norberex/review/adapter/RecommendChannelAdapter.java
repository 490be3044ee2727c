/*
 * Fills each recommended-channel row with its title, its description and a logo image loaded from
 * the item's image value.
 */
package com.norberex.review.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.review.R;
import com.norberex.review.bean.RecommendChannelBean;

import org.jetbrains.annotations.NotNull;

public class RecommendChannelAdapter extends BaseQuickAdapter<RecommendChannelBean, BaseViewHolder> {

    @Override
    public void convert(@NotNull BaseViewHolder helper, RecommendChannelBean item) {
        helper.setText(R.id.tv_channel_name, item.getTitle());
        helper.setText(R.id.tv_channel_desc, item.getDescript());
        ImageLoaderHelper.loadImageSimple(item.getImg(), (ImageView) helper.getView(R.id.img_channel_logo));
    }

    /**
     * Protected, so only subclasses or this package create it; the base class is given 0 as its
     * layout id.
     */
    protected RecommendChannelAdapter() {
        super(0);
    }
}
