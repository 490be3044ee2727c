/*
 * Renders a short preview of up to two replies under a comment, each as one styled line: author
 * name, optional author tag, optional reply-to part, then the reply text and a picture marker.
 * onBindViewHolder builds a plain prefix string, lays spans on it at computed offsets, then
 * appends the mention text. After layout, a one-shot listener puts "..." at the end of line two
 * when the text runs longer. Taps outside the links call one no-argument listener, while the name
 * span opens the author's home unless the author is anonymous.
 */
package app.comment.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.CommentBean;
import com.norberex.common.R;

import app.context.AppContext;
import app.ui.binding.CommentReplyItemBinding;
import app.module.common.span.TagSpanLarge;
import app.common.util.MentionTextUtils;
import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;

public class ReplyPreviewAdapter extends RecyclerView.Adapter<ReplyPreviewAdapter.PreviewViewHolder> {

    public ArrayList<CommentBean.ReplyBean> replies = new ArrayList<>();
    public Context context;
    public OnPreviewClickListener clickListener;

    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PreviewViewHolder(CommentReplyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(PreviewViewHolder holder, int position) {
        CommentBean.ReplyBean bean = replies.get(position);
        String commentAuthor = "";
        String replyLabel = "";
        // The target name and label are filled only for at-type "1" with a non-empty target
        // nickname; otherwise both stay empty.
        if (!"1".equals(bean.getAit_type()) || TextUtils.isEmpty(bean.getAit_nickname())) {
            commentAuthor = "";
            replyLabel = "";
        } else {
            commentAuthor = bean.getAit_nickname();
            replyLabel = " 回复 ";
        }
        String pic = "";
        // Any picture adds a marker after the text. It is appended after the spanned prefix, so it
        // gets none of the prefix styling.
        if (bean.getPicture() != null && bean.getPicture().size() > 0) {
            pic = "[图片]";
        } else {
            pic = "";
        }
        String auther = "";
        if (bean.getIs_author_comment() == 1) {
            auther = "作者";
        } else {
            auther = "";
        }
        // The offsets below depend on this layout: name, one space, tag, label, target, full-width
        // colon. For example, name "Bo", tag "作者" and target "Cy" give "Bo 作者 回复 Cy：", 12 chars,
        // with the name at 0-2, the tag at 3-5 and the target at 9-11.
        String preview = bean.getUser_nickname() + " " + auther + replyLabel + commentAuthor + "：";

        SpannableString spannableString = new SpannableString(preview);
        PreviewUserSpan userSpan = new PreviewUserSpan(bean.getFrom_uid(), bean.getAnonymity());
        // The name span opens the author's home. The tag span that follows is empty when there is
        // no tag, since both its bounds equal the name length plus one.
        spannableString.setSpan(userSpan, 0, bean.getUser_nickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TagSpanLarge(SkinCompatResources.getColor(context, R.color.c11), AppContext.getColor(R.color.tv1), 4, 0), bean.getUser_nickname().length() + 1, bean.getUser_nickname().length() + auther.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.c3)), bean.getUser_nickname().length(), preview.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if ("1".equals(bean.getAit_type()) && !TextUtils.isEmpty(bean.getAit_nickname())) {
            // The appended 1 adds one to each length, matching the space after the name that these
            // expressions leave out. In the example above, the start is 2+2+4+1 = 9 and the end is
            // 11, which covers the target name.
            spannableString.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.c4)), (bean.getUser_nickname() + auther + " 回复 " + 1).length(), (bean.getUser_nickname() + auther + " 回复 " + commentAuthor + 1).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(spannableString);
        builder.append(MentionTextUtils.toClickableMentionText(bean.getContent(), 3));
        builder.append(pic);

        holder.binding.replyTv.setText(builder);
        //动态设置到ellipsize
        holder.binding.replyTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 初始化完成后记得要remove
                holder.binding.replyTv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Line count is only known after layout, so this runs then and removes itself
                // first so it runs once. With more than two lines, getLineEnd(1) gives the offset
                // where line two ends, and the character just before it becomes "..."; an end of
                // 40 replaces char 39.
                if (holder.binding.replyTv.getLineCount() > 2) {
                    int i = holder.binding.replyTv.getLayout().getLineEnd(1);
                    builder.replace(i - 1, i, "...");
                    holder.binding.replyTv.setText(builder);
                }
            }
        });
        holder.binding.replyTv.setText(builder);

        holder.binding.replyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection check keeps a tap on a link span from also opening the preview.
                if (clickListener != null && holder.binding.replyTv.getSelectionStart() == -1 && holder.binding.replyTv
                        .getSelectionEnd() == -1) {
                    clickListener.onPreviewClick();
                }
            }
        });

        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null && holder.binding.replyTv.getSelectionStart() == -1 && holder.binding
                        .replyTv.getSelectionEnd() == -1) {
                    clickListener.onPreviewClick();
                }
            }
        });

        // Needed for the name span and the mention spans to receive taps.
        holder.binding.replyTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getItemCount() {
        // Caps the preview at two rows: 0 to 2 replies all show, and 3 or more show only 2.
        if (replies.size() < 3) {
            return replies.size();
        } else {
            return 2;
        }
    }

    public ReplyPreviewAdapter(Context context, OnPreviewClickListener clickListener) {
        this.context = context;
        LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    public class PreviewViewHolder extends RecyclerView.ViewHolder {

        public CommentReplyItemBinding binding;

        public PreviewViewHolder(CommentReplyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnPreviewClickListener {
        void onPreviewClick();
    }

    /**
     * Null input keeps the current data. With isNew, the caller's list becomes the backing list
     * itself. Otherwise the current list is cleared and refilled with the given items, so later
     * calls with false refill whichever list is current.
     */
    public void refreshReplies(boolean isNew, ArrayList<CommentBean.ReplyBean> replies) {
        if (replies == null) {
            return;
        }
        if (isNew) {
            this.replies = replies;
        } else {
            this.replies.clear();
            this.replies.addAll(replies);
        }
        notifyDataSetChanged();
    }


    public class PreviewUserSpan extends ClickableSpan {
        public String userId;
        public int anonymity;

        public PreviewUserSpan(String userId, int anonymity) {
            this.userId = userId;
            this.anonymity = anonymity;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (anonymity != 1) {
                ARouter.getInstance().build("/my/UserHomeActivity").withString("key_person_uid", userId).withInt("key_follow_source", 1).navigation();
            }
        }

        /**
         * Colours the name c7_fixed with no underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(SkinCompatResources.getColor(context, R.color.c7_fixed));
            ds.setUnderlineText(false);
        }
    }
}
