/*
 * Shows each string item as it is in the one text view of the row layout.
 */
package com.norberex.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.live.R;

import org.jetbrains.annotations.NotNull;

public class LiveGiftSelCountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LiveGiftSelCountAdapter() {
        super(R.layout.live_item_sel_gift_count);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        // The string is shown verbatim, so any formatting must already be in the item.
        helper.setText(R.id.m_live_gift_count_txt, item);
    }
}
