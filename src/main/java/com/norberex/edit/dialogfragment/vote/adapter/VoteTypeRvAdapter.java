/*
 * Shows each vote type choice as a one-line option, reusing the same item layout as the deadline
 * list. The background and text color come from skin resources according to the checked flag, and
 * the text comes from the option.
 */
package com.norberex.edit.dialogfragment.vote.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.edit.R;
import com.norberex.edit.dialogfragment.vote.vo.VoteTypeVo;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class VoteTypeRvAdapter extends BaseQuickAdapter<VoteTypeVo, BaseViewHolder> {

    public VoteTypeRvAdapter() {
        super(R.layout.edit_vote_item_optiont);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, VoteTypeVo item) {
        // Both states are applied explicitly on every bind, so a recycled row never keeps the
        // previous item's selected look.
        if (item.checked) {
            helper.getView(R.id.m_option_txt).setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_edit_vote_radio_options));
            ((TextView) helper.getView(R.id.m_option_txt)).setTextColor(SkinCompatResources.getColor(getContext(), R.color.vote_c15));
        } else {
            helper.getView(R.id.m_option_txt).setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_edit_vote_radio_options_un));
            ((TextView) helper.getView(R.id.m_option_txt)).setTextColor(SkinCompatResources.getColor(getContext(), R.color.vote_c17));
        }
        helper.setText(R.id.m_option_txt, item.option);
    }
}
