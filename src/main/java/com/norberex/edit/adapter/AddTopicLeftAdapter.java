/*
 * Binds RespGetTopicType titles with exactly one marked row. selectedPosition starts at 0, so the
 * first row is marked before any tap. setSelectedPosition moves the mark and redraws all rows.
 */
package com.norberex.edit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.edit.R;
import com.norberex.edit.bean.resp.RespGetTopicType;

import app.context.AppContext;

import org.jetbrains.annotations.NotNull;

public class AddTopicLeftAdapter extends BaseQuickAdapter<RespGetTopicType, BaseViewHolder> {

    // 当前选中的位置
    public int selectedPosition = 0;

    public AddTopicLeftAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RespGetTopicType item) {
        helper.setText(R.id.tv_add_topic_left_text, item.getTitle());

        // The marked row gets color c1 and a visible indicator line. Every other row gets c3 and
        // the line hidden, so recycled rows stay consistent.
        if (helper.getLayoutPosition() == selectedPosition) {
            helper.setTextColor(R.id.tv_add_topic_left_text, AppContext.getColor(R.color.c1));
            helper.setVisible(R.id.v_add_topic_left_line, true);
        } else {
            helper.setTextColor(R.id.tv_add_topic_left_text, AppContext.getColor(R.color.c3));
            helper.setVisible(R.id.v_add_topic_left_line, false);
        }
    }

    /**
     * Choosing the current position again keeps it selected; this adapter has no unselected state.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
