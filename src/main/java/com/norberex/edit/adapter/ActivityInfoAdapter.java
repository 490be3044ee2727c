/*
 * Binds a list of RespActInfo titles with at most one highlighted row. selectedPosition holds the
 * highlighted layout position, or -1 for none. toggleSelection changes it and redraws every row.
 * convert compares each row's position with selectedPosition to pick the selected or plain
 * drawable and color, both through SkinCompatResources so they follow the active skin.
 */
package com.norberex.edit.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.RespActInfo;
import com.norberex.edit.R;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class ActivityInfoAdapter extends BaseQuickAdapter<RespActInfo, BaseViewHolder> {

    // 当前选中的位置
    public int selectedPosition = -1;

    public ActivityInfoAdapter() {
        super(R.layout.edit_item_activity_info_layout);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespActInfo respActInfo) {
        TextView tvContent = holder.getView(R.id.tv_activity_info_content);
        // Both branches set the background and the text color, so a recycled view never keeps the
        // previous row's highlight.
        if (holder.getLayoutPosition() == selectedPosition) {
            tvContent.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.edit_shape_activity_info_selected));
            tvContent.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c63));
        } else {
            tvContent.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.edit_shape_activity_info));
            tvContent.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c25_1));
        }
        tvContent.setText(respActInfo.getTitle());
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
        // Example: with 2 selected, toggleSelection(2) clears it to -1 and toggleSelection(5)
        // moves it to 5. Nothing checks the range, so a position outside the list just matches no
        // row.
        if (position == selectedPosition) {
            selectedPosition = -1;
        } else {
            selectedPosition = position;
        }
        // A full refresh redraws both the old and the new highlighted row.
        notifyDataSetChanged();
    }
}
