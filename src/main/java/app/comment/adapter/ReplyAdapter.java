/*
 * Displays a comment's replies, one row each, with pictures, badges, like state and a reply-to
 * prefix, and forwards taps to caller listeners or opens a user's home screen. setReplies swaps in
 * a list and rebinds. onBindViewHolder reads the bean at the position and rebuilds the whole row,
 * including a fresh three-column picture grid whose taps open a full-screen preview. Authors with
 * anonymity 1 never open a home screen from the avatar, nickname, medal or reply-target link. Long
 * presses on the text and on the two content containers go to an optional long-click listener.
 */
package app.comment.adapter;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.CommentBean;
import com.norberex.basebean.RespPicture;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.R;
import com.norberex.preview.ImagePreviewManager;

import app.util.TimeUtils;
import moment.decoration.GridSpacingDecoration;
import app.ui.binding.CommentItemBinding;
import app.common.util.MentionTextUtils;
import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论回复
 */
public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder> {

    /**
     * Starts empty so getItemCount works before setReplies is called; setReplies then adopts the
     * caller's list object itself.
     */
    public List<CommentBean.ReplyBean> replies = new ArrayList<>();
    public OnReplyClickListener clickListener;
    public OnReplyLongClickListener longClickListener;
    public Context context;

    /**
     * The Context is kept for skin colours and drawables, the picture preview and the grid
     * decoration each holder adds.
     */
    public ReplyAdapter(Context context, OnReplyClickListener clickListener) {
        this.context = context;
        LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    @Override
    public void onBindViewHolder(ReplyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CommentBean.ReplyBean bean = replies.get(position);
        // A null entry returns early, leaving the holder's views as they were.
        if (bean == null) {
            return;
        }
        // A new layout manager and picture adapter are made on each bind, so a recycled grid never
        // keeps the previous reply's pictures.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        PictureAdapter pictureAdapter = new PictureAdapter(bean.getPicture());
        holder.binding.nineGridRv.setLayoutManager(gridLayoutManager);
        holder.binding.nineGridRv.setAdapter(pictureAdapter);

        pictureAdapter.setListener(new PictureAdapter.OnPictureClickListener() {
            @Override
            public void onItemClick(View view, int position, RespPicture picture) {
                // Here position is the tapped picture's index, shadowing the row position. URLs
                // are gathered for every picture, with empty strings for missing ones, so list
                // indices match picture indices: tapping the third of [a, "", c] opens index 2,
                // which is c.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0, count = bean.getPicture().size(); i < count; i++) {
                    if (!TextUtils.isEmpty(bean.getPicture().get(i).getPic_url())) {
                        list.add(bean.getPicture().get(i).getPic_url());
                    } else {
                        list.add("");
                    }
                }
                ImagePreviewManager.getInstance().show(context, position, list);
            }
        });

        holder.binding.llComment.setVisibility(View.GONE);
        ImageLoaderHelper.loadUrlCircle(bean.getUser_avatar(), holder.binding.ivPhoto, null, true);
        holder.binding.tvNickName.setText(bean.getUser_nickname());
        // The prefix is "回复 <name>: " only for at-type "1" with a target nickname. Otherwise it is
        // empty, and the colour span below covers nothing.
        String str = "";
        if ("1".equals(bean.getAit_type()) && !TextUtils.isEmpty(bean.getAit_nickname())) {
            str = "回复 " + bean.getAit_nickname() + ": ";
        }
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.c3)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if ("1".equals(bean.getAit_type()) && !TextUtils.isEmpty(bean.getAit_nickname())) {
            UserLinkSpan userLinkSpan = new UserLinkSpan(bean.getTo_id(), bean.getPid_anonymity());
            // The link covers just the name. For "回复 Ann: " (length 9), indexOf(" ")+1 is 3 and
            // length-2 is 7, which spans "Ann" and leaves out the label and the trailing ": ". It
            // opens the reply target's home through to_id, not the author's.
            spannableString.setSpan(userLinkSpan, str.indexOf(" ") + 1, str.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(spannableString);
        // Mention text is appended after the prefix, so the prefix spans keep their offsets.
        builder.append(MentionTextUtils.toClickableMentionText(bean.getContent(), 3));
        holder.binding.tvComment.setText(builder);
        // A flag equal to 1 shows the author-liked mark or the author tag; any other value hides
        // it.
        holder.binding.authorLike.setVisibility(bean.getIs_author_support() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.tagAuthor.setVisibility(bean.getIs_author_comment() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.tagLabel.setVisibility(bean.getUser_type().equals("2") ? View.VISIBLE : View.GONE);
        holder.binding.tagLabel.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.ic_office));
        holder.binding.tagVip.setVisibility(bean.getUser_type().equals("4") ? android.view.View.VISIBLE : View.GONE);
        holder.binding.tagVip.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.ic_creation));

        // The medal shows only when one exists with a non-empty first cover. Otherwise the view is
        // hidden, so a recycled row drops the last medal.
        if (bean.getShow_medal() != null && !TextUtils.isEmpty(bean.getShow_medal().getCover_1())) {
            holder.binding.ivUserLevel.setVisibility(android.view.View.VISIBLE);
            ImageLoaderHelper.loadImageSimple(bean.getShow_medal().getCover_1(), holder.binding.ivUserLevel);
        } else {
            holder.binding.ivUserLevel.setVisibility(android.view.View.GONE);
        }

        // A count of "0" is shown blank rather than as zero.
        holder.binding.ivLoveNum.setText(TextUtils.equals("0", bean.getPraise_num()) ? "" : bean.getPraise_num());
        // With no terminal, only the relative time shows; with one, it follows a middle dot, as in
        // "<time> · <terminal>".
        if (bean.getTerminal().isEmpty()) {
            holder.binding.commentInfo.setText(String.format("%s", TimeUtils.formatRelativeTime(bean.getCreatetime())));
        } else {
            holder.binding.commentInfo.setText(String.format("%s · %s", TimeUtils.formatRelativeTime(bean.getCreatetime()), bean.getTerminal()));
        }
        // Status 1 shows the liked icon; any other value shows the unliked one.
        if (1 == bean.getComment_praise_status()) {
            holder.binding.ivLove.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.ic_like));
        } else {
            holder.binding.ivLove.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.ic_unlike));
        }
        holder.binding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The no-selection check keeps a tap on a link span (mention or reply target),
                // which LinkMovementMethod selects, from also firing onContentClick.
                if (clickListener != null && holder.binding.tvComment.getSelectionStart() == -1 && holder.binding.tvComment.getSelectionEnd() == -1) {
                    clickListener.onContentClick(position, bean);
                }
            }
        });

        holder.binding.tvComment.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    // Returns the listener's answer so it decides whether the long press is
                    // consumed; with no listener, false leaves the press unconsumed.
                    return longClickListener.onReplyLongClick(position, bean);
                }
                return false;
            }
        });

        // Without this, the ClickableSpans in the text would not receive taps.
        holder.binding.tvComment.setMovementMethod(LinkMovementMethod.getInstance());

        holder.binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the nickname and medal, the avatar needs a click listener to be set, and
                // it also notifies onItemClick after opening the home screen.
                if (clickListener != null && bean.getAnonymity() != 1) {
                    openUserHome(bean.getFrom_uid());
                    clickListener.onItemClick(position, bean);
                }
            }
        });
        holder.binding.tvNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getAnonymity() != 1) {
                    openUserHome(bean.getFrom_uid());
                }
            }
        });
        holder.binding.ivUserLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getAnonymity() != 1) {
                    openUserHome(bean.getFrom_uid());
                }
            }
        });

        // Both content containers forward taps to onOptionClick and long presses to the long-click
        // listener in the same way.
        holder.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onOptionClick(position, bean);
                }
            }
        });
        holder.binding.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    return longClickListener.onReplyLongClick(position, bean);
                }
                return false;
            }
        });
        holder.binding.ivLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onLikeClick(position, bean);
                }
            }
        });

        holder.binding.contentL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onOptionClick(position, bean);
                }
            }
        });
        holder.binding.contentL.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    return longClickListener.onReplyLongClick(position, bean);
                }
                return false;
            }
        });
    }

    /**
     * Builds the user-home route with the uid and follow source 1; UserLinkSpan navigates to the
     * same route.
     */
    public final void openUserHome(String uid) {
        ARouter.getInstance().build("/my/UserHomeActivity").withString("key_person_uid", uid).withInt("key_follow_source", 1).navigation();
    }

    @Override
    public ReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReplyViewHolder(CommentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setReplies(List<CommentBean.ReplyBean> replies) {
        this.replies = replies;
        notifyDataSetChanged();
    }

    public class ReplyViewHolder extends RecyclerView.ViewHolder {
        public CommentItemBinding binding;
        public ReplyViewHolder(CommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Added once per holder here rather than on bind, so recycling does not stack
            // decorations on the grid.
            binding.nineGridRv.addItemDecoration(new GridSpacingDecoration(context));
        }
    }

    public interface OnReplyClickListener {
        void onItemClick(int position, CommentBean.ReplyBean comment);

        void onLikeClick(int position, CommentBean.ReplyBean comment);

        void onContentClick(int position, CommentBean.ReplyBean comment);

        void onOptionClick(int position, CommentBean.ReplyBean comment);
    }

    public void setLongClickListener(OnReplyLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface OnReplyLongClickListener {
        boolean onReplyLongClick(int position, CommentBean.ReplyBean comment);
    }

    /**
     * Link span over the reply target's name; it stores the id and the anonymity flag given at
     * creation.
     */
    public class UserLinkSpan extends ClickableSpan {
        public String userId;
        public int anonymity;

        public UserLinkSpan(String userId, int anonymity) {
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
         * Draws the link in the skin's c7_fixed colour with no underline, replacing the default
         * link styling.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(SkinCompatResources.getColor(context, R.color.c7_fixed));
            ds.setUnderlineText(false);
        }
    }
}
