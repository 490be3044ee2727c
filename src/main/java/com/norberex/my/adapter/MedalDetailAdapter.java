/*
 * Shows one medal picture per entry, with the bg_medal_load drawable as the placeholder while it
 * loads.
 */
package com.norberex.my.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.bean.RespMedalList;

import app.context.AppContext;

public class MedalDetailAdapter extends BaseQuickAdapter<RespMedalList, BaseViewHolder> {

    public MedalDetailAdapter() {
        super(R.layout.my_item_medal_img);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RespMedalList item) {
        // A flag of -1 loads cover_3 and any other flag loads cover_2. Both branches write the
        // same ImageView, so a recycled holder always ends up with the picture of its current
        // item.
        if (item.getFlag() == -1) {
            ImageLoaderHelper.loadImageWithPlaceholder(item.getCover_3(), (ImageView) helper.getView(R.id.img_ic_medal), AppContext.getDrawable(R.drawable.bg_medal_load));
        }else {
            ImageLoaderHelper.loadImageWithPlaceholder(item.getCover_2(), (ImageView) helper.getView(R.id.img_ic_medal), AppContext.getDrawable(R.drawable.bg_medal_load));
        }
    }

}
