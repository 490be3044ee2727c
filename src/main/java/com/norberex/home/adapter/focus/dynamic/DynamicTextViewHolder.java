/*
 * Supplies the text-item layout to BaseDynamicViewHolder and reports 0 for both content
 * dimensions. Its bindDynamicData is empty, so this holder binds no data of its own.
 */
package com.norberex.home.adapter.focus.dynamic;

import android.content.Context;
import android.view.ViewGroup;

import com.norberex.home.R;
import com.norberex.home.main.recomment.resp.RespFocusFlow;

public class DynamicTextViewHolder extends BaseDynamicViewHolder {

    public DynamicTextViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);

    }

    @Override
    protected int getContentHeight() {
        return 0;
    }

    @Override
    protected int getContentWidth() {
        return 0;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.home_focus_list_item_dynamic_text;
    }

    @Override
    public void bindDynamicData(RespFocusFlow data) {

    }
}
