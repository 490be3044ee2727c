/*
 * Binds a comment list to a RecyclerView, optionally preceded by a top row (sort label plus an
 * optional advertisement) and followed by one footer row whenever at least one comment exists.
 * getItemCount and getItemViewType map adapter positions onto three view types. onCreateViewHolder
 * inflates the matching binding. onBindViewHolder shifts positions back by one when hasHeader is
 * set, so comment rows index into the comments list. Each CommentViewHolder fills avatar, text,
 * tags, pictures and reply previews, and forwards taps to whichever listener fields are set.
 * setHasHeader and setFoldState only store values, so a later refresh such as setComments is
 * needed to show their effect.
 */
package app.comment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.CommentBean;
import com.norberex.basebean.RespAdvertiseBean;
import com.norberex.basebean.RespPicture;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.R;
import com.norberex.preview.ImagePreviewManager;

import com.jakewharton.rxbinding2.view.RxView;
import app.util.TimeUtils;
import com.norberex.common.observer.BaseObserver;
import app.common.util.MentionTextUtils;
import io.reactivex.functions.Consumer;
import skin.support.content.res.SkinCompatResources;
import moment.decoration.GridSpacingDecoration;

import app.ui.binding.CommentAdvBinding;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.CommentVoteBinding;
import app.ui.binding.CommentsEndBinding;
import app.ui.binding.CommentsTopBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 评论列表适配器
 */

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to build layout managers, item decorations and skin drawables in every bound row, and
     * to open the image preview from a picture tap.
     */
    public Context context;

    /**
     * Adds the top row when hasHeader is set and one footer row after a non-empty list. With a
     * header and 5 comments the count is 7 (top, 5 comments, footer). With a header and no
     * comments only the top row remains (1). Without a header and no comments the list is empty
     * (0).
     */
    @Override
    public int getItemCount() {
        if (hasHeader) {
            if (comments == null || comments.size() == 0) {
                return 1;
            } else {
                return comments.size() + 2;
            }
        } else {
            if (comments == null || comments.size() == 0) {
                return 0;
            } else {
                return comments.size() + 1;
            }
        }
    }

    // 2: 顶部栏，1: 底部提示，0: 评论条目
    @Override
    public int getItemViewType(int position) {
        // With a header and 5 comments, position 0 is type 2, positions 1 to 5 are type 0 and
        // position 6 (size + 1) is type 1. Without a header the footer sits at position size. The
        // size > 0 guards match getItemCount, which adds no footer for an empty list.
        if (hasHeader) {
            if (position == 0) {
                return 2;
            } else if (comments.size() > 0 && comments.size() + 1 == position) {
                return 1;
            }
        } else {
            if (comments.size() > 0 && position == comments.size()) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Applied to the top row only when non-empty, so an empty value leaves whatever label the view
     * already shows.
     */
    public String headerText;
    /**
     * When true, position 0 is the top row and every comment row is offset by one. Changing it
     * does not notify the list.
     */
    public boolean hasHeader = false;
    /**
     * Read by the footer row at bind and at click time. Value 3 and value 1 each show a different
     * text; any other value hides the footer text.
     */
    public int foldState = 0;
    /**
     * Final backing list: setComments replaces its contents in place, and getData returns this
     * same instance rather than a copy.
     */
    public final List<CommentBean> comments = new ArrayList<>();
    /**
     * The banner is shown only when this is non-null and its title is non-empty.
     */
    public RespAdvertiseBean advertise;
    /**
     * May be null; every handler checks it before calling, so with no listener the tap simply does
     * nothing.
     */
    public OnCommentActionListener actionListener;
    /**
     * Stays null until setOnTopItemListener is called; until then, banner and sort-label taps are
     * ignored and the banner is not hidden.
     */
    public OnTopItemListener topItemListener;
    public OnEndClickListener endClickListener;
    /**
     * When null, long presses return false and are not consumed.
     */
    public OnCommentLongClickListener longClickListener;


    /**
     * Stores only the context and the action listener; the other listeners come from their setters
     * later.
     */
    public CommentAdapter(Context context, OnCommentActionListener actionListener) {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        this.actionListener = actionListener;
    }

    /**
     * Changes made through the returned list are not announced to the RecyclerView until the
     * caller notifies.
     */
    public List<CommentBean> getData() {
        return comments;
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    /**
     * Refreshes position 0, which holds the top row when hasHeader is set, so the new label is
     * rebound.
     */
    public void setHeaderText(String headerText) {
        this.headerText = headerText;
        notifyItemChanged(0);
    }

    /**
     * Rebinding position 0 makes AdvertiseViewHolder show or hide the banner for the new value.
     */
    public void setAdvertise(RespAdvertiseBean advertise) {
        this.advertise = advertise;
        notifyItemChanged(0);
    }

    /**
     * Dispatches on holder type. For comment rows, the adapter position becomes a list index by
     * subtracting one when a header exists; for example, position 3 becomes index 2. The negative
     * and null checks skip binding instead of throwing. Footer and top rows receive the raw
     * adapter position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentViewHolder) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            if (hasHeader) {
                position = position - 1;
            }
            if (position < 0) {
                return;
            }
            CommentBean comment = getData().get(position);
            if (comment == null) {
                return;
            }
            commentViewHolder.bindComment(position, comment);
        } else if (holder instanceof FoldHintViewHolder) {
            ((FoldHintViewHolder) holder).bind(position);
        } else if (holder instanceof AdvertiseViewHolder) {
            ((AdvertiseViewHolder) holder).bind(position, advertise);
        }
    }


    /**
     * Footer row whose text, visibility and click behaviour depend on the adapter's foldState.
     */
    public class FoldHintViewHolder extends RecyclerView.ViewHolder {

        public CommentsEndBinding binding;

        public FoldHintViewHolder(@NonNull CommentsEndBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        /**
         * foldState is read when the row is bound, so a new value shows only after this row is
         * rebound.
         */
        public void bind(final int position) {
            switch (foldState) {
                case 3:
                    binding.theEnd.setVisibility(View.VISIBLE);
                    binding.theEnd.setText("- 我也是有底线的 -");
                    break;
                case 1:
                    binding.theEnd.setVisibility(View.VISIBLE);
                    binding.theEnd.setText("以下为更多折叠评论");
                    break;
                default:
                    binding.theEnd.setVisibility(View.GONE);
                    break;

            }
            // Both conditions are checked at click time. If foldState changes without a rebind,
            // the displayed text and the state no longer agree, and the tap is ignored. The
            // footer's adapter position, including any header offset, goes to onEndClick.
            binding.theEnd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (foldState == 1 && TextUtils.equals("以下为更多折叠评论", binding.theEnd.getText().toString())) {
                        if (endClickListener != null) {
                            endClickListener.onEndClick(position);
                        }
                    }
                }
            });

        }

    }

    /**
     * Top row holding the sort label and an optional advertisement banner taken from the included
     * CommentAdvBinding.
     */
    public class AdvertiseViewHolder extends RecyclerView.ViewHolder {

        public AdvertiseViewHolder(@NonNull CommentsTopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            headerBinding = binding.includeBaseAdv;
        }

        public CommentsTopBinding binding;
        public CommentAdvBinding headerBinding;

        /**
         * Each bind subscribes fresh click streams on the same views. throttleFirst drops further
         * taps within one second of the first one.
         */
        @SuppressLint("CheckResult")
        public void bind(final int position, RespAdvertiseBean advertiseBean) {
            if (!TextUtils.isEmpty(headerText)) {
                binding.tvSortType.setText(headerText);
            }
            if (advertiseBean != null && !TextUtils.isEmpty(advertiseBean.getTitle())) {
                headerBinding.root.setVisibility(View.VISIBLE);
                headerBinding.tvCommentAdv.setText(advertiseBean.getTitle());
                // The close button hides the banner and reports type 0. With no topItemListener,
                // nothing happens and the banner stays visible.
                RxView.clicks(headerBinding.advClose)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(item -> {
                            if (topItemListener != null) {
                                headerBinding.root.setVisibility(View.GONE);
                                topItemListener.onTopItemClick(0, headerBinding.root, advertiseBean);
                            }
                        });
                // A tap on the banner itself also hides it first, then reports type 1 with the
                // same view and advertisement.
                RxView.clicks(headerBinding.root)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object item) throws Exception {
                                if (topItemListener != null) {
                                    headerBinding.root.setVisibility(View.GONE);
                                    topItemListener.onTopItemClick(1, headerBinding.root, advertiseBean);
                                }
                            }
                        });
            } else {
                headerBinding.root.setVisibility(View.GONE);
            }
            // Subscribed whether or not a banner is shown; the TextView itself is passed to
            // onTopItemTextClick.
            RxView.clicks(binding.tvSortType)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object item) throws Exception {
                            if (topItemListener != null) {
                                topItemListener.onTopItemTextClick(binding.tvSortType);
                            }
                        }
                    });
        }
    }

    /**
     * View types come from getItemViewType: 1 is the footer, 2 is the top row, and anything else
     * is a comment row. Each binding is inflated with attachToRoot false, since RecyclerView
     * attaches item views itself.
     */
    @Override
    /**
     * 布局创建
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new FoldHintViewHolder(CommentsEndBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        if (viewType == 2) {
            return new AdvertiseViewHolder(CommentsTopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return new CommentViewHolder(CommentItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * The grid spacing decoration is added once here rather than in bind, because
     * addItemDecoration appends and repeated calls on a recycled holder would stack spacing.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public CommentItemBinding binding;
        public CommentVoteBinding replyBinding;
        public GridSpacingDecoration itemDecoration;

        public CommentViewHolder(CommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.replyBinding = binding.includeBaseVote;
            itemDecoration = new GridSpacingDecoration(context);
            binding.nineGridRv.addItemDecoration(itemDecoration);
        }

        /**
         * Called from onBindViewHolder with the list index, already shifted past the header.
         */
        public void bindComment(final int position, final CommentBean comment) {
            fillComment(position, comment);
        }

        /**
         * Every view's visibility, content and listeners are set again on each bind, because a
         * recycled holder still carries the previous comment's state. The listeners capture this
         * position and comment, so they always act on the row as last bound.
         */
        public final void fillComment(final int position, final CommentBean comment) {
            if (null == comment) {
                return;
            }
            // Hides the divider above the first comment when the top row precedes it; without a
            // header, the first comment keeps its divider.
            binding.line.setVisibility(hasHeader && position == 0 ? View.GONE : View.VISIBLE);
            ArrayList<CommentBean.ReplyBean> replies = comment.getComment();
            //嵌套的回复列表
            ReplyPreviewAdapter replyPreviewAdapter = new ReplyPreviewAdapter(context, new ReplyPreviewAdapter.OnPreviewClickListener() {
                @Override
                public void onPreviewClick() {
                    if (actionListener != null) {
                        actionListener.onMoreClick(position, comment);
                    }
                }
            });
            //评论图片列表
            if (comment.getPicture() != null && comment.getPicture().size() > 0) {
                binding.nineGridRv.setVisibility(View.VISIBLE);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                PictureAdapter pictureAdapter = new PictureAdapter(comment.getPicture());
                binding.nineGridRv.setLayoutManager(gridLayoutManager);
                binding.nineGridRv.setAdapter(pictureAdapter);
                pictureAdapter.setListener(new PictureAdapter.OnPictureClickListener() {
                    @Override
                    public void onItemClick(View view, int position, RespPicture picBean) {
                        // Builds a URL list the same length as the picture list, using an empty
                        // string where a URL is missing. This keeps the tapped position pointing
                        // at the same picture in the preview.
                        ArrayList<String> list = new ArrayList<String>();
                        for (int i = 0; i < comment.getPicture().size(); i++) {
                            if (!TextUtils.isEmpty(comment.getPicture().get(i).getPic_url())) {
                                list.add(comment.getPicture().get(i).getPic_url());
                            } else {
                                list.add("");
                            }
                        }
                        ImagePreviewManager.getInstance().show(context, position, list);

                    }
                });
            } else {
                binding.nineGridRv.setVisibility(View.GONE);
            }
            // The reply block shows only for a non-empty list. The "look more" label appears only
            // above 2 replies; for example, 5 replies shows it with the count 5, while 2 replies
            // hides it.
            if (replies != null) {
                binding.llComment.setVisibility(View.VISIBLE);
                if (replies.size() > 0) {
                    binding.llComment.setVisibility(View.VISIBLE);
                    if (replies.size() > 2) {
                        binding.tvLookMore.setText("查看 " + replies.size() + " 条评论");
                        binding.tvLookMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvLookMore.setVisibility(View.GONE);
                    }
                    LinearLayoutManager replyCommentsRecLayoutManager = new LinearLayoutManager(context) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    binding.replyCommentRec.setLayoutManager(replyCommentsRecLayoutManager);
                    // The nested list takes no part in nested scrolling and, with its
                    // non-scrolling layout manager, lays out inside the row.
                    binding.replyCommentRec.setNestedScrollingEnabled(false);
                    binding.replyCommentRec.setAdapter(replyPreviewAdapter);
                    replyPreviewAdapter.refreshReplies(true, replies);

                } else {
                    binding.llComment.setVisibility(View.GONE);
                }
            } else {
                binding.llComment.setVisibility(View.GONE);
            }
            //头像
            ImageLoaderHelper.loadUrlCircle(comment.getUser_avatar(), binding.ivPhoto, null, true);

            binding.tvNickName.setText(comment.getUser_nickname());
            // Empty or null content hides the text view. Otherwise the text is passed through
            // MentionTextUtils.toClickableMentionText before display.
            if (TextUtils.isEmpty(comment.getContent())) {
                binding.tvComment.setVisibility(View.GONE);
            } else {
                binding.tvComment.setVisibility(View.VISIBLE);
                SpannableStringBuilder ss = new SpannableStringBuilder();
                ss.append(MentionTextUtils.toClickableMentionText(comment.getContent(), 3));
                binding.tvComment.setText(ss);
            }
            //作者被点赞
            binding.authorLike.setVisibility(comment.getIs_author_support() == 1 ? View.VISIBLE : View.GONE);
            ImageLoaderHelper.loadUrlWithThumbFlag(comment.getAmuse_icon(), binding.tagHot, false);
            // INVISIBLE rather than GONE keeps the icon's space in the layout when no icon URL is
            // given.
            binding.tagHot.setVisibility(TextUtils.isEmpty(comment.getAmuse_icon()) ? View.INVISIBLE : View.VISIBLE);
            binding.tagAuthor.setVisibility(comment.getIs_author_comment() == 1 ? View.VISIBLE : View.GONE);
            // user_type is compared as a string: "2" shows tagLabel and "4" shows tagVip.
            // getUser_type must not be null here, since equals is called on it.
            binding.tagLabel.setVisibility(comment.getUser_type().equals("2") ? View.VISIBLE : View.GONE);
            binding.tagLabel.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.ic_office));
            binding.tagVip.setVisibility(comment.getUser_type().equals("4") ? View.VISIBLE : View.GONE);
            binding.tagVip.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.ic_creation));
            if (comment.getShow_medal() != null && !TextUtils.isEmpty(comment.getShow_medal().getCover_1())) {
                binding.ivUserLevel.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadImageSimple(comment.getShow_medal().getCover_1(), binding.ivUserLevel);
            } else {
                binding.ivUserLevel.setVisibility(View.GONE);
            }
            // A praise count of exactly "0" is shown blank; any other value is shown as is.
            binding.ivLoveNum.setText(TextUtils.equals("0", comment.getPraise_num()) ? "" : comment.getPraise_num());
            // getTerminal must not be null. When it is empty, only the relative time is shown;
            // otherwise the terminal is appended after " · ".
            if (comment.getTerminal().isEmpty()) {
                binding.commentInfo.setText(String.format("%s", TimeUtils.formatRelativeTime(comment.getCreatetime())));
            } else {
                binding.commentInfo.setText(String.format("%s · %s", TimeUtils.formatRelativeTime(comment.getCreatetime())
                        , comment.getTerminal()));
            }
            // The vote row appears only when the vote string is non-empty, showing it inside the
            // fixed prefix text.
            if (TextUtils.isEmpty(comment.getVote_num_str())) {
                binding.flVote.setVisibility(View.GONE);
            } else {
                binding.flVote.setVisibility(View.VISIBLE);
                replyBinding.tvCommentVote.setText(String.format("我投了 %s", comment.getVote_num_str()));
            }
            // A praise status of 1 selects the liked icon; any other value selects the unliked
            // one.
            if (1 == comment.getComment_praise_status()) {
                binding.ivLove.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.ic_like_fix_dark));
            } else {
                binding.ivLove.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.ic_unlike));
            }

            //条目整体事件
            binding.tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fires only when the text has no selection (both ends -1). LinkMovementMethod
                    // selects a link span on touch, so a tap on a link is left to that span and
                    // does not also report onContentClick.
                    if (actionListener != null && binding.tvComment.getSelectionStart() == -1 && binding.tvComment.getSelectionEnd() == -1) {
                        actionListener.onContentClick(position, comment);
                    }
                }
            });
            binding.tvComment.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        return longClickListener.onCommentLongClick(position, comment);
                    }
                    return false;
                }
            });
            // Lets clickable spans in the content receive taps.
            binding.tvComment.setMovementMethod(LinkMovementMethod.getInstance());
            //查看更多回复
            RxView.clicks(binding.tvLookMore)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new BaseObserver<Object>() {
                        // The "look more" label reports onReplyClick, the same callback used for
                        // the blank row areas and the picture grid.
                        @Override
                        public void onSuccess(Object item) {
                            if (actionListener != null) {
                                actionListener.onReplyClick(position, comment);
                            }
                        }
                    });
            //头像
            binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For anonymity 1 the profile is not opened, but onCommentClick is still
                    // reported.
                    if (comment.getAnonymity() != 1) {
                        openUserHome(comment.getFrom_uid());
                    }
                    if (actionListener != null) {
                        actionListener.onCommentClick(position, comment);
                    }
                }
            });
            //等级
            binding.ivUserLevel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Level icon and nickname open the profile under the same anonymity rule,
                    // without calling the action listener.
                    if (comment.getAnonymity() != 1) {
                        openUserHome(comment.getFrom_uid());
                    }
                }
            });
            //昵称
            binding.tvNickName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (comment.getAnonymity() != 1) {
                        openUserHome(comment.getFrom_uid());
                    }
                }
            });
            //空白处事件监听
            RxView.clicks(binding.contentLayout)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new BaseObserver<Object>() {
                        // A tap on the blank row area also goes to onReplyClick, throttled to one
                        // per second.
                        @Override
                        public void onSuccess(Object item) {
                            if (actionListener != null) {
                                actionListener.onReplyClick(position, comment);
                            }
                        }
                    });
            // Long presses on the text, contentLayout and contentL all go to the same
            // onCommentLongClick. The listener's result decides whether the press is consumed.
            binding.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        return longClickListener.onCommentLongClick(position, comment);
                    }
                    return false;
                }
            });
            RxView.clicks(binding.contentL)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onSuccess(Object item) {
                            // contentL is handled like contentLayout: a throttled tap reports
                            // onReplyClick.
                            if (actionListener != null) {
                                actionListener.onReplyClick(position, comment);
                            }
                        }
                    });
            binding.contentL.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        return longClickListener.onCommentLongClick(position, comment);
                    }
                    return false;
                }
            });
            //点赞
            binding.ivLove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reports the tap; the icon changes after a later rebind reads the
                    // updated praise status.
                    if (actionListener != null) {
                        actionListener.onLikeClick(position, comment);
                    }
                }
            });
            //图片点击
            binding.nineGridRv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Each finger-up on the picture grid reports onReplyClick. Returning false
                    // leaves the event to the grid, so a picture tap still reaches PictureAdapter
                    // and opens the preview as well.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (actionListener != null) {
                            actionListener.onReplyClick(position, comment);
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Copies the items into the existing list, so later changes to the caller's list do not show
     * here. Null or empty input leaves the list empty. The full redraw also applies any earlier
     * hasHeader or foldState change.
     */
    public void setComments(List<CommentBean> comments) {
        this.comments.clear();
        if (comments != null && comments.size() > 0) {
            this.comments.addAll(comments);
        }
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(context);
        notifyDataSetChanged();
    }

    // 打开用户主页
    public final void openUserHome(String userId) {
        // Navigates by ARouter path, passing the user id under key_person_uid and a fixed
        // follow-source value of 1.
        ARouter.getInstance().build("/my/UserHomeActivity").withString("key_person_uid", userId).withInt("key_follow_source", 1).navigation();
    }

    /*
     *评论条目的点击监听器
     */
    public interface OnCommentActionListener {
        /**
         * Called when the avatar is tapped, after profile navigation for non-anonymous comments.
         */
        void onCommentClick(int position, CommentBean comment);

        /**
         * Called from the like icon; position is the list index, not the adapter position.
         */
        void onLikeClick(int position, CommentBean comment);

        /**
         * Called from the "look more" label, the blank row areas and finger-up on the picture
         * grid.
         */
        void onReplyClick(int position, CommentBean comment);

        /**
         * Called from a tap inside the nested reply preview.
         */
        void onMoreClick(int position, CommentBean comment);

        /**
         * Called from a tap on the comment text when no link span is selected.
         */
        void onContentClick(int position, CommentBean comment);
    }

    public int getFoldState() {
        return foldState;
    }

    /**
     * Does not notify; the footer applies the new value on its next bind.
     */
    public void setFoldState(int foldState) {
        this.foldState = foldState;
    }

    public interface OnTopItemListener {
        /**
         * type is 0 for the banner's close button and 1 for the banner itself; the banner is
         * already hidden when this is called.
         */
        void onTopItemClick(int type, View view, RespAdvertiseBean advertise);

        void onTopItemTextClick(TextView view);
    }

    public interface OnEndClickListener {
        /**
         * position is the footer's adapter position, which counts the top row when hasHeader is
         * set.
         */
        void onEndClick(int position);
    }

    public void setOnEndClickListener(OnEndClickListener endClickListener) {
        this.endClickListener = endClickListener;
    }

    public void setOnTopItemListener(OnTopItemListener topItemListener) {
        this.topItemListener = topItemListener;
    }

    public void setLongClickListener(OnCommentLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface OnCommentLongClickListener {
        /**
         * The returned value becomes the long-click result, so true consumes the press.
         */
        boolean onCommentLongClick(int position, CommentBean content);
    }
}
