/*
 * Renders sort options as text rows and styles the selected one differently from the rest.
 * Selection lives in each OptionsDTO's isSelect flag, so changing the choice means updating those
 * flags and rebinding the rows.
 */
package com.norberex.circle.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.OptionsDTO;
import com.norberex.circle.R;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SortTypeAdapter extends BaseQuickAdapter<OptionsDTO, BaseViewHolder> {

    public SortTypeAdapter(@Nullable List<OptionsDTO> data) {
        super(R.layout.circle_item_tv, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, OptionsDTO item) {
        TextView textView = (TextView) helper.getView(R.id.tv_sort_name);
        textView.setText(item.getTxt());
        // 选中和非选中样式
        if (item.isSelect()) {
            // The appearance is applied before the colour, so the explicit skinned colour wins
            // over any colour in the style.
            textView.setTextAppearance(R.style.font_medium);
            textView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c1));
        } else {
            // The unselected branch resets both style and colour, so a recycled row never keeps
            // the selected look.
            textView.setTextAppearance(R.style.font_regular);
            textView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c3));
        }
    }
}
