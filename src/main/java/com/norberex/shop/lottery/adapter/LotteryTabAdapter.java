/*
 * Shows lotteries as a row of tab cards, each with a cover image, status text and end-time text,
 * and highlights the card at selectedPosition. setSelectedPosition stores the new index and
 * redraws every item. convert then compares each holder's layout position with that index to
 * choose the selected or unselected background.
 */
package com.norberex.shop.lottery.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.shop.R;
import com.norberex.shop.lottery.bean.LotteryInfoBean;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LotteryTabAdapter extends BaseQuickAdapter<LotteryInfoBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first card is highlighted before any selection is made; writing the
     * public field directly skips the redraw that setSelectedPosition triggers.
     */
    public int selectedPosition = 0;

    public LotteryTabAdapter(@Nullable List<LotteryInfoBean> data) {
        super(R.layout.shop_item_lottery_indicator, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh rebinds both the previously selected card and the new one, so they swap
        // backgrounds.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LotteryInfoBean item) {
        // The cover is loaded from the entry's top-level product_img with a corner radius of 2f.
        ImageLoaderHelper.loadUrlWithRadius(item.getProduct_img(), (ImageView) holder.getView(R.id.img_lottery_cover), 2f);
        holder.setText(R.id.tv_status, item.getActive_desc());
        holder.setText(R.id.tv_end_time, item.getDesc());
        ConstraintLayout constraintLayout = holder.getView(R.id.tab_card);
        if (selectedPosition == holder.getLayoutPosition()) {
            constraintLayout.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.shop_lottery_tab_selected));
        } else {
            constraintLayout.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.shop_lottery_tab_unselect));
        }
    }
}
