/*
 * Adapter for the user ranking list, inflating home_item_user_rank for each UserRankItemVo;
 * convert sets no fields, so rows show only the layout's own content.
 */
package com.norberex.home.rank.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.home.R;
import com.norberex.home.rank.vo.UserRankItemVo;

import org.jetbrains.annotations.NotNull;

/**
 * 榜单适配器
 */
public class UserRankAdapter extends BaseQuickAdapter<UserRankItemVo, BaseViewHolder> {

    public UserRankAdapter() {
        super(R.layout.home_item_user_rank);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, UserRankItemVo item) {

    }
}
