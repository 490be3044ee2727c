/*
 * Medal picker in which one medal can be marked as worn. A row looks selected when its position
 * equals selectedPosition or its item still has is_show 1. toggleSelection changes
 * selectedPosition and rebinds every row.
 */
package com.norberex.my.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.bean.RespMedalList;

import app.context.AppContext;

public class MedalManageAdapter extends BaseQuickAdapter<RespMedalList, BaseViewHolder> {
    /**
     * -1 means the user has picked nothing; any other value holds an adapter position.
     */
    public int selectedPosition = -1;

    public MedalManageAdapter() {
        super(R.layout.my_item_medal_manage);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RespMedalList item) {
        helper.setText(R.id.tv_medal_name, item.getTitle());
        helper.setGone(R.id.tv_medal_lv, TextUtils.isEmpty(item.getLevel_desc()));
        helper.setText(R.id.tv_medal_lv, item.getLevel_desc());
        ImageLoaderHelper.loadImageWithPlaceholder(item.getCover_2(), (ImageView) helper.getView(R.id.img_medal), AppContext.getDrawable(R.drawable.bg_medal_load));
        ConstraintLayout layout = helper.getView(R.id.root_view);
        ImageView wearCheck = helper.getView(R.id.wear_check);

        // 只能佩戴一个勋章，强制纠正
        if (selectedPosition != -1 && item.getIs_show() == 1)
            item.setIs_show(0);

        // Once a row is picked, the correction above clears is_show on each item as it binds, so
        // only the picked row stays selected. For example, if item 2 has is_show 1 and the user
        // taps row 4, only row 4 is selected after the rebind.
        if (selectedPosition != helper.getLayoutPosition() && item.getIs_show() != 1) {
            layout.setSelected(false);
            wearCheck.setSelected(false);
        } else {
            layout.setSelected(true);
            wearCheck.setSelected(true);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Tapping the picked row again sets -1. Items already bound while a pick existed keep is_show
     * 0, so those rows show as unselected afterwards.
     */
    public void toggleSelection(int position) {
        if (position == selectedPosition)
            selectedPosition = -1;
        else
            selectedPosition = position;
        notifyDataSetChanged();
    }
}
