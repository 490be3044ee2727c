/*
 * Shows category names as rows from home_item_topic_string, limited to the first four categories
 * of the list passed in.
 */
package com.norberex.home.adapter.topic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.home.R;
import com.norberex.home.bean.TopicIndexBean;

import java.util.List;

public class TopicStringAdapter extends BaseQuickAdapter<TopicIndexBean.CategoryBean, BaseViewHolder> {

    public TopicStringAdapter(List<TopicIndexBean.CategoryBean> list) {
        // A 6-item list becomes a view of items 0 to 3, which stays backed by the original list. A
        // null list throws NullPointerException here.
        super(R.layout.home_item_topic_string, list.size() > 4 ? list.subList(0, 4) : list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TopicIndexBean.CategoryBean item) {
        helper.setText(R.id.title, item.getName());
    }
}
