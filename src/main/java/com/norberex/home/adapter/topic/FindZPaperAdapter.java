/*
 * Shows each news entry as a row built from home_item_z_paper, filling in its title and its hot
 * count with BaseQuickAdapter's view helper.
 */
package com.norberex.home.adapter.topic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.home.R;
import com.norberex.home.bean.topic.DiscoveryBean;

import java.util.List;

public class FindZPaperAdapter extends BaseQuickAdapter<DiscoveryBean.NewsListBean, BaseViewHolder> {

    public FindZPaperAdapter(List<DiscoveryBean.NewsListBean> newsList) {
        // The list is handed to BaseQuickAdapter as its data, and convert runs once for each
        // visible row.
        super(R.layout.home_item_z_paper, newsList);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DiscoveryBean.NewsListBean item) {
        helper.setText(R.id.title_tv, item.getNews_title());
        helper.setText(R.id.hot_count_tv, item.getHot());

    }
}
