/*
 * Shows each NewsListBean as one review_item_z_paper row with only its news_title set. The list
 * passed to the constructor, which may be null, becomes the adapter's data.
 */
package com.norberex.review.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.review.R;
import com.norberex.review.bean.NewsListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FindZPaperAdapter extends BaseQuickAdapter<NewsListBean, BaseViewHolder> {

    public FindZPaperAdapter(@Nullable List<NewsListBean> data) {
        super(R.layout.review_item_z_paper, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, NewsListBean item) {
        baseViewHolder.setText(R.id.title_tv, item.news_title);
    }
}
