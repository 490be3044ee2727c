/*
 * Binds one key/value line of a product parameter group, taking the key label from the sub entry's
 * title and the value label from its value; ParameterAdapter uses it as the nested list inside its
 * rows.
 */
package com.norberex.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespProductParameter;

import org.jetbrains.annotations.NotNull;

public class ParameterContentAdapter extends BaseQuickAdapter<RespProductParameter.SubBean, BaseViewHolder> {

    public ParameterContentAdapter() {
        super(R.layout.shop_item_parameter_content);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespProductParameter.SubBean item) {
        holder.setText(R.id.tv_parameter_key, item.getTitle());
        holder.setText(R.id.tv_parameter_value, item.getValue());
    }
}
