/*
 * Builds the text for one horizontal comment row and puts it in the row's text view. The text is
 * the sender's nickname and a colon in one color, then the message in white, held in a
 * SpannableStringBuilder. For an official comment, a two-character label with a rounded tag span
 * comes first, and every later span offset moves past it. Taps on the text view are taken and do
 * nothing.
 */
package com.norberex.live.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.CommentLiveBean;
import com.norberex.live.R;

import app.util.ScreenUtils;
import live.tag.span.RoundedTagSpan;

import org.jetbrains.annotations.NotNull;

public class LiveCommentHAdapter extends BaseQuickAdapter<CommentLiveBean, BaseViewHolder> {

    public LiveCommentHAdapter() {
        super(R.layout.live_item_comment_h);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, final CommentLiveBean item) {

        boolean isGuanFang = item.isGuanFang();
        // Official names get a leading full-width space, which separates the badge from the name
        // and is counted in str.length().
        String str = (isGuanFang ? "　" : "")
                + item.getUser_nickname()
                + ": ";
        String content = item.getContent();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int startIndex = 0;
        if (isGuanFang) {
            // The label appended next is two characters long, so the name span has to start at
            // offset 2.
            startIndex = 2;
            // official badge drawn over the two leading characters
            final RoundedTagSpan tagSpan = new RoundedTagSpan(
                    Color.parseColor("#ffcc00"),
                    Color.parseColor("#02010a"),
                    90, ScreenUtils.dpToPxWithContext(getContext(), 8));
            builder.append("官方").setSpan(tagSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str).setSpan(
                    new ForegroundColorSpan(Color.parseColor("#FFFBEEB1")),
                    startIndex, startIndex + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            startIndex = startIndex + str.length();
        } else {
            builder.append(str).setSpan(
                    new ForegroundColorSpan(Color.parseColor("#FFFBEEB1")),
                    startIndex, startIndex + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            startIndex = startIndex + str.length();
        }
        builder.append(content).setSpan(
                new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")),
                startIndex, startIndex + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.m_content_txt, builder);
        // The empty listener keeps the text clickable, so taps stop here and open nothing, unlike
        // the vertical adapter.
        helper.getView(R.id.m_content_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clicks are consumed without any action
            }
        });
    }
}
