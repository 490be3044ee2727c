/*
 * Renders a list of category titles in which the row whose adapter position equals
 * selectedPosition is drawn as highlighted. convert compares each row's position with that field
 * and applies either the highlighted or the plain background, underline, font style and skinned
 * text colour. setSelectedPosition updates the field and asks the list to redraw the old and new
 * rows.
 */
package com.norberex.shop.adapter.allproduct;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespProductCategory;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProductCategoryAdapter extends BaseQuickAdapter<RespProductCategory, BaseViewHolder> {
    public ProductCategoryAdapter(@Nullable List<RespProductCategory> data) {
        super(R.layout.shop_item_product_category, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespProductCategory item) {
        holder.setText(R.id.tv, item.getTitle());
        // Both branches set the same four properties, because row views are recycled and would
        // otherwise keep the previous row's highlight.
        if (holder.getAdapterPosition() == selectedPosition) {
            holder.setBackgroundColor(R.id.parent, SkinCompatResources.getColor(getContext(), R.color.b2));
            holder.setVisible(R.id.line, true);
            ((TextView)holder.getView(R.id.tv)).setTextAppearance(getContext(),R.style.font_medium);
            holder.setTextColor(R.id.tv, SkinCompatResources.getColor(getContext(), R.color.c1_3));
        } else {
            holder.setBackgroundColor(R.id.parent, SkinCompatResources.getColor(getContext(), R.color.transparent));
            ((TextView)holder.getView(R.id.tv)).setTextAppearance(getContext(),R.style.font_regular);
            holder.setVisible(R.id.line, false);
            holder.setTextColor(R.id.tv, SkinCompatResources.getColor(getContext(), R.color.c3));
        }
    }

    /**
     * Defaults to 0, so the first row shows as selected until setSelectedPosition is called.
     */
    public int selectedPosition;

    // Redraws both the previously and the newly selected row
    public void setSelectedPosition(int selectedPosition) {
        // The old position is read before the field is overwritten; both redraws run later, by
        // which time the field already holds the new position.
        notifyItemChanged(this.selectedPosition);
        notifyItemChanged(selectedPosition);
        this.selectedPosition = selectedPosition;
    }
}
