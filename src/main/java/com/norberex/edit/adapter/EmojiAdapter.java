/*
 * Shows emoji code points as text, converted by EmojiUtils, except at layout position 27, which
 * shows the icon view instead of text.
 */
package com.norberex.edit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.edit.R;

import app.ui.emoji.EmojiUtils;

import org.jetbrains.annotations.NotNull;

public class EmojiAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public EmojiAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Integer item) {
        // 第 27 个位置显示删除图标
        if (holder.getLayoutPosition() == 27) {
            holder.setVisible(R.id.tv_emoji_text, false);
            holder.setVisible(R.id.iv_emoji_icon, true);
        } else {
            holder.setVisible(R.id.tv_emoji_text, true);
            holder.setVisible(R.id.iv_emoji_icon, false);
            holder.setText(R.id.tv_emoji_text, EmojiUtils.codePointToString(item));
        }
    }
}
