/*
 * Shows a list of comments followed by a single footer row, and routes taps on each row to two
 * listeners set by the caller. addItems appends data and triggers a full rebind. getItemCount adds
 * one slot for the footer once any comment exists, and getItemViewType marks that last slot as
 * type 1. onCreateViewHolder picks the footer or comment layout by type and records the parent's
 * Context, which onBindViewHolder later needs for skinned drawables. Comment rows show avatar,
 * nickname, mention-linked text, user-type badges and relative time, and bindActions wires
 * throttled click streams that pass the bound position and bean to a listener.
 */
package app.comment.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basebean.CommentBean;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.R;

import app.util.TimeUtils;
import app.ui.binding.CommentsEndBinding;
import app.ui.binding.ForwardListItemBinding;
import app.common.util.MentionTextUtils;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.functions.Consumer;
import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommentAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list; it stays null until the first addItems call, and getItemCount treats null the
     * same as empty.
     */
    public List<CommentBean> items;
    /**
     * Receives taps on the whole row and on the content text. When null, those taps do nothing;
     * the avatar, nickname and time taps go to userClickListener under the same rule.
     */
    public OnItemClickListener2 itemClickListener;
    public OnUserClickListener userClickListener;
    public int viewMode = 0;


    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first row is created;
     * binding relies on it for skin drawables.
     */
    public Context context;


    /**
     * Appends rather than replaces: two calls with 10 comments each leave 20. The list is created
     * on first use, and notifyDataSetChanged rebinds every row, footer included.
     */
    public void addItems(List<CommentBean> comments) {
        if (null == items) {
            items = new ArrayList<>();
        }
        items.addAll(comments);
        notifyDataSetChanged();
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public List<CommentBean> getData() {
        return items;
    }

    /**
     * Adds one row for the footer, but only when at least one comment exists: 0 comments give 0
     * rows, not a lone footer, and 5 comments give 6.
     */
    @Override
    public int getItemCount() {
        if (items == null || items.size() == 0) {
            return 0;
        }
        return items.size() + 1;
    }


    /**
     * The slot just past the last comment is the footer (type 1). With 5 comments, position 5 is
     * the footer and 0 to 4 are comments. This is only reached when getItemCount is positive, so
     * items is non-null here.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == items.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer rows have nothing to bind, so only comment holders pass this check.
        if (holder instanceof CommentViewHolder) {
            final CommentViewHolder viewHolder = (CommentViewHolder) holder;
            final CommentBean comment = items.get(position);
            ImageLoaderHelper.loadUrlWithThumbFlag(comment.getUser_avatar(), viewHolder.binding.photo, true);
            viewHolder.binding.tvNickName.setText(comment.getUser_nickname());
            // Empty content hides the text view entirely so no blank line is left; otherwise
            // mentions are turned into clickable spans.
            if (TextUtils.isEmpty(comment.getContent())) {
                viewHolder.binding.tvContent.setVisibility(View.GONE);
            } else {
                viewHolder.binding.tvContent.setVisibility(View.VISIBLE);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(MentionTextUtils.toClickableMentionText((comment).getContent(), 3));
                viewHolder.binding.tvContent.setText(builder);
            }
            // User type "2" shows the office badge and "4" the creation badge; any other type
            // hides both. Drawables come from the skin resources on each bind, so they follow the
            // current skin.
            viewHolder.binding.tagLabel.setVisibility(comment.getUser_type().equals("2") ? View.VISIBLE : View.GONE);
            viewHolder.binding.tagLabel.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.ic_office));
            viewHolder.binding.tagVip.setVisibility(comment.getUser_type().equals("4") ? View.VISIBLE : View.GONE);
            viewHolder.binding.tagVip.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.ic_creation));
            if (!TextUtils.isEmpty(comment.getCreatetime())) {
                viewHolder.binding.commentInfo.setText(TimeUtils.formatRelativeTime(comment.getCreatetime()));
            }
            // Listeners are wired on every bind so they capture this row's position and bean.
            viewHolder.bindActions(position, comment);
        }
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder, which runs after creation and needs a Context for skin
        // resources.
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (viewType == 1) {
            return new FooterViewHolder(CommentsEndBinding.inflate(layoutInflater, parent, false));
        } else {
            return new CommentViewHolder(ForwardListItemBinding.inflate(layoutInflater, parent, false));
        }
    }

    public void setItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setUserClickListener(OnUserClickListener userClickListener) {
        this.userClickListener = userClickListener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position, CommentBean comment);

    }

    public interface OnUserClickListener {
        void onUserClick(int position, CommentBean comment);
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public ForwardListItemBinding binding;

        public CommentViewHolder(@NonNull ForwardListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Makes the content's link spans respond to taps, then subscribes click streams on five
         * views. throttleFirst passes the first click and drops any others within one second, so a
         * quick double tap fires once. Listener fields are read at click time, so listeners set
         * after binding still take effect.
         */
        public void bindActions(final int position, final CommentBean comment) {
            binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            //点击整个Item
            RxView.clicks(itemView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(position, comment);
                            }
                        }
                    });
            //点击内容
            RxView.clicks(binding.tvContent)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Fires only when the text has no selection. LinkMovementMethod
                            // selects a touched link span, so a tap on a mention does not also
                            // count as a content tap.
                            if (itemClickListener != null && binding.tvContent.getSelectionStart() == -1 && binding.tvContent.getSelectionEnd() == -1) {
                                itemClickListener.onItemClick(position, comment);
                            }
                        }
                    });
            // 点击用户
            RxView.clicks(binding.photo)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (userClickListener != null) {
                                userClickListener.onUserClick(position, comment);
                            }
                        }
                    });
            // 点击用户
            RxView.clicks(binding.tvNickName)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (userClickListener != null) {
                                userClickListener.onUserClick(position, comment);
                            }
                        }
                    });
            // 点击用户
            RxView.clicks(binding.commentInfo)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (userClickListener != null) {
                                userClickListener.onUserClick(position, comment);
                            }
                        }
                    });
        }

    }


    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public CommentsEndBinding binding;

        public FooterViewHolder(@NonNull CommentsEndBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
