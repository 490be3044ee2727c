/*
 * Lists the replies under one top-level comment, each with avatar, nickname and a styled text line
 * built the same way as the parent row. The size field switches between showing only the first
 * reply and the full list. setPosition supplies the parent row index that every click reports in
 * place of the reply's own index. CommentsAdapter copies the three listeners in during its bind.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.circle.R;
import com.norberex.circle.R2;
import com.norberex.circle.bean.CommentsData;

import java.util.List;

public class CommentsChildAdapter extends RecyclerView.Adapter<CommentsChildAdapter.ViewHolder> {

    private List<CommentsData> list;
    private Context context;
    /**
     * Parent comment's row index, reported with each click so handlers know which top-level
     * comment the reply belongs to.
     */
    private int index;
    private CommentsAdapter.OnItemLikeClickListener likeClickListener;
    private CommentsAdapter.OnItemClickListener itemClickListener;
    private CommentsAdapter.OnItemLongClickListener longClickListener;
    /**
     * 1 means collapsed to the first reply; any other value shows every reply.
     */
    private int size;

    public CommentsChildAdapter(List<CommentsData> list, int size) {
        this.list = list;
        this.size = size;
    }

    /**
     * Only changes what getItemCount reports; the caller must notify the adapter afterwards, as
     * CommentsAdapter does when expanding.
     */
    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Cached on inflation because getContentSpan needs it to build the style spans.
        context = viewGroup.getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.circle_item_comments_child, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setPosition(int index) {
        this.index = index;
    }

    public void setLikeClickListener(CommentsAdapter.OnItemLikeClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    public void setItemClickListener(CommentsAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setLongClickListener(CommentsAdapter.OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CommentsData commentsData = list.get(position);

        ImageLoaderHelper.loadUrlCircle(commentsData.getUser_avatar(), holder.userAvatar, null, true);
        holder.userName.setText(commentsData.getUser_nickname());
        holder.content.setText(getContentSpan(commentsData));

        holder.likeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (likeClickListener != null) {
                    // index, not position, is passed, so the handler gets the reply's data with
                    // the parent row index.
                    likeClickListener.onClick(commentsData, index);
                }
            }
        });

        holder.commentsChildLin.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onClick(commentsData, index);
                }
                return false;
            }
        });

        holder.commentsChildLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(commentsData, index);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Three replies with size 1 give a count of 1; after setSize(0) the count is 3.
        // CommentsAdapter passes 1 only when the list holds more than one reply.
        return size == 1 ? 1 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.user_avatar)
        ImageView userAvatar;
        @BindView(R2.id.user_name)
        TextView userName;
        @BindView(R2.id.content)
        TextView content;
        @BindView(R2.id.master_like)
        TextView masterLike;
        @BindView(R2.id.like_img)
        ImageView likeImg;
        @BindView(R2.id.like_tv)
        TextView likeTv;
        @BindView(R2.id.comments_child_lin)
        LinearLayout commentsChildLin;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same layout as the parent row's text, but all three reply pieces are appended before any
     * span is set, so end, end2 and end3 hold the length after each append.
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
            int end2 = span.append("  " + ait_username).length();
            int end3 = span.append(" : " + content).length();

            span.setSpan(contentSpan, 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Subtracting the nickname length skips the two leading spaces: with the two-character
            // prefix and nickname "Ann", end2 is 7 and the span covers 4 to 7.
            span.setSpan(darkSpan, end2 - ait_username.length(), end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // end3 marks the end of the content, so the shared content span below covers it in
            // both branches.
            end = end3;

        } else {
            end = span.append(content).length();
        }

        span.setSpan(contentSpan, end - content.length(), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Two spaces precede the time, which alone receives timeSpan.
        end = span.append("  " + createtime).length();
        span.setSpan(timeSpan, end - createtime.length(), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        return span;
    }
}
