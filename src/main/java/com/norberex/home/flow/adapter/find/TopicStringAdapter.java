/*
 * Displays category names as a list of labels, capped at four. The constructor trims the incoming
 * list to its first four entries before handing it to the base adapter, and convert writes each
 * category's name into the title view.
 */
package com.norberex.home.flow.adapter.find;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.home.R;
import com.norberex.home.content.resp.RespTopicIndex;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TopicStringAdapter extends BaseQuickAdapter<RespTopicIndex.CategoryBean, BaseViewHolder> {

    public TopicStringAdapter(@Nullable List<RespTopicIndex.CategoryBean> data) {
        super(R.layout.home_item_topic_string, data.size() > 4 ? data.subList(0, 4) : data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespTopicIndex.CategoryBean item) {
        holder.setText(R.id.title, item.getName());
    }
}
