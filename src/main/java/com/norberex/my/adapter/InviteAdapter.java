/*
 * Lists InviteBean items with BaseQuickAdapter. Each row is inflated from my_item_invite_user, and
 * convert is invoked per item.
 */
package com.norberex.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.my.R;
import com.norberex.my.bean.InviteBean;

import java.util.List;

public class InviteAdapter extends BaseQuickAdapter<InviteBean, BaseViewHolder> {
    public InviteAdapter(List<InviteBean> data) {
        // The library inflates this layout for every row.
        super(R.layout.my_item_invite_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteBean item) {

    }
}
