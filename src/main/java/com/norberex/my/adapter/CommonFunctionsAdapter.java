/*
 * Renders the shortcut entries of a feature grid. An entry whose is_open is 1 shows its icon and
 * desc text, and any other value hides its whole ll_features block.
 */
package com.norberex.my.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.bean.CommonNavDto;

import app.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CommonFunctionsAdapter extends BaseQuickAdapter<CommonNavDto, BaseViewHolder> {

    public CommonFunctionsAdapter(@Nullable List<CommonNavDto> data) {
        super(R.layout.my_item_common_function, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CommonNavDto item) {
        // Both branches set visibility, so a recycled holder that was hidden is shown again when
        // it binds an open entry.
        if (item.getIs_open() == 1) {
            helper.setGone(R.id.ll_features,false);
            //判断主题模式
            if (!ScreenUtils.isLightTheme()) {
                ImageLoaderHelper.loadUrlThumb(item.getW_icon(), (ImageView) helper.getView(R.id.img_ic_features), false);
            } else {
                ImageLoaderHelper.loadUrlThumb(item.getB_icon(), (ImageView) helper.getView(R.id.img_ic_features), false);
            }
            helper.setText(R.id.tv_features_name, item.getDesc());
        } else {
            helper.setGone(R.id.ll_features,true);
        }
    }
}
