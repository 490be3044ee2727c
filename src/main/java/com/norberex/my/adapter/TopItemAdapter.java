/*
 * Binds top tab entries to my_item_forward rows with an icon, a description and an activity tip
 * marker. The icon follows ScreenUtils.isLightTheme at bind time, so a theme change shows once
 * rows are rebound.
 */
package com.norberex.my.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.bean.TopTabBean;

import app.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TopItemAdapter extends BaseQuickAdapter<TopTabBean, BaseViewHolder> {

    public TopItemAdapter(@Nullable List<TopTabBean> data) {
        super(R.layout.my_item_forward, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TopTabBean item) {
        // Outside the light theme the w_icon URL is loaded; in the light theme the b_icon URL.
        if (!ScreenUtils.isLightTheme()) {
            ImageLoaderHelper.loadUrlThumb(item.getW_icon(), (ImageView) helper.getView(R.id.img_item), false);
        } else {
            ImageLoaderHelper.loadUrlThumb(item.getB_icon(), (ImageView) helper.getView(R.id.img_item), false);
        }
        helper.setText(R.id.tv_item_name, item.getDesc());
        // A spot of "0" hides the tip; any other value shows it.
        if (item.getSpot().equals("0") ) {
            helper.setGone(R.id.img_active_tip,true);
        }else {
            helper.setGone(R.id.img_active_tip,false);
        }
    }
}
