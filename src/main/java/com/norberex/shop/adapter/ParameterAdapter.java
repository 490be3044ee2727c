/*
 * Binds grouped product parameters: each row shows a group title and hosts a nested vertical list,
 * driven by ParameterContentAdapter, that lists the group's sub entries as key/value pairs.
 */
package com.norberex.shop.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespProductParameter;

import org.jetbrains.annotations.NotNull;

public class ParameterAdapter extends BaseQuickAdapter<RespProductParameter, BaseViewHolder> {

    public ParameterAdapter() {
        super(R.layout.shop_item_parameter_header);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespProductParameter item) {
        holder.setText(R.id.tv_parameter_header, item.getTitle());
        RecyclerView mParameterContentRV = holder.getView(R.id.rv_parameter_content);
        // A new layout manager and adapter are created on every bind, so a recycled row's nested
        // list is fully replaced with the current group's sub entries.
        mParameterContentRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ParameterContentAdapter contentAdapter = new ParameterContentAdapter();
        mParameterContentRV.setAdapter(contentAdapter);
        contentAdapter.setList(item.getSub());
    }


}
