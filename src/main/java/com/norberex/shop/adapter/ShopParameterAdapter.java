/*
 * Binds each RespProductParameter.SubBean to a shop_item_parameter_content cell, putting its title
 * in the key view and its value in the value view.
 */
package com.norberex.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespProductParameter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 商品详情中横向排列的参数：每项一个名称和值。
 */
public class ShopParameterAdapter extends BaseQuickAdapter<RespProductParameter.SubBean, BaseViewHolder> {

    /**
     * data may be null, which leaves the adapter with no cells until data is set.
     */
    public ShopParameterAdapter(@Nullable List<RespProductParameter.SubBean> data) {
        super(R.layout.shop_item_parameter_content, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespProductParameter.SubBean item) {
        holder.setText(R.id.tv_parameter_key, item.getTitle());
        holder.setText(R.id.tv_parameter_value, item.getValue());
    }
}
