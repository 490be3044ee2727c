/*
 * Binds each teaching entry to a my_item_teach row showing its banner image and title; the banner
 * goes through loadUrlWithPlaceholder with 8f, null and false as its extra arguments.
 */
package com.norberex.my.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.bean.TeachingBean;

import org.jetbrains.annotations.NotNull;

/**
 * 教学列表
 */
public class TeachAdapter extends BaseQuickAdapter<TeachingBean, BaseViewHolder> {

    public TeachAdapter() {
        super(R.layout.my_item_teach);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TeachingBean item) {
        ImageView ivBanner = helper.getView(R.id.teach_banner);
        ImageLoaderHelper.loadUrlWithPlaceholder(item.getBanner(), ivBanner, 8f, null, false);
        helper.setText(R.id.teach_title, item.getTitle());
    }
}
