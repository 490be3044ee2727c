/*
 * Shows news items from DiscoveryBean as a simple list, one title per row in circle_item_z_paper.
 */
package com.norberex.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.circle.R;
import com.norberex.circle.bean.DiscoveryBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FindZPaperAdapter extends BaseQuickAdapter<DiscoveryBean.NewsListBean, BaseViewHolder> {

    /**
     * The given list becomes the adapter's item source; the layout is fixed.
     */
    public FindZPaperAdapter(@Nullable List<DiscoveryBean.NewsListBean> data) {
        super(R.layout.circle_item_z_paper, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, DiscoveryBean.NewsListBean item) {
        // Only the news title is bound; every other field of the item is ignored here.
        helper.setText(R.id.title_tv, item.getNews_title());
    }
}
