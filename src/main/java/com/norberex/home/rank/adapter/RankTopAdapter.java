/*
 * Binds each RankTopVo to one ranking card: the board name, its level text, and the nicknames and
 * portraits of the first three users. RankFragment creates it, feeds it card lists and registers
 * click handlers for the three user slots.
 */
package com.norberex.home.rank.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.rank.vo.RankTopVo;

import org.jetbrains.annotations.NotNull;

public class RankTopAdapter extends BaseQuickAdapter<RankTopVo, BaseViewHolder> {

    public RankTopAdapter() {
        super(R.layout.home_item_rank_main);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RankTopVo item) {
        holder.setText(R.id.m_bang_name_txt, item.bangName);
        holder.setText(R.id.m_bang_level_txt, item.topLevel);

        // Assumes userList holds at least three entries; with fewer, get throws
        // IndexOutOfBoundsException during binding. Indexes 0, 1 and 2 fill slots 01, 02 and 03.
        holder.setText(R.id.m_bang_user_name_txt_01, item.userList.get(0).nickname);
        ImageLoaderHelper.loadUrlAuto(item.userList.get(0).portrait, (ImageView) holder.getView(R.id.m_bang_user_portrait_img_01));
        holder.setText(R.id.m_bang_user_name_txt_02, item.userList.get(1).nickname);
        ImageLoaderHelper.loadUrlAuto(item.userList.get(1).portrait, (ImageView) holder.getView(R.id.m_bang_user_portrait_img_02));
        holder.setText(R.id.m_bang_user_name_txt_03, item.userList.get(2).nickname);
        ImageLoaderHelper.loadUrlAuto(item.userList.get(2).portrait, (ImageView) holder.getView(R.id.m_bang_user_portrait_img_03));
    }
}
