/*
 * Shows HuodongVo names, each row's look set by the item's own selected flag. The adapter keeps no
 * selection state, so to change a selection you update the flags and then notify the adapter.
 */
package com.norberex.edit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.edit.R;
import com.norberex.edit.vo.HuodongVo;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class TopicHuodongQuickAdapter extends BaseQuickAdapter<HuodongVo, BaseViewHolder> {
    public TopicHuodongQuickAdapter(List<HuodongVo> data) {
        super(R.layout.edit_comments_item_huodong, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HuodongVo item) {
        helper.setText(R.id.m_huodong_txt, item.name);
        if (item.selected) {
            // setSelected drives any selected-state drawable on the text view. The text color is
            // set separately from the skin.
            helper.getView(R.id.m_huodong_txt).setSelected(true);
            helper.setTextColor(R.id.m_huodong_txt, SkinCompatResources.getColor(getContext(), R.color.comments_c20));
        } else {
            helper.getView(R.id.m_huodong_txt).setSelected(false);
            helper.setTextColor(R.id.m_huodong_txt, SkinCompatResources.getColor(getContext(), R.color.comments_c21));
        }
    }
}
