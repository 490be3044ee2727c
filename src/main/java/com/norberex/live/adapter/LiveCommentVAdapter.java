/*
 * Builds each vertical comment row with the same span layout as the horizontal adapter, except the
 * tag span is a larger type sized at 10 dp instead of 8. It also adds a click path. The activity
 * given at construction is stored. Tapping the comment text passes that activity, the sender id
 * and the comment id to LiveUserDialogFragment.showDialog.
 */
package com.norberex.live.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.CommentLiveBean;
import com.norberex.live.R;
import com.norberex.live.dialogfragment.LiveUserDialogFragment;

import app.util.ScreenUtils;
import live.tag.span.LargeRoundedTagSpan;

import org.jetbrains.annotations.NotNull;

public class LiveCommentVAdapter extends BaseQuickAdapter<CommentLiveBean, BaseViewHolder> {
    /**
     * Host passed on by showUserDialog; it is stored as given and used only when a comment is
     * tapped.
     */
    public AppCompatActivity activity;

    public LiveCommentVAdapter(AppCompatActivity activity) {
        super(R.layout.live_item_comment_v);
        this.activity = activity;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, final CommentLiveBean item) {

        boolean isGuanFang = item.isGuanFang();
        String str = (isGuanFang ? "　" : "")
                + item.getUser_nickname()
                + ": ";
        String content = item.getContent();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int startIndex = 0;
        if (isGuanFang) {
            // The two-character label comes first, so the name span starts at 2 and the content
            // starts at 2 plus the length of str.
            startIndex = 2;
            // official badge drawn over the two leading characters
            final LargeRoundedTagSpan tagSpan = new LargeRoundedTagSpan(
                    Color.parseColor("#ffcc00"),
                    Color.parseColor("#02010a"),
                    90, ScreenUtils.dpToPxWithContext(getContext(), 10));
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
        // The content span starts where the appended name text ended, for example 8 for an
        // official "Ann" and 5 for a plain one.
        builder.append(content).setSpan(
                new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")),
                startIndex, startIndex + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.m_content_txt, builder);
        // A new listener is set on every bind, so a reused view always opens the dialog for the
        // comment it currently shows.
        helper.getView(R.id.m_content_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUserDialog(item.getFrom_uid(), item.getId());
            }
        });
    }

    /**
     * Forwards to LiveUserDialogFragment with the stored activity; both ids pass through
     * unchanged.
     */
    public final void showUserDialog(String uid, String cmmId) {
        LiveUserDialogFragment.showDialog(activity, uid, cmmId);
    }
}
