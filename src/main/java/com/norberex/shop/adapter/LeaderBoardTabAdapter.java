/*
 * Binds leaderboard tab names and highlights the tab whose adapter position matches
 * selectedPosition; setSelectedPosition stores the index and refreshes every row.
 */
package com.norberex.shop.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespTopicRanks;

import org.jetbrains.annotations.NotNull;

public class LeaderBoardTabAdapter extends BaseQuickAdapter<RespTopicRanks, BaseViewHolder> {
    /**
     * Defaults to 0, so the first tab starts out selected.
     */
    public int selectedPosition;

    public LeaderBoardTabAdapter() {
        super(R.layout.shop_item_leader_board_tab);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespTopicRanks item) {
        TextView tabTv = holder.getView(R.id.tv_leader_board_tab_text);
        tabTv.setSelected(selectedPosition == holder.getAdapterPosition());
        tabTv.setText(item.getName());
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds all rows so the old tab is cleared as well as the new one being set.
        notifyDataSetChanged();
    }
}
