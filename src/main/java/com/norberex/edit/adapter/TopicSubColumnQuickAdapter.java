/*
 * Shows SubColumnVo names, each row's look set by the item's selected flag rather than by a
 * position. The adapter stores no selection, so callers flip the flags and refresh.
 */
package com.norberex.edit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.edit.R;
import com.norberex.edit.vo.SubColumnVo;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 子栏目Adapter
 */
public class TopicSubColumnQuickAdapter extends BaseQuickAdapter<SubColumnVo, BaseViewHolder> {

    public TopicSubColumnQuickAdapter(List<SubColumnVo> data) {
        super(R.layout.edit_comments_item_bankuai, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SubColumnVo item) {
        helper.setText(R.id.m_bankuai_txt, item.name);
        // Both branches set the selected state and the color, so a recycled row never keeps
        // another item's look. The colors come from the active skin.
        if (item.selected) {
            helper.getView(R.id.m_bankuai_txt).setSelected(true);
            helper.setTextColor(R.id.m_bankuai_txt, SkinCompatResources.getColor(getContext(), R.color.comments_c17));
        } else {
            helper.getView(R.id.m_bankuai_txt).setSelected(false);
            helper.setTextColor(R.id.m_bankuai_txt, SkinCompatResources.getColor(getContext(), R.color.comments_c18));
        }
    }
}
