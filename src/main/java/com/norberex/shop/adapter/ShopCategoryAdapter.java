/*
 * Shows category options in shop_item_filter_option rows, one of them highlighted: convert
 * compares each row's layout position with checkedPosition and sets the text view's selected
 * state.
 */
package com.norberex.shop.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespCateList;

import org.jetbrains.annotations.NotNull;

/**
 * 商城分类筛选的选项，选中的一项高亮。
 */
public class ShopCategoryAdapter extends BaseQuickAdapter<RespCateList, BaseViewHolder> {
    /**
     * Starts at -1, a position no row has, so no category shows as chosen at first.
     */
    public int checkedPosition = -1;

    public ShopCategoryAdapter() {
        super(R.layout.shop_item_filter_option);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespCateList item) {
        TextView optionTV = holder.getView(R.id.tv_filter_option);
        optionTV.setText(item.getTitle());
        optionTV.setSelected(checkedPosition == holder.getLayoutPosition());
    }

    /**
     * Marks one row as chosen; -1 clears the choice.
     */
    public void setCheck(int position) {
        this.checkedPosition = position;
        // A full refresh is needed because the row that loses the highlight must be rebound as
        // well as the row that gains it.
        notifyDataSetChanged();
    }
}
