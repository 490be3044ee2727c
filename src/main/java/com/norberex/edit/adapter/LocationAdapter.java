/*
 * Lists map points of interest, each with a title and an optional snippet line, and shows a check
 * on the row at selectedPosition. The default of -1 means no row is checked until
 * setSelectedPosition is called.
 */
package com.norberex.edit.adapter;

import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.edit.R;

import org.jetbrains.annotations.NotNull;

public class LocationAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    // 当前选中的位置
    public int selectedPosition = -1;

    public LocationAdapter() {
        super(R.layout.edit_item_location_layout);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, PoiItem poiItem) {
        if (holder.getLayoutPosition() == selectedPosition) {
            holder.setGone(R.id.iv_location_selected, false);
        } else {
            holder.setGone(R.id.iv_location_selected, true);
        }

        holder.setText(R.id.tv_location_text, poiItem.getTitle());
        // A null or empty snippet hides the hint line instead of leaving an empty gap. Both
        // branches set the visibility, so recycled rows stay correct.
        if (TextUtils.isEmpty(poiItem.getSnippet())) {
            holder.setGone(R.id.tv_location_hint, true);
        } else {
            holder.setGone(R.id.tv_location_hint, false);
            holder.setText(R.id.tv_location_hint, poiItem.getSnippet());
        }
    }

    /**
     * 刷新当前位置为选中
     *
     * @param position position
     */
    public void setSelectedPosition(int position) {
        // Any value is accepted. -1, or a position past the list, leaves no row checked. All rows
        // are redrawn so the old check mark clears.
        selectedPosition = position;
        notifyDataSetChanged();
    }

}
