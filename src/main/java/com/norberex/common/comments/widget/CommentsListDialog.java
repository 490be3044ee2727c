/*
 * Shows a bottom-sheet list of the comments on one piece of content, and lets the user post, reply
 * to, like, sort and delete comments. The constructor creates two presenters. One loads pages of
 * comments into commentListener, which passes each page through renderCommentList and
 * appendCommentPage into the shared comments list. The other sends new comments typed in the
 * keyboard dialog. In sort 0, comments with water_status 1 beyond the appInfo allowance are held
 * in waterComments, and a fold state handed to the adapter tracks what the list footer offers.
 * EventBus events bring sent comments, saved drafts, chosen mentions and praise changes back into
 * the dialog, and setListeners relies on the views, adapter and sort popup that initViews creates.
 */
package com.norberex.common.comments.widget;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.norberex.basebean.CommentBean;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basebean.RespAppInfo;
import com.norberex.basebean.RespCommentBean;
import com.norberex.basebean.VoteBean;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.basecore.view.BaseBottomSheetDialogFragment;
import com.norberex.common.R;
import com.norberex.common.comments.presenter.CommentListPresenter;
import com.norberex.common.comments.presenter.CommentsUpPresenter;
import com.norberex.common.dialog.keyboard.CustomKeyBoardDialog;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.share.widget.RemindDialog;

import app.util.holder.ValueHolder;
import app.mvp.base.BaseView;
import com.norberex.basecore.util.SpUtils;
import com.norberex.constant.app.EventType;
import app.comment.adapter.CommentAdapter;
import moment.comment.callback.CommentActionCallback;
import moment.comment.callback.CommentBaseView;
import moment.comment.callback.ResultCallback;
import moment.sort.SortPopupWindow;
import app.core.common.event.CommentEvent;
import app.core.common.ui.emoji.info.KeyboardCallback;
import app.core.common.ui.emoji.info.VoteInfo;
import app.user.session.UserManager;
import app.common.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommentsListDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener,
        CommentBaseView, BaseView {

    /**
     * Id of the content whose comments are listed; it is passed to both presenters and compared
     * with the content_id of sent comments.
     */
    public int contentId;
    /**
     * Every comment loaded so far, in display order; the adapter is given this same list, pages
     * are appended to it, and reloadComments empties it.
     */
    public List<CommentBean> comments;
    /**
     * Comments with water_status 1 that arrived after the per-page allowance was used up; they
     * stay out of comments until moved in by loadComments or the end click.
     */
    public ArrayList<CommentBean> waterComments;

    public ImageView closeView;
    public TextView titleView, sortView, emptyTextView;
    public LinearLayout commentLayout;
    public RecyclerView listRecycler;
    /**
     * Sort chosen in the popup; 0 turns on water folding in renderCommentList and loadComments.
     */
    public int sortType = 0;
    /**
     * Type 3 gives a full-screen height, opens the input on start, passes the content id to child
     * dialogs and accepts sent comments for any content.
     */
    public int commentType = 0;
    public SmartRefreshLayout refreshLayout;
    public CommentAdapter commentAdapter;
    public SortPopupWindow sortPopup;
    public CommentsChildDialog childDialog;
    public RemindDialog remindDialog;
    /**
     * Parsed with Integer.parseInt in initViews, so it must be numeric when not empty; replaced
     * with the count carried by a sent comment.
     */
    public String commentCount;

    public CustomKeyBoardDialog keyBoardDialog;
    /**
     * Used by showVoteInputDialog; it sends with user id 0 and comment id 0, so the text goes out
     * as a top-level comment.
     */
    public CustomKeyBoardDialog.DialogCallback keyBoardListener = new CustomKeyBoardDialog.DialogCallback() {
        @Override
        public void onSend(String content, boolean hasImages, List<LocalMediaEntity> images, List<RespPersonList.ListBean> users) {
            showLoading(null);
            upPresenter.setAnonymous(hasImages);
            upPresenter.prepare(content, 0, 0, images, users);
        }

        @Override
        public void onAtClicked() {
            remindDialog = new RemindDialog();
            remindDialog.show(getFragmentManager(), "AddRemindDialog");
        }

        @Override
        public void onDismissWithText(String content) {
            // The unsent text comes back through onEvent as TYPE_COMMENTS_SAVE_STATUS, is stored
            // in upPresenter, and is shown again the next time the input opens.
            EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_SAVE_STATUS, content));
        }
    };

    // 替换成appInfo的数据
    public RespAppInfo appInfo;

    // MVP
    public CommentsUpPresenter upPresenter;
    public CommentListPresenter listPresenter;
    public ViewStub emptyViewStub;
    public VoteBean voteBean;
    public NestedScrollView listContainer;

    public CommentsListDialog() {
    }

    public CommentsListDialog(final int contentId, String commentCount) {
        // A comment type of 0 is used when none is given.
        this(0, contentId, commentCount);
    }

    /**
     * The presenters are created and bound here, before any view exists; appInfo is read once, and
     * its water limit is used by every later call to appendCommentPage.
     */
    public CommentsListDialog(final int commentType, final int contentId, String commentCount) {
        this.contentId = contentId;
        this.commentCount = commentCount;
        this.commentType = commentType;
        // 创建Presenter
        upPresenter = new CommentsUpPresenter(contentId);
        upPresenter.setCommentType(commentType);
        bindPresenter(upPresenter, this);
        // 动态用户评论列表
        listPresenter = new CommentListPresenter(commentType, contentId);
        bindPresenter(listPresenter, this);
        // 数据处理
        comments = new ArrayList<>();
        waterComments = new ArrayList<>();
        // 替换成appInfo的数据
        appInfo = UserManager.getInstance().getAppInfo();
    }

    /**
     * Every loaded page goes to renderCommentList; load errors are dropped, so the list stays as
     * it was.
     */
    public CommentActionCallback commentListener = new CommentActionCallback() {
        @Override
        public void onCommentLoaded(final RespCommentBean data) {
            renderCommentList(data);
        }

        @Override
        public void onError(String message) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog_comment_list;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setListeners() {
        closeView.setOnClickListener(this);
        sortView.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The load-more footer is closed before the request is made, so it does not wait
                // for the page to arrive.
                CommentsListDialog.this.refreshLayout.finishLoadMore();
                loadComments();
            }
        });
        // The comment id is parsed as an int, so ids must be numeric; a delete removes the same
        // index from the adapter data and from comments.
        commentAdapter.setLongClickListener((position, commentBean) -> {
            CommentsSetPopWindows setPopWindows = new CommentsSetPopWindows(getActivity(),
                    commentBean.getFrom_uid(), Integer.parseInt(commentBean.getId()), commentBean.getContent(), position);
            setPopWindows.setDeleteListener(position1 -> {
                commentAdapter.getData().remove(position1);
                // 更新UI
                commentAdapter.notifyDataSetChanged();
                if (comments != null && comments.size() > position1) {
                    comments.remove(position1);
                }
            });
            setPopWindows.show();
            return false;
        });
        sortPopup.setListener(new SortPopupWindow.OnSortSelectedListener() {
            @Override
            public void onSortSelected(int type, String name) {
                sortView.setText(name);
                sortType = type;
                // A new sort starts from an empty list and a reset fold state rather than adding
                // to the old order.
                reloadComments();
            }
        });

        commentAdapter.setOnEndClickListener(new CommentAdapter.OnEndClickListener() {
            @Override
            public void onEndClick(int sortOrderType) {
                // The footer action moves every held water comment into comments, in the order
                // they arrived, and empties the holding list before going on.
                if (waterComments != null) {
                    comments.addAll(waterComments);
                    waterComments.clear();
                    if (waterComments.size() > 10) {
                        commentAdapter.setFoldState(2);
                        commentAdapter.setComments(comments);
                    } else {
                        listPresenter.loadComments(commentListener);
                    }
                }
            }
        });
        emptyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the empty view shows the share prompt, a tap does nothing; any other empty
                // text from the server opens the input for a top-level comment.
                if (TextUtils.equals("快去分享给好友，参与互动吧", emptyTextView.getText().toString())) {
                    return;
                }
                upPresenter.reset();
                showInputDialog("", 0, 0, false);
            }
        });
    }

    @Override
    public void initViews(View view) {
        closeView = view.findViewById(R.id.close);
        titleView = view.findViewById(R.id.title);
        sortView = (TextView) view.findViewById(R.id.sort_tv);
        commentLayout = (LinearLayout) view.findViewById(R.id.comment_l);
        listRecycler = (RecyclerView) view.findViewById(R.id.rv_base_list);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        emptyViewStub = view.findViewById(R.id.empty_view);
        listContainer = view.findViewById(R.id.list_l);
        // Sort labels come from the stored "key_comments_config" list; if it is missing or empty,
        // three built-in labels are used: hottest, newest and author only.
        List<String> config = SpUtils.getInstance().getObject("key_comments_config",
                new TypeToken<List<String>>() {
                }.getType());
        if (ListUtils.isNotEmpty(config)) {
            sortPopup = new SortPopupWindow(getActivity(), sortView, config.toArray(new String[config.size()]));
        } else {
            sortPopup = new SortPopupWindow(getActivity(), sortView, new String[]{"最热评论", "最新评论", "只看作者"});
        }
        // 初始化emptyView
        emptyTextView = emptyViewStub.inflate().findViewById(R.id.empty_tv);
        // Pull-to-refresh is off, so new pages arrive only through load-more.
        refreshLayout.setEnableRefresh(false);
        // For example, "12" sets the title to 12 comments, while "0" keeps the title from the
        // layout; a non-numeric value throws.
        if (!TextUtils.isEmpty(commentCount)) {
            if (Integer.parseInt(commentCount) > 0) {
                titleView.setText(commentCount + "条评论");
            }
        }
        listRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        commentAdapter = new CommentAdapter(getContext(), new CommentAdapter.OnCommentActionListener() {

            @Override
            public void onLikeClick(int position, CommentBean commentBean) {
                // The presenter gets the current praise status; its callback flips the row
                // locally, and a CommentEvent is posted only when the returned status is 0.
                listPresenter.dispatchCommentAction(commentBean.getId(), commentBean.getComment_praise_status(), position, new ResultCallback() {
                    @Override
                    public void onResult(int position, int status) {
                        updatePraiseState(position);
                        if (status == 0) {
                            postCommentChanged(status);
                        }

                    }
                });

            }

            @Override
            public void onReplyClick(int position, CommentBean commentBean) {
                ToastUtils.showShort("评论二级页");
                // Type 3 child dialogs also get the content id and a true flag.
                if (3 == commentType) {
                    childDialog = new CommentsChildDialog(commentBean, String.valueOf(contentId), commentType, true);
                } else {
                    childDialog = new CommentsChildDialog(commentBean, commentType, false);
                }
                if (!childDialog.isAdded()) {
                    childDialog.show(getChildFragmentManager(), "CommentsChildDialog");
                }
            }

            @Override
            public void onMoreClick(int position, CommentBean commentBean) {
                if (3 == commentType) {
                    childDialog = new CommentsChildDialog(commentBean, String.valueOf(contentId), commentType, true);
                } else {
                    childDialog = new CommentsChildDialog(commentBean, commentType, false);
                }
                if (!childDialog.isAdded()) {
                    childDialog.show(getFragmentManager(), "CommentsChildDialog");

                }
            }

            @Override
            public void onContentClick(int position, CommentBean commentBean) {
                // The reply is anonymous only when the tapped comment is the user's own and has
                // anonymity 1; the comment id and the sender uid must parse as ints.
                boolean anonymous = TextUtils.equals(commentBean.getFrom_uid(), UserManager.getInstance().getUid())
                        && commentBean.getAnonymity() == 1;
                showInputDialog(commentBean.getUser_nickname(), Integer.parseInt(commentBean.getId()),
                        Integer.parseInt(commentBean.getFrom_uid()), anonymous);
            }

            @Override
            public void onCommentClick(int position, CommentBean commentBean) {

            }
        });
        // The list has no header row: the sort control is in the dialog itself.
        commentAdapter.setHasHeader(false);
        listRecycler.setAdapter(commentAdapter);

        // The first page is requested as soon as the views exist.
        loadComments();
    }

    /**
     * Only fold state 0 filters water comments, counting each one against appInfo's limit: with a
     * limit of 2 and five water comments, two go into comments and three are held, which gives
     * state 1. With nothing held, only the last comment's is_next matters, since each pass
     * overwrites hasNext: a value other than "0" gives 0, and "0" leaves 3. In other states a page
     * is appended whole, giving 2 or 3 by the same last-item rule, and an empty page gives 0.
     */
    public final void appendCommentPage(List<CommentBean> appendComments) {
        if (waterComments == null) {
            waterComments = new ArrayList<>();
        }
        int currentFoldState = commentAdapter.getFoldState();
        int foldState = 3;
        if (currentFoldState == 0) {
            boolean hasNext = false;
            int waterCount = 0;
            for (int i = 0; i < appendComments.size(); i++) {
                CommentBean comment = appendComments.get(i);
                hasNext = TextUtils.equals("0", comment.getIs_next());
                if (comment.getWater_status() == 1) {
                    int maxWaterCount = appInfo.getWater_word_num();
                    if (waterCount < maxWaterCount) {
                        waterCount++;
                        comments.add(comment);
                    } else {
                        waterComments.add(comment);
                    }
                } else {
                    comments.add(comment);
                }
            }
            if (waterComments.size() > 0) {
                // 仍有水评，显示展开水评
                foldState = 1;
            } else if (!hasNext) {
                foldState = 0;
            }

        } else {
            if (appendComments.size() > 0) {
                boolean hasNext = false;
                for (CommentBean comment : appendComments) {
                    hasNext = TextUtils.equals("0", comment.getIs_next());
                }
                if (!hasNext) {
                    foldState = 2;
                }
                comments.addAll(appendComments);
            } else {
                foldState = 0;
            }
        }
        commentAdapter.setFoldState(foldState);
    }

    public void loadComments() {
        // In sort 0, fold state 1 blocks loading, so held water comments must be expanded through
        // the footer before more pages come in.
        if (sortType == 0) {
            if (commentAdapter.getFoldState() != 1) {
                comments.addAll(waterComments);
                waterComments.clear();
                if (waterComments.size() > 10) {
                    commentAdapter.setFoldState(2);
                    commentAdapter.setComments(comments);
                } else {
                    listPresenter.loadComments(commentListener);
                }
            }
        } else {
            listPresenter.loadComments(commentListener);
        }
    }

    /**
     * The fold state goes back to 0, so the first page after a reload is filtered for water
     * comments again.
     */
    public void reloadComments() {
        showLoading(null);
        comments.clear();
        if (waterComments != null) {
            waterComments.clear();
        }
        commentAdapter.setFoldState(0);
        listPresenter.refreshComments(sortType, commentListener);
    }

    /**
     * A commentId and userId of 0, as passed by the bottom bar, mean a top-level comment; any
     * other values reply to that comment and user.
     */
    public final void showInputDialog(final String nickname, final int commentId, final int userId, final boolean anonymous) {
        upPresenter.reset();
        keyBoardDialog = new CustomKeyBoardDialog(new KeyboardCallback() {
            @Override
            public String getReplyName() {
                return nickname;
            }

            @Override
            public boolean isAnonymous() {
                return anonymous;
            }

            @Override
            public int getType() {
                return commentType;
            }
        }, getActivity(), new CustomKeyBoardDialog.DialogCallback() {
            @Override
            public void onSend(String content, boolean hasImages, List<LocalMediaEntity> images, List<RespPersonList.ListBean> users) {
                showLoading(null);
                upPresenter.setAnonymous(hasImages);
                upPresenter.prepare(content, userId, commentId, images, users);
            }

            @Override
            public void onAtClicked() {
                remindDialog = new RemindDialog();
                // The person picked in RemindDialog comes back as a ListBean event, which onEvent
                // adds to the keyboard as a mention.
                remindDialog.show(getChildFragmentManager(), "RemindDialog");
            }

            @Override
            public void onDismissWithText(String content) {
                EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_SAVE_STATUS, content));
            }

        });
        keyBoardDialog.setInputText(upPresenter.getContent());
        keyBoardDialog.show();
    }

    @Override
    public int getDialogHeight() {
        // Type 3 uses the real display height minus both bars, for example 2340 - 80 - 130 = 2130
        // px; other types use 75% of heightPixels, so 2200 gives 1650.
        int deviceHeight = getResources().getDisplayMetrics().heightPixels;
        if (commentType == 3) {
            Point outPoint = new Point();
            getActivity().getWindowManager().getDefaultDisplay().getRealSize(outPoint);
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
            int navigationBarHeight = StatusBarUtils.getNavigationBarHeight(getContext());
            return outPoint.y - statusBarHeight - navigationBarHeight;
        } else {
            return (int) (deviceHeight * 0.75);
        }
    }

    /**
     * The state goes in the event's position field; onEvent here accepts only ValueHolder, so
     * other subscribers handle this CommentEvent.
     */
    public final void postCommentChanged(int state) {
        CommentEvent event = new CommentEvent();
        event.type = EventType.TYPE_COMMENTS_PARIS_STATUS;
        event.contentId = String.valueOf(contentId);
        event.position = state;
        EventBus.getDefault().post(event);
    }

    /**
     * Three cases: with no rows shown and an empty page, the server's introducer text fills the
     * empty view and the list is hidden. A non-empty page is appended (filtered in sort 0) and the
     * list is shown. An empty page after earlier rows sets fold state 3 and keeps the list.
     */
    public final void renderCommentList(RespCommentBean data) {
        dismissLoading();
        if (!ListUtils.isNotEmpty(commentAdapter.getData()) && !ListUtils.isNotEmpty(data.getList())) {
            emptyTextView.setText(data.getIntroducer());
            commentAdapter.setComments(data.getList());
            listContainer.setVisibility(View.GONE);
            emptyViewStub.setVisibility(View.VISIBLE);
            titleView.setText("评论");
        } else if (ListUtils.isNotEmpty(data.getList())) {
            if (sortType == 0) {
                appendCommentPage(data.getList());
            } else {
                comments.addAll(data.getList());
            }
            commentAdapter.setComments(comments);
            emptyViewStub.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
            titleView.setText(commentCount + "条评论");
        } else {
            commentAdapter.setFoldState(3);
            commentAdapter.setComments(comments);
            titleView.setText(commentCount + "条评论");
        }
    }

    /**
     * The position indexes comments, so it must match the adapter row; praise_num must be numeric.
     * For example, "5" with status 1 becomes "4" with status 0, and is_author_support follows the
     * like when the content's author is the current user.
     */
    public void updatePraiseState(int position) {
        if (commentAdapter != null) {
            // 切换喜欢/不喜欢
            if (comments.get(position).getComment_praise_status() != 0) {
                if (TextUtils.equals(comments.get(position).getAuthor_content_id(), UserManager.getInstance().getUid())) {
                    comments.get(position).setIs_author_support(0);
                }
                comments.get(position).setPraise_num("" + (Integer.parseInt(comments.get(position).getPraise_num()) - 1));
            } else {
                if (TextUtils.equals(comments.get(position).getAuthor_content_id(), UserManager.getInstance().getUid())) {
                    comments.get(position).setIs_author_support(1);
                }
                comments.get(position).setPraise_num("" + (Integer.parseInt(comments.get(position).getPraise_num()) + 1));
            }
            comments.get(position).setComment_praise_status(comments.get(position).getComment_praise_status() == 0 ? 1 : 0);
            commentAdapter.notifyItemChanged(position);

        }
    }

    @Override
    public void showError(String msg, String code) {
        dismissLoading();
    }

    @Override
    public void onClick(View view) {
        if (view == closeView) {
            dismiss();
        } else if (view == commentLayout) {
            showInputDialog("", 0, 0, false);
        } else if (view == sortView) {
            // The popup is anchored to the sort label and raised by the status bar height.
            sortPopup.showAt(sortView, 0, -StatusBarUtils.getStatusBarHeight(getActivity()));
        }
    }

    /**
     * Open child, remind and keyboard dialogs are closed and their references cleared, so a
     * recreated view does not reuse them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (upPresenter != null) {
            upPresenter.detachView();
        }
        if (childDialog != null && childDialog.isAdded()) {
            childDialog.dismiss();
            childDialog = null;
        }
        if (remindDialog != null && remindDialog.isAdded()) {
            remindDialog.dismiss();
            remindDialog = null;
        }
        if (keyBoardDialog != null) {
            keyBoardDialog.dismiss();
            keyBoardDialog = null;
        }
    }

    /**
     * Four kinds of event: a mention picked in RemindDialog, a sent comment, a saved draft, and a
     * praise change identified by comment id.
     */
    @Subscribe
    public void onEvent(ValueHolder valueHolder) {
        if (valueHolder.getValue() instanceof RespPersonList.ListBean) {
            keyBoardDialog.addMention((RespPersonList.ListBean) valueHolder.getValue());
            remindDialog.dismiss();
        } else if (valueHolder.getType() == EventType.TYPE_COMMENTS_SEND_SUCCESS) {
            dismissLoading();
            CommentInfo commentInfo = (CommentInfo) valueHolder.getValue();
            if (commentInfo != null && commentInfo.getCommentBean() != null) {
                // A sent comment for other content is ignored unless the type is 3; a match
                // reloads from the start and takes the new count into the title.
                if (commentType == 3 || TextUtils.equals(String.valueOf(contentId), commentInfo.getCommentBean().getContent_id())) {
                    commentCount = commentInfo.getCommentBean().getComments_num();
                    reloadComments();
                    titleView.setText(commentCount + "条评论");
                }
            }
        } else if (valueHolder.getType() == EventType.TYPE_COMMENTS_SAVE_STATUS) {
            upPresenter.setContent((String) valueHolder.getValue());
        } else if (valueHolder.getType() == EventType.TYPE_COMMENTS_PARIS_STATUS) {
            int position = 0;
            // The loop does not stop at the first match, so every row with that id is refreshed;
            // position counts adapter rows.
            for (CommentBean bean : commentAdapter.getData()) {
                if (TextUtils.equals(bean.getId(), (String) valueHolder.getValue())) {
                    commentAdapter.notifyItemChanged(position);
                }
                position++;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check on keyBoardDialog keeps the input from opening again each time the dialog
        // restarts.
        if (voteBean != null && keyBoardDialog == null) {
            if (TextUtils.isEmpty(voteBean.getVote_id())) {
                showVoteInputDialog(voteBean.getVote_title(), voteBean.getComment_id(), voteBean.getAnonymous_type());
            } else {
                // 获取投票的标题
                String title = buildVoteTitle(voteBean);
                showVoteInputDialog(title, voteBean.getComment_id(), voteBean.getAnonymous_type());
            }
        } else if (commentType == 3 && keyBoardDialog == null) {
            showInputDialog("", 0, 0, false);
        }
    }

    /**
     * Flagged options are joined with their 1-based positions, and option ends up as the last
     * flagged name. With flags [0,1,1], string becomes "，2，3"; a single-choice vote ("1") returns
     * the third name, and any other vote returns item 2,3 through the 第%s项 template. With one
     * flagged option the name is returned, and with none, an empty string.
     */
    public final String buildVoteTitle(VoteBean vote) {
        String string = "";
        String option = "";
        for (int i = 0; i < vote.getVote_options().size(); i++) {
            if (vote.getVote_options().get(i).getVote_flag() == 1) {
                option = vote.getVote_options().get(i).getName();
                string += "，" + (i + 1);
            }
        }
        if (TextUtils.equals("1", vote.getIs_single())) {
            return option;
        } else {
            String item = string.replaceFirst("，", "");
            if (item.split("，").length > 1) {
                return String.format("第%s项", item);
            } else {
                return option;
            }
        }
    }

    /**
     * The presenter is switched to comment type 1 and given the vote's comment id before the input
     * opens; nothing happens without voteBean, the presenter and an attached activity.
     */
    public final void showVoteInputDialog(final String title, final String commentId, final int anonymousType) {
        if (voteBean != null && upPresenter != null) {
            upPresenter.setCommentType(1);
            upPresenter.setVoteCommentId(commentId);
            if (getActivity() != null) {
                keyBoardDialog = new CustomKeyBoardDialog(new VoteInfo() {
                    @Override
                    public String getTitle() {
                        return title;
                    }

                    @Override
                    public int getAttitude() {
                        return anonymousType;
                    }

                    @Override
                    public int getType() {
                        return 1;
                    }
                }, getActivity(), keyBoardListener);
                keyBoardDialog.setInputText(upPresenter.getContent());
                keyBoardDialog.show();
            }
        }
    }

    /**
     * The dialog can always be dismissed by the user.
     */
    @Override
    public boolean isDismissible() {
        return true;
    }
}
