/*
 * Shows a list of news entries, writing each entry's title and heat value into two text views. The
 * constructor passes layout id 0 to the base class, and convert binds one item per row.
 */
package com.norberex.home.flow.adapter.find;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.home.R;
import com.norberex.home.flow.resp.DiscoveryBean;

import org.jetbrains.annotations.NotNull;

public class FindZPaperAdapter extends BaseQuickAdapter<DiscoveryBean.NewsListBean, BaseViewHolder> {

    protected FindZPaperAdapter() {
        super(0);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, DiscoveryBean.NewsListBean item) {
        //标题
        holder.setText(R.id.title_tv, item.getNews_title());
        //热度
        holder.setText(R.id.hot_count_tv, item.getHot());
    }
}
