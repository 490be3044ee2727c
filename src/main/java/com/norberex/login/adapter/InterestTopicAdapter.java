/*
 * Binds topic entries to rows of the fixed login_item_topic layout, showing each topic's image,
 * its name as a hashtag and a formatted participant count.
 */
package com.norberex.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.login.R;
import com.norberex.login.bean.InterestTopicBean;

import app.common.util.NumberFormatUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InterestTopicAdapter extends BaseQuickAdapter<InterestTopicBean, BaseViewHolder> {

    public InterestTopicAdapter(@Nullable List<InterestTopicBean> data) {
        super(R.layout.login_item_topic, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, InterestTopicBean item) {
        ImageLoaderHelper.loadUrlWithPlaceholder(item.getAdvert(), helper.getView(R.id.img), 4f, null, true);
        // A topic named "travel" is shown as "#travel".
        helper.setText(R.id.title, "#" + item.getName());
        // The user count arrives as a string and is formatted first, then the fixed suffix meaning
        // people are discussing is appended.
        helper.setText(R.id.desc, NumberFormatUtils.formatCountFromString(item.getUsers_count()) + "人正在讨论");
    }


}
