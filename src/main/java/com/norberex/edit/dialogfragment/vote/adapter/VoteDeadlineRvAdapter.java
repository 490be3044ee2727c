/*
 * Holds the data for one selectable deadline option in the vote creator list. Each bind sets the
 * text view's background and text color from the skin resources. The checked state picks which
 * pair is used. The label comes from the item's option text.
 */
package com.norberex.edit.dialogfragment.vote.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.edit.R;
import com.norberex.edit.dialogfragment.vote.vo.VoteDeadlineVo;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class VoteDeadlineRvAdapter extends BaseQuickAdapter<VoteDeadlineVo, BaseViewHolder> {

    public VoteDeadlineRvAdapter() {
        super(R.layout.edit_vote_item_optiont);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, VoteDeadlineVo item) {
        // Both branches set the background and the color explicitly because recycled rows keep
        // whatever a previous item set. Styling only the checked case would leave a stale
        // highlight on unchecked rows.
        if (item.checked) {
            helper.getView(R.id.m_option_txt).setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_edit_vote_radio_options));
            ((TextView) helper.getView(R.id.m_option_txt)).setTextColor(SkinCompatResources.getColor(getContext(), R.color.vote_c15));
        } else {
            helper.getView(R.id.m_option_txt).setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_edit_vote_radio_options_un));
            ((TextView) helper.getView(R.id.m_option_txt)).setTextColor(SkinCompatResources.getColor(getContext(), R.color.vote_c17));
        }
        // The label is set on every bind, checked or not, so a recycled row never shows another
        // item's text.
        helper.setText(R.id.m_option_txt, item.option);
    }
}
