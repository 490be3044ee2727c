/*
 * Shows a bottom-sheet dialog for one comment and its replies. The top comment (author, text,
 * tags, pictures, vote and like state) is drawn from the CommentBean given to a constructor.
 * Replies are loaded through CommentListPresenter into ReplyAdapter, and every reload goes through
 * loadCallback with the current sortType. Likes go through the list presenter and come back
 * through praiseCallback, which updates counts and icons locally. New replies are written in
 * CustomKeyBoardDialog and sent through CommentsUpPresenter. The send result and @-mention picks
 * arrive as EventBus ValueHolder events, which stop the loading state, reload the replies or
 * insert the mention.
 */
package com.norberex.common.comments.widget;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.norberex.basebean.CommentBean;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.VoteBean;
import com.norberex.basebean.VoteOptionBean;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.basecore.view.BaseBottomSheetDialogFragment;
import com.norberex.common.R;
import com.norberex.common.comments.presenter.CommentListPresenter;
import com.norberex.common.comments.presenter.CommentsUpPresenter;
import com.norberex.common.dialog.keyboard.CustomKeyBoardDialog;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.share.widget.RemindDialog;
import com.norberex.common.widget.VoteView;
import com.norberex.preview.ImagePreviewManager;

import app.context.AppContext;
import app.util.holder.ValueHolder;
import com.norberex.base.log.Logger;
import app.mvp.base.BaseView;
import com.norberex.basecore.util.SpUtils;
import com.norberex.constant.app.EventType;
import app.util.TimeUtils;
import app.comment.adapter.PictureAdapter;
import app.comment.adapter.ReplyAdapter;
import moment.comment.callback.CommentBaseView;
import moment.comment.callback.CommentReplyCallback;
import moment.comment.callback.ResultCallback;
import moment.decoration.GridSpacingDecoration;
import moment.sort.SortPopupWindow;
import app.core.common.event.CommentEvent;
import app.core.common.ui.emoji.info.KeyboardCallback;
import app.user.session.UserManager;
import app.common.util.ListUtils;
import app.common.util.MentionTextUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import skin.support.content.res.SkinCompatResources;

import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as its own click listener, as the view for both presenters, and as an EventBus subscriber
 * (useEventBus returns true).
 */
public class CommentsChildDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener, CommentBaseView, BaseView {
    /**
     * Chooses between the full-screen and the three-quarter height in getDialogHeight.
     */
    public boolean fullScreen;
    /**
     * contentId and commentId are parsed from the bean's strings. commentType is the source type:
     * at 3 the reply keyboard opens in onStart, and every send-success event reloads the replies
     * whatever its content id.
     */
    public int contentId = 0, commentId = 0, commentType = 0;
    public CommentsUpPresenter upPresenter;
    public CommentListPresenter listPresenter;
    public CustomKeyBoardDialog keyBoardDialog;
    public RemindDialog remindDialog;
    public RecyclerView nineGridRecycler, childRecycler;
    public LinearLayout commentLayout, inputLayout;
    public VoteView voteView;
    public NestedScrollView scrollView;
    public ImageView hotTagImage, vipTagImage, labelTagImage, userLevelImage, loveImage, avatarImage, backImage;
    public TextView nickNameText, authorTagText, timeText, loveNumText, contentText, authorLikeText, countText, sortText, sortTypeText;
    public SortPopupWindow sortPopup;
    public CommentBean commentBean;
    /**
     * Replaced as a whole list on each load by loadCallback; adapter positions from clicks and
     * long-presses index straight into it.
     */
    public List<CommentBean.ReplyBean> replyList;
    public ReplyAdapter replyAdapter;
    /**
     * Index of the chosen option in sortPopup, passed to every refreshReplies call; starts at the
     * first option.
     */
    public int sortType = 0;

    public CommentsChildDialog() {
    }

    /**
     * Uses the bean's own content id as the product id text and passes the source type on.
     */
    public CommentsChildDialog(CommentBean commentBean, int sourceType, boolean fullScreen) {
        this(commentBean, commentBean.getContent_id(), sourceType, fullScreen);
    }

    /**
     * The delegate builds listPresenter while commentType is still 0, so the real source type has
     * to be pushed into it afterwards through setSourceType.
     */
    public CommentsChildDialog(CommentBean commentBean, String contentIdText, int sourceType, boolean fullScreen) {
        this(contentIdText, commentBean, fullScreen);
        commentType = sourceType;
        if (listPresenter != null) {
            listPresenter.setSourceType(commentType);
        }
    }

    /**
     * Unlike the other paths, this one also gives upPresenter a separate product id text next to
     * the numeric content id.
     */
    public CommentsChildDialog(CommentBean commentBean, String contentIdText, boolean fullScreen) {
        this(commentBean.getContent_id(), commentBean, fullScreen);
        commentType = 0;
        if (upPresenter != null) {
            upPresenter.setId(contentId);
            upPresenter.setProductId(contentIdText);
        }
    }

    /**
     * Every other constructor ends here, so both presenters exist and are bound before any view is
     * built. Integer.parseInt throws NumberFormatException if either id is not a decimal integer.
     */
    public CommentsChildDialog(String contentId, CommentBean commentBean, boolean fullScreen) {
        commentId = Integer.parseInt(commentBean.getId());
        this.fullScreen = fullScreen;
        this.commentBean = commentBean;
        this.contentId = Integer.parseInt(contentId);
        upPresenter = new CommentsUpPresenter(this.contentId);
        bindPresenter(upPresenter, this);

        // commentType read here is still its field default; the callers set it only after this
        // body returns.
        listPresenter = new CommentListPresenter(commentType, this.contentId);
        bindPresenter(listPresenter, this);
        listPresenter.setCommentId(commentId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog_comment_child;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setListeners() {
        // The adapter is created in initViews, so without it there are no views to wire up and
        // nothing is attached.
        if (replyAdapter == null) {
            return;
        }
        backImage.setOnClickListener(this);
        avatarImage.setOnClickListener(this);
        nickNameText.setOnClickListener(this);
        inputLayout.setOnClickListener(this);
        sortText.setOnClickListener(this);
        sortTypeText.setOnClickListener(this);
        userLevelImage.setOnClickListener(this);
        replyAdapter.setLongClickListener(new ReplyAdapter.OnReplyLongClickListener() {
            @Override
            public boolean onReplyLongClick(int position, CommentBean.ReplyBean data) {
                // The popup gets the reply's author uid, numeric id, text and list position; the
                // position it gives back on delete is used as the index to remove.
                CommentsSetPopWindows popWindows = new CommentsSetPopWindows(getActivity(), data.getFrom_uid(), Integer.parseInt(data.getId()), data.getContent(), position);
                popWindows.setDeleteListener(new CommentsSetPopWindows.DeleteListener() {
                    @Override
                    public void onDelete(int posi) {
                        // Removes from the same list the adapter shows and then notifies only that
                        // row, so the adapter's data and replyList stay in step.
                        replyList.remove(posi);
                        replyAdapter.notifyItemRemoved(posi);
                    }
                });
                popWindows.show();
                return false;
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Logger.e("scrollY:" + scrollY + "    child_rv.getTop:" + childRecycler.getTop());
                // While the scroll offset is above the top of the reply list, the header label
                // sortTypeText is shown; once the list reaches the top, the sticky sortText takes
                // over. The visibility checks avoid setting the same state on every scroll event.
                if (scrollY < childRecycler.getTop()) {
                    if (sortText.getVisibility() == View.VISIBLE) {
                        sortText.setVisibility(View.GONE);
                        sortTypeText.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (sortText.getVisibility() == View.GONE) {
                        sortText.setVisibility(View.VISIBLE);
                        sortTypeText.setVisibility(View.GONE);
                    }
                }
            }
        });
        sortPopup.setListener(new SortPopupWindow.OnSortSelectedListener() {
            @Override
            public void onSortSelected(int pos, String label) {
                // Both labels get the chosen text so whichever one is visible shows the current
                // sort.
                sortText.setText(label);
                sortTypeText.setText(label);
                sortType = pos;
                listPresenter.refreshReplies(sortType, loadCallback);
            }
        });
    }

    @Override
    public void initViews(View view) {
        // Only the no-argument constructor leaves listPresenter null; such an instance has no
        // comment to show, so it closes at once.
        if (listPresenter == null) {
            dismiss();
            return;
        }
        // The reply request starts before the views are looked up; its result reaches replyAdapter
        // and countText only through loadCallback.
        listPresenter.refreshReplies(sortType, loadCallback);
        avatarImage = view.findViewById(R.id.iv_photo);
        nickNameText = view.findViewById(R.id.tv_nick_name);
        authorTagText = view.findViewById(R.id.tag_author);
        timeText = view.findViewById(R.id.comment_info);
        loveNumText = view.findViewById(R.id.iv_love_num);
        contentText = view.findViewById(R.id.tv_comment);
        authorLikeText = view.findViewById(R.id.author_like);
        commentLayout = view.findViewById(R.id.ll_comment);
        hotTagImage = view.findViewById(R.id.tag_hot);
        vipTagImage = view.findViewById(R.id.tag_vip);
        userLevelImage = view.findViewById(R.id.iv_user_level);
        labelTagImage = view.findViewById(R.id.tag_label);
        loveImage = view.findViewById(R.id.iv_love);
        nineGridRecycler = view.findViewById(R.id.nine_grid_rv);
        voteView = view.findViewById(R.id.vv_vote);
        // The comment block starts hidden.
        commentLayout.setVisibility(View.GONE);
        sortText = view.findViewById(R.id.sort_tv);
        sortTypeText = view.findViewById(R.id.tv_sort_type);
        countText = view.findViewById(R.id.count);
        backImage = view.findViewById(R.id.back);
        childRecycler = view.findViewById(R.id.child_rv);
        inputLayout = view.findViewById(R.id.comment_l);
        scrollView = view.findViewById(R.id.scroll_view);

        // The last configured entry is not a sort option
        List<String> configMap = SpUtils.getInstance().getObject("key_comments_config", new TypeToken<List<String>>() {
        }.getType());
        if (ListUtils.isNotEmpty(configMap)) {
            // With a stored list of three entries, the first two become options; subList excludes
            // the last index and the array is sized to match.
            sortPopup = new SortPopupWindow(getActivity(), sortTypeText, configMap.subList(0, configMap.size() - 1).toArray(new String[configMap.size() - 1]));
        } else {
            // Without stored configuration, two fixed labels are used, and their positions are
            // what sortType carries.
            sortPopup = new SortPopupWindow(getActivity(), sortTypeText, new String[]{"最热评论", "最新评论"});
        }

        // Draws the top comment before the reply list is set up.
        if (commentBean != null) {
            bindCommentData();
        }

        childRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        replyAdapter = new ReplyAdapter(getContext(), new ReplyAdapter.OnReplyClickListener() {
            @Override
            public void onItemClick(int posi, CommentBean.ReplyBean data) {
            }

            @Override
            public void onLikeClick(int posi, CommentBean.ReplyBean data) {
                // Passes the reply's row position, so praiseCallback later toggles that row
                // instead of the top comment.
                listPresenter.dispatchCommentAction(data.getId(), data.getComment_praise_status(), posi, praiseCallback);
            }

            @Override
            public void onContentClick(int posi, CommentBean.ReplyBean data) {
                // Replying to a reply targets its author's uid, shows their nickname as the hint
                // and uses the reply's id as parent; the option click does the same.
                showKeyboard(Integer.parseInt(data.getFrom_uid()), data.getUser_nickname(), Integer.parseInt(data.getId()));
            }

            @Override
            public void onOptionClick(int posi, CommentBean.ReplyBean data) {
                showKeyboard(Integer.parseInt(data.getFrom_uid()), data.getUser_nickname(), Integer.parseInt(data.getId()));
            }
        });
        childRecycler.setAdapter(replyAdapter);
    }

    /**
     * Posts the content id and a position so other screens showing this content can update its
     * praise state.
     */
    public final void sendCommentEvent(int position) {
        CommentEvent commentEvent = new CommentEvent();
        commentEvent.type = EventType.TYPE_COMMENTS_PARIS_STATUS;
        commentEvent.contentId = String.valueOf(this.contentId);
        commentEvent.position = position;
        EventBus.getDefault().post(commentEvent);
    }

    /**
     * 绑定投票
     */
    public final void bindVote(VoteBean voteBean) {
        // Shows the vote only when it has at least one option; a null vote or an empty option list
        // hides it.
        if (voteBean != null && voteBean.getVote_options() != null && voteBean.getVote_options().size() > 0) {
            voteView.setVisibility(View.VISIBLE);
            List<VoteView.RadioVo> optionsData = new ArrayList<>();
            for (VoteOptionBean option : voteBean.getVote_options()) {
                VoteView.RadioVo radioVo = new VoteView.RadioVo();
                // Option ids must be numeric strings, or parseInt throws.
                radioVo.id = (Integer.parseInt(option.getId()));
                radioVo.value = (option.getName());
                radioVo.progress = (option.getSingle_total_num());
                radioVo.clicked = (option.getVote_flag() == 1);
                optionsData.add(radioVo);
            }

            //过期了 并且单选
            if (voteBean.getIs_expire() == 1 && TextUtils.equals(voteBean.getIs_single(), "1")) {
                voteView.setType(4);

                //过期了 并且复选
            } else if (voteBean.getIs_expire() == 1 && TextUtils.equals(voteBean.getIs_single(), "2")) {
                voteView.setType(8);

                //投票了 并且单选
            } else if (voteBean.getIs_have_vote() == 1 && TextUtils.equals(voteBean.getIs_single(), "1")) {
                voteView.setType(3);

                //没有投票并且是 单选
            } else if (voteBean.getIs_have_vote() == 0 && TextUtils.equals(voteBean.getIs_single(), "1")) {
                voteView.setType(2);

                // 投票了,未过期，并且复选
            } else if (voteBean.getIs_have_vote() == 1 && TextUtils.equals(voteBean.getIs_single(), "2")) {
                voteView.setType(7);

                // 没有投票并且是 复选
            } else if (voteBean.getIs_have_vote() == 0 && TextUtils.equals(voteBean.getIs_single(), "2")) {
                voteView.setType(6);
            }


            // The option list, ids and texts are set after the type, whatever branch was taken.
            voteView.setRadioList(optionsData);
            voteView.setVote_id(voteBean.getVote_id());
            voteView.setQuestionTxt(voteBean.getVote_title());
            voteView.setDescriptionTxt(voteBean.getVote_desc());
            voteView.setVoteDesc(voteBean.getUser_vote_desc_item());
            voteView.setVoteNum(voteBean.getVote_num());
        } else {
            voteView.setVisibility(View.GONE);
        }
    }

    /**
     * toUserId and hint name the person replied to; parentId is the comment or reply the new text
     * hangs under. The input bar passes 0, an empty hint and commentId to reply to the top comment
     * itself.
     */
    public final void showKeyboard(int toUserId, String hint, int parentId) {
        //更新sourceType
        if (upPresenter != null) {
            // commentType may be set after the presenter was created, so it is copied in each time
            // the keyboard opens.
            upPresenter.setCommentType(commentType);
        }

        keyBoardDialog = new CustomKeyBoardDialog(new KeyboardCallback() {
            @Override
            public String getReplyName() {
                return hint;
            }

            @Override
            public boolean isAnonymous() {
                // Anonymous posting is offered only when a user is logged in, is the author of the
                // top comment, and that comment has anonymity 1.
                return commentBean != null && !TextUtils.isEmpty(UserManager.getInstance().getUid())
                        && TextUtils.equals(commentBean.getFrom_uid(), UserManager.getInstance().getUid()) && commentBean.getAnonymity() == 1;
            }

            @Override
            public int getType() {
                return commentType;
            }
        }, getActivity(), new CustomKeyBoardDialog.DialogCallback() {
            @Override
            public void onAtClicked() {
                // A new RemindDialog is built on each @ tap; the person chosen in it comes back
                // through onEvent as a ValueHolder.
                remindDialog = new RemindDialog(40);
                if (!remindDialog.isAdded()) {
                    remindDialog.show(getChildFragmentManager(), "RemindDialog");
                }
            }

            @Override
            public void onDismissWithText(String text) {
                // The unsent text is broadcast and kept in upPresenter, so the next showKeyboard
                // call restores it through setInputText.
                EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_SAVE_STATUS, text));
                if (upPresenter != null) {
                    upPresenter.setContent(text);
                }
            }

            @Override
            public void onSend(String text, boolean isAnonymous, List<LocalMediaEntity> pickPhotos, List<RespPersonList.ListBean> list) {
                // The loading state started here ends in onEvent on send success or in showError.
                showLoading(null);
                if (upPresenter != null) {
                    upPresenter.setAnonymous(isAnonymous);
                    upPresenter.prepare(text, toUserId, parentId, pickPhotos, list);
                }
            }
        });
        // upPresenter is used here without a null check, unlike the lines above.
        keyBoardDialog.setInputText(upPresenter.getContent());
        keyBoardDialog.show();
    }

    public final void bindCommentData() {
        ImageLoaderHelper.loadUrlCircle(commentBean.getUser_avatar(), avatarImage, null, true);
        nickNameText.setText(commentBean.getUser_nickname());
        // Turns @-mentions in the text into clickable spans before display.
        contentText.setText(MentionTextUtils.toClickableMentionText(commentBean.getContent(), 3));
        authorLikeText.setVisibility(commentBean.getIs_author_support() == 1 ? View.VISIBLE : View.GONE);
        hotTagImage.setVisibility(TextUtils.isEmpty(commentBean.getAmuse_icon())
                ? View.INVISIBLE : View.VISIBLE);
        ImageLoaderHelper.loadImageSimple(commentBean.getAmuse_icon(), hotTagImage);
        authorTagText.setVisibility(commentBean.getIs_author_comment() == 1
                ? View.VISIBLE : View.GONE);
        ImageLoaderHelper.loadImageThumb(commentBean.getAmuse_icon(), hotTagImage, false);
        vipTagImage.setVisibility("2".equals(commentBean.getUser_type()) ? View.VISIBLE : View.GONE);
        // A count of "0" shows as empty text rather than a zero.
        loveNumText.setText(TextUtils.equals("0", commentBean.getPraise_num()) ? "" : commentBean.getPraise_num());
        // With a terminal, the time reads as relative time, " · ", then the terminal; without one,
        // only the relative time is shown.
        if (TextUtils.isEmpty(commentBean.getTerminal())) {
            timeText.setText(TimeUtils.formatRelativeTime(commentBean.getCreatetime()));
        } else {
            timeText.setText(String.format("%s · %s", TimeUtils.formatRelativeTime(commentBean.getCreatetime()), commentBean.getTerminal()));
        }
        labelTagImage.setVisibility(commentBean.getUser_type().equals("2") ? View.VISIBLE : View.GONE);
        labelTagImage.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_office));
        vipTagImage.setVisibility(commentBean.getUser_type().equals("4") ? View.VISIBLE : View.GONE);
        vipTagImage.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_creation));
        // The medal is shown only when the bean has one with a non-empty first cover.
        if (commentBean.getShow_medal() != null && !TextUtils.isEmpty(commentBean.getShow_medal().getCover_1())) {
            userLevelImage.setVisibility(View.VISIBLE);
            ImageLoaderHelper.loadImageSimple(commentBean.getShow_medal().getCover_1(), userLevelImage);
        } else {
            userLevelImage.setVisibility(View.GONE);
        }
        // The like icon follows comment_praise_status, where 1 means liked.
        if (1 == commentBean.getComment_praise_status()) {
            loveImage.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_like));
        } else {
            loveImage.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_unlike));
        }
        loveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position -1 tells updatePraise to toggle the top comment rather than a reply.
                listPresenter.dispatchCommentAction(commentBean.getId(), commentBean.getComment_praise_status(), -1, praiseCallback);
            }
        });
        bindVote(commentBean.getVote_data());
        // Pictures are laid out in a three-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        final PictureAdapter pictureAdapter = new PictureAdapter(commentBean.getPicture());
        nineGridRecycler.setLayoutManager(gridLayoutManager);
        nineGridRecycler.addItemDecoration(new GridSpacingDecoration(getContext()));
        nineGridRecycler.setAdapter(pictureAdapter);
        pictureAdapter.setListener(new PictureAdapter.OnPictureClickListener() {
            @Override
            public void onItemClick(View view, int position, RespPicture imageUrl) {
                // Empty URLs are kept as empty strings so the list keeps the same length as
                // getPicture and the tapped position still points at the same picture in the
                // preview.
                ArrayList<String> picUrlList = new ArrayList<>();
                for (int i = 0; i < commentBean.getPicture().size(); i++) {
                    if (!TextUtils.isEmpty(commentBean.getPicture().get(i).getPic_url())) {
                        picUrlList.add(commentBean.getPicture().get(i).getPic_url());
                    } else {
                        picUrlList.add("");
                    }
                }
                ImagePreviewManager.getInstance().show(CommentsChildDialog.this.getContext(), position, picUrlList);
            }
        });
    }

    /**
     * Called from loadCallback after replyList is replaced; the count shows the size of the loaded
     * list.
     */
    public final void refreshReplyList() {
        dismissLoading();
        replyAdapter.setReplies(replyList);
        countText.setText(String.valueOf(replyList.size()));
    }


    /**
     * Every result toggles the item at posi. Only when type is 0 is a CommentEvent posted, with
     * that 0 as its position.
     */
    public ResultCallback praiseCallback = new ResultCallback() {
        @Override
        public void onResult(int posi, int type) {
            updatePraise(posi);
            if (type == 0) {
                sendCommentEvent(type);
            }
        }
    };

    /**
     * 更新点赞
     */
    public void updatePraise(int type) {
        // The liker counts as the author when the user id equals the bean's author_content_id
        // value; only then does the author-like flag change.
        boolean isAuthor = TextUtils.equals(commentBean.getAuthor_content_id(), UserManager.getInstance().getUid());
        // A negative value means the top comment; any other value is an index into replyList.
        if (type < 0) {
            if (commentBean.getComment_praise_status() == 0) {
                // Counts are stored as strings: "5" becomes "6" on like and "4" on unlike. A count
                // that is not numeric makes parseInt throw.
                commentBean.setPraise_num(Integer.parseInt(commentBean.getPraise_num()) + 1 + "");
                commentBean.setIs_author_support(isAuthor ? 1 : commentBean.getIs_author_support());
                commentBean.setComment_praise_status(1);
                loveImage.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_like));
            } else {
                commentBean.setPraise_num(Integer.parseInt(commentBean.getPraise_num()) - 1 + "");
                commentBean.setIs_author_support(isAuthor ? 0 : commentBean.getIs_author_support());
                commentBean.setComment_praise_status(0);
                loveImage.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_unlike));
            }
            authorLikeText.setVisibility(commentBean.getIs_author_support() == 1 ? View.VISIBLE : View.GONE);
            loveNumText.setText(commentBean.getPraise_num());
            // Posts the top comment's id so other lists can update its praise state.
            EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_PARIS_STATUS, commentBean.getId()));
        } else {
            if (replyAdapter != null) {
                // The index comes from the adapter row, so it must lie inside the current
                // replyList.
                CommentBean.ReplyBean data = replyList.get(type);
                if (data.getComment_praise_status() == 0) {
                    data.setIs_author_support(isAuthor ? 1 : data.getIs_author_support());
                    data.setPraise_num(Integer.parseInt(data.getPraise_num()) + 1 + "");
                } else {
                    data.setIs_author_support(isAuthor ? 0 : data.getIs_author_support());
                    data.setPraise_num(Integer.parseInt(data.getPraise_num()) - 1 + "");
                }
                // Flips status 0 to 1 and 1 to 0; any other value becomes 0.
                data.setComment_praise_status(data.getComment_praise_status() == 0 ? 1 : 0);
                replyAdapter.notifyItemChanged(type);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity, since every listener set in setListeners is this dialog.
        if (backImage == v) {
            dismiss();
        } else if (avatarImage == v || nickNameText == v
                || userLevelImage == v) {
            // Anonymous comments open no profile.
            if (commentBean != null && commentBean.getAnonymity() != 1) {
                ARouter.getInstance().build("/my/UserHomeActivity")
                        .withString("key_person_uid", commentBean.getFrom_uid())
                        .withInt("key_follow_source", 1)
                        .navigation();
            }
        } else if (inputLayout == v) {
            // Same target as the auto-open in onStart: the top comment, with no named recipient.
            showKeyboard(0, "", commentId);
        } else if (sortText == v) {
            // Shows the popup shifted left by dp_16 and up by the status bar height; the same
            // offsets are used for both labels.
            sortPopup.showAt(sortText, -AppContext.getDimen(R.dimen.dp_16), -StatusBarUtils.getStatusBarHeight(getActivity()));
        } else if (sortTypeText == v) {
            sortPopup.showAt(sortTypeText, -AppContext.getDimen(R.dimen.dp_16), -StatusBarUtils.getStatusBarHeight(getActivity()));
        }
    }

    @Override
    public void onDestroyView() {
        // Closes the keyboard, sort popup and mention dialog with the view so none remain attached
        // to the destroyed view.
        super.onDestroyView();
        if (upPresenter != null) upPresenter.detachView();
        if (keyBoardDialog != null) {
            keyBoardDialog.dismiss();
            keyBoardDialog = null;
        }
        if (sortPopup != null) {
            sortPopup.dismiss();
            sortPopup = null;
        }
        // The mention dialog is dismissed and dropped only while it is added; otherwise the
        // reference stays.
        if (remindDialog != null && remindDialog.isAdded()) {
            remindDialog.dismiss();
            remindDialog = null;
        }
    }

    @Subscribe
    public void onEvent(ValueHolder valueHolder) {
        // A selected person is inserted into the open keyboard, then the picker closes; this
        // relies on both dialogs having been created by the @ tap.
        if (valueHolder.getValue() instanceof RespPersonList.ListBean) {                   //输入@并选择了某人
            keyBoardDialog.addMention((RespPersonList.ListBean) valueHolder.getValue());
            remindDialog.dismiss();
        } else if (valueHolder.getType() == EventType.TYPE_COMMENTS_SEND_SUCCESS) {                                          //评论更新
            dismissLoading();
            CommentInfo info = (CommentInfo) valueHolder.getValue();
            // For source type 3 any successful send reloads; otherwise only a send whose comment
            // carries this dialog's content id does.
            if (listPresenter != null && info != null && info.getCommentBean() != null
                    && (commentType == 3 || TextUtils.equals(String.valueOf(contentId), info.getCommentBean().getContent_id()))) {
                listPresenter.refreshReplies(sortType, loadCallback);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Source type 3 opens the reply keyboard right away
        if (commentType == 3 && keyBoardDialog == null) {
            showKeyboard(0, "", commentId);
        }
    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    @Override
    public void showError(String errorMsg, String errorCode) {
        dismissLoading();
    }

    @Override
    public int getDialogHeight() {
        // Full screen uses the real display height minus status and navigation bars: 2400 − 80 −
        // 120 = 2200 px.
        if (fullScreen) {
            Point windowSize = new Point();
            getActivity().getWindowManager().getDefaultDisplay().getRealSize(windowSize);
            return windowSize.y - StatusBarUtils.getStatusBarHeight(getContext()) - StatusBarUtils.getNavigationBarHeight(getContext());
        } else {
            // Otherwise three quarters of the usable height: 2000 px gives 1500.
            return (int) (getResources().getDisplayMetrics().heightPixels * 0.75);
        }
    }

    /**
     * Receives every reply load, whether from initViews, a sort change or a send success.
     */
    public CommentReplyCallback loadCallback = new CommentReplyCallback() {

        @Override
        public void onRepliesLoaded(ArrayList<CommentBean.ReplyBean> resultList) {
            dismissLoading();
            // The new list replaces the old one rather than being appended.
            replyList = resultList;
            refreshReplyList();
        }

        @Override
        public void onError(String errorMsg) {
            dismissLoading();
        }
    };
}
