/*
 * Binds product-type tab labels and marks one of them as selected; the caller changes the
 * selection through setSelectedPosition, which rebinds every row.
 */
package com.norberex.shop.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.ProductTypeBean;
import com.norberex.shop.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EquipSortAdapter extends BaseQuickAdapter<ProductTypeBean, BaseViewHolder> {
    /**
     * Layout position of the selected tab; it starts at 0, so the first tab is selected until a
     * caller changes it.
     */
    public int selectedPosition = 0;

    public EquipSortAdapter(@Nullable List<ProductTypeBean> data) {
        super(R.layout.shop_item_tab_product, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ProductTypeBean item) {
        TextView titleTV = ((TextView) holder.getView(R.id.tv_tab_index_title));
        // A null, empty or "0" count shows only the name; otherwise the count is appended with no
        // separator, e.g. name "Bags" and count "12" give "Bags12".
        if (TextUtils.isEmpty(item.getCount()) || TextUtils.equals("0", item.getCount())) {
            titleTV.setText(item.getName());
        } else {
            titleTV.setText(String.format("%s%s", item.getName(), item.getCount()));
        }
        titleTV.setSelected(selectedPosition == holder.getLayoutPosition());
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed so that the previously selected row also loses its selected
        // state.
        notifyDataSetChanged();
    }
}
