/*
 * Lists TinyTitleBean entries by putting each one's descript text into the single text view of its
 * row. The backing list is passed in at construction.
 */
package com.norberex.edit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.edit.R;
import com.norberex.edit.vo.TinyTitleBean;

import java.util.List;

public class PublishTinyTitleQuickAdapter extends BaseQuickAdapter<TinyTitleBean, BaseViewHolder> {
    public PublishTinyTitleQuickAdapter(List<TinyTitleBean> data) {
        super(R.layout.edit_comments_keyboard_dialog_xiaobiaoti, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TinyTitleBean item) {
        helper.setText(R.id.m_dialog_xiaobiaoti_txt, item.descript);
    }
}
