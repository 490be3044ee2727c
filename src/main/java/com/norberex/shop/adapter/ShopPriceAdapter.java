/*
 * Shows price-range options in shop_item_filter_option rows, highlighting the one whose layout
 * position equals checkedPosition; setCheck moves the highlight and redraws every row.
 */
package com.norberex.shop.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespPriceList;

import org.jetbrains.annotations.NotNull;

/**
 * 商城价格区间的选项，选中的一项高亮。
 */
public class ShopPriceAdapter extends BaseQuickAdapter<RespPriceList, BaseViewHolder> {
    /**
     * -1 selects nothing, since no row has that layout position.
     */
    public int checkedPosition = -1;

    public ShopPriceAdapter() {
        super(R.layout.shop_item_filter_option);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespPriceList item) {
        TextView optionTV = holder.getView(R.id.tv_filter_option);
        optionTV.setText(item.getTitle());
        optionTV.setSelected(checkedPosition == holder.getLayoutPosition());
    }

    /**
     * Marks one row as chosen; -1 clears the choice.
     */
    public void setCheck(int position) {
        this.checkedPosition = position;
        // Redraws every row, so the range that was chosen before loses its highlight at the same
        // time as the new one gains it.
        notifyDataSetChanged();
    }
}
