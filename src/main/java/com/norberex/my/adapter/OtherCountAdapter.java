/*
 * Shows one bound-account option per my_item_options row, with the item's value as the left text
 * of a TextIconLayout and its binding status as the right text.
 */
package com.norberex.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.common.widget.TextIconLayout;
import com.norberex.my.R;
import com.norberex.my.bean.OtherCountBean;

import app.context.AppContext;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OtherCountAdapter extends BaseQuickAdapter<OtherCountBean, BaseViewHolder> {

    public OtherCountAdapter(@Nullable List<OtherCountBean> data) {
        super(R.layout.my_item_options, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, OtherCountBean item) {
        TextIconLayout textIconLayout = helper.getView(R.id.other_count_name);
        textIconLayout.setLeft_text(item.getValue());
        // Only flag 1 reads as bound; every other value, 0 included, reads as unbound, and both
        // cases use colour c3.
        if (item.getFlag()==1){
            textIconLayout.setRightTextAndColor("已绑定",AppContext.getColor(R.color.c3));
        }else {
            textIconLayout.setRightTextAndColor("未绑定",AppContext.getColor(R.color.c3));
        }
    }
}
