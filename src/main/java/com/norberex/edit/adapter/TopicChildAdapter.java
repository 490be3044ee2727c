/*
 * Binds SubColumnData names with at most one highlighted row. selectedPosition holds that layout
 * position, or -1 for none. toggleSelection sets or clears it and redraws every row. convert
 * compares each row's position with selectedPosition to choose the selected drawable and color or
 * the stroke drawable and plain color, all through the active skin.
 */
package com.norberex.edit.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.SubColumnData;
import com.norberex.edit.R;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class TopicChildAdapter extends BaseQuickAdapter<SubColumnData, BaseViewHolder> {

    // 当前选中的位置
    public int selectedPosition = -1;

    public TopicChildAdapter() {
        super(R.layout.edit_item_send_topic_child_layout);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, SubColumnData subColumnData) {
        TextView tvContent = holder.getView(R.id.tv_send_topic_child_content);
        // Each branch sets both the color and the background, so recycled views never carry the
        // previous highlight.
        if (holder.getLayoutPosition() == selectedPosition) {
            tvContent.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.edit_shape_send_topic_child_selected));
            tvContent.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c63));
        } else {
            tvContent.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c3_2));
            tvContent.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.edit_shape_location_stroke));
        }
        tvContent.setText(subColumnData.name);
    }

    /**
     * 获取当前位置
     *
     * @return position
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 切换选中位置，再次选中同一位置则取消选中
     *
     * @param position position
     */
    public void toggleSelection(int position) {
        // Example: with 3 selected, toggling 3 clears it to -1, and toggling 1 moves the mark to
        // 1.
        if (position == selectedPosition) {
            selectedPosition = -1;
        } else {
            selectedPosition = position;
        }
        // A full refresh redraws both the old and the new row.
        notifyDataSetChanged();
    }
}
