/*
 * Lists filter previews, each with its name and bitmap, and marks every row whose filter name
 * equals selectedFilterName. Selection is by name, not position, so it survives reordering.
 * setSelectedFilterName changes the name and redraws all rows.
 */
package com.norberex.edit.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.edit.R;
import com.norberex.edit.bean.FilterPictureEntity;

import org.jetbrains.annotations.NotNull;

public class FilterAdapter extends BaseQuickAdapter<FilterPictureEntity, BaseViewHolder> {

    public String selectedFilterName;

    public FilterAdapter() {
        super(R.layout.edit_item_filter);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, FilterPictureEntity filterPictureEntity) {
        // TextUtils.equals handles null. With no selection set, only a filter whose name is also
        // null gets marked.
        if (TextUtils.equals(selectedFilterName, filterPictureEntity.getFilterName())) {
            holder.setGone(R.id.v_selected_view, false);
        } else {
            holder.setGone(R.id.v_selected_view, true);
        }
        holder.setText(R.id.tv_filter_name, filterPictureEntity.getFilterName());
        ImageView imageView = holder.getView(R.id.iv_filter_img);
        // The bitmap is taken straight from the entity, so each entity must already hold its
        // preview.
        imageView.setImageBitmap(filterPictureEntity.getBitmap());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public String getSelectedFilterName() {
        return selectedFilterName;
    }

    public void setSelectedFilterName(String name) {
        selectedFilterName = name;
        notifyDataSetChanged();
    }
}
