/*
 * Shows a list of top-level comments, each row with avatar, nickname, a styled text line and a
 * nested list of replies drawn by CommentsChildAdapter. Every bind builds a fresh child adapter
 * over the comment's reply list. That adapter starts collapsed to one reply when there are
 * several, and it receives the row position and the three click listeners, so reply clicks reach
 * the same callbacks with the parent's row index. The row's own click handlers read the listener
 * fields at click time.
 */
package com.norberex.circle.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.circle.R;
import com.norberex.circle.R2;
import com.norberex.circle.bean.CommentsData;

import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.ViewHolder> {

    private List<CommentsData> list;
    private Context context;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener longClickListener;
    private OnItemLikeClickListener likeClickListener;

    public CommentsAdapter(List<CommentsData> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Cached on each inflation; getContentSpan and the child layout manager read it during
        // binding, which RecyclerView only does after creating a holder.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.circle_item_comments, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CommentsData data = list.get(position);

        holder.content.setText(getContentSpan(data));
        ImageLoaderHelper.loadUrlCircle(data.getUser_avatar(),
                holder.commentsAvatar, null, true);
        holder.userName.setText(data.getUser_nickname());
        CommentsChildAdapter adapter;
        // With two or more replies only the first is listed and moreCount shows how many are
        // hidden: four replies give the child a size of 1 and a count of 3.
        if (data.getComment().size() > 1) {
            holder.moreCount.setVisibility(View.VISIBLE);
            holder.moreCount.setText(String.format(context.getString(R.string.circle_open_comments), data.getComment().size() - 1));

            adapter = new CommentsChildAdapter(data.getComment(), 1);

            // The click handler needs an effectively final copy because adapter is assigned in
            // both branches.
            final CommentsChildAdapter finalAdapter = adapter;
            holder.moreCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Size 0 makes the child's getItemCount return the whole reply list, the
                    // notify call redraws it, and the link is hidden since nothing is left to
                    // expand.
                    finalAdapter.setSize(0);
                    finalAdapter.notifyDataSetChanged();
                    holder.moreCount.setVisibility(View.GONE);
                }
            });

        } else {
            holder.moreCount.setVisibility(View.GONE);
            adapter = new CommentsChildAdapter(data.getComment(), 0);
        }

        // A new layout manager and adapter are attached on every bind, so a recycled row never
        // keeps the previous comment's replies or expanded state.
        holder.commentsChildRv.setLayoutManager(new LinearLayoutManager(context));
        holder.commentsChildRv.setAdapter(adapter);
        // Passing the parent position makes reply clicks report the comment's row index rather
        // than the reply's own index.
        adapter.setPosition(position);
        adapter.setItemClickListener(itemClickListener);
        adapter.setLongClickListener(longClickListener);
        adapter.setLikeClickListener(likeClickListener);

        holder.commentsLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(data, position);
                }
            }
        });

        holder.commentsLin.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (longClickListener != null) {
                    longClickListener.onClick(data, position);
                }
                // Returning false reports the long press as not consumed, so the view's normal
                // touch handling continues.
                return false;
            }
        });

        holder.likeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (likeClickListener != null) {
                    likeClickListener.onClick(data, position);
                }
            }
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setItemLikeClickListener(OnItemLikeClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.comments_lin)
        LinearLayout commentsLin;
        @BindView(R2.id.comments_avatar)
        ImageView commentsAvatar;
        @BindView(R2.id.user_name)
        TextView userName;
        @BindView(R2.id.content)
        TextView content;
        @BindView(R2.id.master_like)
        TextView masterLike;
        @BindView(R2.id.comments_child_rv)
        RecyclerView commentsChildRv;
        @BindView(R2.id.more_count)
        TextView moreCount;
        @BindView(R2.id.like_img)
        ImageView likeImg;
        @BindView(R2.id.like_tv)
        TextView likeTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onClick(CommentsData commentsData, int position);
    }

    public interface OnItemLikeClickListener {
        void onClick(CommentsData commentsData, int position);
    }

    public interface OnItemLongClickListener {
        void onClick(CommentsData commentsData, int position);
    }

    /**
     * Builds one styled line: an optional reply prefix and target nickname, the comment text, then
     * the formatted creation time, each range marked with a TextAppearanceSpan. The reply part is
     * added only when ait_type is non-empty and not "0". createtime must parse with
     * Long.parseLong, or binding throws NumberFormatException.
     */
    private SpannableStringBuilder getContentSpan(CommentsData data) {

        //构建Span
        SpannableStringBuilder span = new SpannableStringBuilder();
        TextAppearanceSpan contentSpan = new TextAppearanceSpan(context, R.style.circle_comment_content);
        TextAppearanceSpan darkSpan = new TextAppearanceSpan(context, R.style.circle_comment_dark);
        TextAppearanceSpan timeSpan = new TextAppearanceSpan(context, R.style.circle_comment_time);

        String ait_username = data.getAit_nickname();
        String content = data.getContent();
        String createtime = TimeDateUtils.formatTimestamp(Long.parseLong(data.getCreatetime()), "yyyy-MM-dd HH:mm");

        int end;
        if (!TextUtils.isEmpty(data.getAit_type()) && !data.getAit_type().equals("0")) {

            end = span.append("回复").length();
            span.setSpan(contentSpan, 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Two spaces separate prefix and nickname, and only the nickname gets darkSpan: with
            // the two-character prefix and nickname "Bob", end becomes 7 and the span covers 4 to
            // 7.
            end = span.append("  " + ait_username).length();
            span.setSpan(darkSpan, end - ait_username.length(), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            end = span.append(" : " + content).length();
        } else {
            end = span.append(content).length();
        }

        // Both branches leave end just after the comment text, so this range is the text alone:
        // continuing with content "hi", end is 12 and the span covers 10 to 12.
        span.setSpan(contentSpan, end - content.length(), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Two spaces precede the time, which alone gets timeSpan; a 16-character time gives end 30
        // and a span of 14 to 30.
        end = span.append("  " + createtime).length();
        span.setSpan(timeSpan, end - createtime.length(), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }
}
