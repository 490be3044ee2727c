/*
 * Binds channel beans into circle_item_recommend_channal rows, writing only each channel's name
 * into content_tv; unlike MyChannelAdapter, it has no edit mode and no click handling.
 */
package com.norberex.circle.adapter.channel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.circle.R;
import com.norberex.home.flow.resp.RespTabsBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RecommendChannelAdapter extends BaseQuickAdapter<RespTabsBean, BaseViewHolder> {

    public RecommendChannelAdapter(@Nullable List<RespTabsBean> data) {
        super(R.layout.circle_item_recommend_channal, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RespTabsBean item) {
        helper.setText(R.id.content_tv, item.getChannel_name());
    }


}
