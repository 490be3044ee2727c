/*
 * Shows a paged comment list for one content id, with a sort popup, an advertisement in the header
 * area, a reply keyboard and child-reply dialogs. The ARouter syringe fills the fields first.
 * initView then builds the lists, sort popup, presenters and adapter, and initListener
 * dereferences sortAdapter and commentAdapter, so it needs initView to have run. lazyLoad and
 * refresh request page 1. CommentsPresenter answers through onCommentLoaded, showError and
 * onLikeChanged, which all change the shared comments list and the page counter. Under sort type
 * 0, comments with water_status 1 beyond the per-page allowance are held in pendingComments, and
 * the adapter's fold state records whether comments are held back, more pages remain, or the end
 * is reached. EventBus delivers mention picks, send results, draft text and praise updates to
 * onEvent.
 */
package com.norberex.common.comments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.norberex.basebean.CommentBean;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basebean.RespAdvertiseBean;
import com.norberex.basebean.RespAppInfo;
import com.norberex.basebean.RespCommentBean;
import com.norberex.common.R;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.comments.presenter.CommentsPresenter;
import com.norberex.common.comments.presenter.CommentsUpPresenter;
import com.norberex.common.comments.widget.CommentsChildDialog;
import com.norberex.common.comments.widget.CommentsSetPopWindows;
import com.norberex.common.dialog.keyboard.CustomKeyBoardDialog;
import com.norberex.common.presenter.AdvertisePresenter;
import com.norberex.common.service.ILoginService;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.share.widget.RemindDialog;

import app.util.holder.ValueHolder;
import app.mvp.base.BaseView;
import com.norberex.basecore.util.SpUtils;
import com.norberex.constant.app.EventType;
import app.comment.adapter.CommentAdapter;
import moment.comment.callback.CommentActionView;
import moment.comment.callback.CommentBaseView;
import moment.sort.SortPopupWindow;
import app.ui.binding.CommentsBinding;
import app.core.common.event.CommentEvent;
import app.core.common.ui.emoji.info.KeyboardCallback;
import app.net.callback.AdvertiseCallback;
import app.net.callback.IntResultCallback;
import app.user.session.UserManager;
import app.common.util.ListUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/common/commentsFragment")
public class CommentsFragment extends BaseBindingFragment<CommentsBinding, CommentActionView, CommentsPresenter> implements CommentActionView, CommentBaseView, BaseView {

    /**
     * Filled by the syringe from key_content_id. A value of 0 makes lazyLoad show the empty view
     * instead of fetching anything.
     */
    @Autowired(name = "key_content_id")
    public int contentId;
    @Autowired(name = "key_comments_num")
    public String commentsNum;
    /**
     * When equal to "vote", this switches paging to fetchVoteCommentPage and disables replies and
     * the more dialog.
     */
    @Autowired(name = "key_type")
    public String commentType = "";
    @Autowired(name = "key_product_id")
    public String productId = "";

    //记页数
    public int page = 1;
    /**
     * Sort 0 is the only mode in which appendComments folds water comments. Other values come from
     * SortPopupWindow selections and are appended without filtering.
     */
    public int sortType = 0;

    public CommentsChildDialog childDialog;
    //普通评论
    public CommentAdapter commentAdapter;

    /**
     * This is the list handed to the adapter through setComments. onLikeChanged and the delete
     * callback index it with the same positions they use on the adapter's data.
     */
    public List<CommentBean> comments;
    /**
     * Holds water comments that appendComments kept back beyond the allowance. The end-click and
     * loadMore paths move them into comments.
     */
    public List<CommentBean> pendingComments;
    /**
     * Assigned only by showEmptyStub and read by hideEmptyStub.
     */
    public ViewStub emptyStub;
    /**
     * Supplies getWater_word_num, the number of water comments allowed per page. When it is null,
     * every water comment is held back.
     */
    public RespAppInfo appInfo;
    public CustomKeyBoardDialog keyboardDialog;
    public RemindDialog remindDialog;
    public SortPopupWindow sortAdapter;
    /**
     * Featured comment ids from the latest response that carried a non-empty list. They are kept
     * across pages so later pages can drop duplicates.
     */
    public List<String> specialCommentIds;
    public AdvertisePresenter advertisePresenter;

    /**
     * Sends replies for contentId and keeps the unsent draft text between keyboard openings.
     */
    public CommentsUpPresenter upPresenter;

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public CommentsPresenter createPresenter() {
        return new CommentsPresenter();
    }

    @Override
    public CommentsBinding inflateBinding(LayoutInflater inflater) {
        return CommentsBinding.inflate(inflater);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Picking a sort label updates the header text and sortType, then refresh restarts from
        // page 1 with the new order.
        sortAdapter.setListener(new SortPopupWindow.OnSortSelectedListener() {
            @Override
            public void onSortSelected(int type, String tab) {
                commentAdapter.setHeaderText(tab);
                sortType = type;
                refresh();
            }
        });
        commentAdapter.setLongClickListener(new CommentAdapter.OnCommentLongClickListener() {
            @Override
            public boolean onCommentLongClick(int position, CommentBean commentBean) {
                showCommentMenu(commentBean, position);
                return false;
            }
        });

        commentAdapter.setOnTopItemListener(new CommentAdapter.OnTopItemListener() {
            @Override
            public void onTopItemClick(int position, View v, RespAdvertiseBean advertiseBeanData) {
                if (advertisePresenter != null) {
                    advertisePresenter.reportAdvertise(String.valueOf(position), advertiseBeanData.getId(), 1, new IntResultCallback() {
                        @Override
                        public void onResult(int result) {
                            // Only a result of 1 has an effect. Position 1 also opens the
                            // advertisement's action through the login service's openLinkRoute,
                            // and every accepted position then clears the advertisement from the
                            // adapter.
                            if (result == 1) {
                                if (position == 1) {
                                    ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                                    loginService.openLinkRoute(activity, advertiseBeanData.getAction_type(), advertiseBeanData.getType(), advertiseBeanData.getAction_data());
                                }
                                commentAdapter.setAdvertise(null);
                            }
                        }
                    });
                }
            }

            @Override
            public void onTopItemTextClick(TextView tv) {
                // Tapping the header text opens the sort popup anchored on that TextView.
                sortAdapter.showAt(tv, 0, 0);
            }
        });
        commentAdapter.setOnEndClickListener(new CommentAdapter.OnEndClickListener() {
            @Override
            public void onEndClick(int state) {
                // Held-back comments join the main list first; the adapter receives them on the
                // next setComments call in onCommentLoaded. The next page is then requested with
                // the current page number.
                comments.addAll(pendingComments);
                pendingComments.clear();
                int size = pendingComments.size();
                getPresenter().fetchCommentPage(contentId, sortType, page);
            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    /**
     * Integer.parseInt on the comment id means ids must be numeric strings, otherwise a
     * NumberFormatException is thrown here.
     */
    public final void showCommentMenu(CommentBean commentBean, int position) {
        CommentsSetPopWindows commentsSetPopWindows = new CommentsSetPopWindows(activity, commentBean.getFrom_uid(), Integer.parseInt(commentBean.getId()), commentBean.getContent(), position);
        commentsSetPopWindows.setDeleteListener(new CommentsSetPopWindows.DeleteListener() {
            @Override
            public void onDelete(int position) {
                // The adapter row is removed first. comments loses the same position only when
                // that index exists in it.
                commentAdapter.getData().remove(position);
                commentAdapter.notifyDataSetChanged();
                if (comments != null && comments.size() > position)
                    comments.remove(position);
            }
        });
        commentsSetPopWindows.show();
    }

    @Override
    public void initView(View view) {
        // Both lists are created here, and every later method assumes they are non-null.
        comments = new ArrayList<>();
        pendingComments = new ArrayList<>();
        appInfo = UserManager.getInstance().getAppInfo();
        binding.smartRefreshLayout.setEnableRefresh(false);
        List<String> configList = SpUtils.getInstance().getObject("key_comments_config", new TypeToken<List<String>>() {
        }.getType());

        if (ListUtils.isNotEmpty(configList)) {
            sortAdapter = new SortPopupWindow(activity, binding.commentsRv, configList.toArray(new String[configList.size()]));
        } else {
            sortAdapter = new SortPopupWindow(activity, binding.commentsRv, new String[]{"最热评论", "最新评论", "只看作者"});
        }
        advertisePresenter = new AdvertisePresenter();
        // Besides the main CommentsPresenter, the advertisement and reply presenters are bound to
        // this view as well.
        bindPresenter(advertisePresenter, this);
        // contentId and productId are read here, so the syringe must have run before initView.
        upPresenter = new CommentsUpPresenter(contentId);
        bindPresenter(upPresenter, this);
        upPresenter.setProductId(productId);
        binding.commentsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        //评论 adapter 界面
        commentAdapter = new CommentAdapter(getContext(), new CommentAdapter.OnCommentActionListener() {
            @Override
            public void onLikeClick(int position, CommentBean commentBean) {
                //评论点赞
                getPresenter().submitCommentAction(commentBean.getId(), commentBean.getComment_praise_status(), position);
            }

            @Override
            public void onReplyClick(int position, CommentBean commentBean) {
                //打开评论对话框 item 子回复
                childDialog = new CommentsChildDialog(commentBean, productId, true);
                if (!childDialog.isAdded()) {
                    try {
                        childDialog.show(getChildFragmentManager(), "CommentsChildDialog");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onMoreClick(int position, CommentBean commentBean) {
                if ("vote".equals(commentType)) {
                    return;
                }
                //打开评论对话框
                childDialog = new CommentsChildDialog(commentBean, productId, true);
                if (!childDialog.isAdded()) {
                    try {
                        childDialog.show(getChildFragmentManager(), "CommentsChildDialog");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onContentClick(int position, CommentBean commentBean) {
                showReplyKeyboard(commentBean);
            }

            @Override
            public void onCommentClick(int position, CommentBean commentBean) {

            }
        });

        // Enabling the header shifts adapter rows by one relative to comments, which is why
        // onLikeChanged notifies position + 1.
        commentAdapter.setHasHeader(true);
        if (ListUtils.isNotEmpty(configList))
            commentAdapter.setHeaderText(configList.get(0));
        binding.commentsRv.setAdapter(commentAdapter);
        // Requests advertisement slot 1. When it arrives, the callback puts it into the adapter.
        advertisePresenter.getAdvertise(1, new AdvertiseCallback() {
            @Override
            public void onAdvertise(RespAdvertiseBean advertiseBeanData) {
                commentAdapter.setAdvertise(advertiseBeanData);
            }
        });
    }

    /**
     * Has no body, so send results for this content do not change any visible count.
     */
    public void updateCommentsNum(String num) {
    }

    @Override
    public void lazyLoad() {
        // No request is made for content id 0; only the empty view is shown.
        if (contentId == 0) {
            showEmptyStub("");
        } else {
            // Vote comments use fetchVoteCommentPage, which takes no sort type.
            if (commentType != null && commentType.equals("vote")) {
                getPresenter().fetchVoteCommentPage(contentId, page);
            } else {
                getPresenter().fetchCommentPage(contentId, sortType, page);
            }
        }
    }

    @Override
    public void onLikeChanged(int position) {
        if (commentAdapter != null) {
            int count = comments.get(position).getComment_praise_status();
            if (count == 0) {
                postRefreshEvent(0);
                // is_author_support follows the praise only when the comment's author_content_id
                // equals the current user's uid.
                if (TextUtils.equals(comments.get(position).getAuthor_content_id(), UserManager.getInstance().getUid())) {
                    comments.get(position).setIs_author_support(1);
                }
                comments.get(position).setPraise_num((Integer.parseInt(comments.get(position).getPraise_num()) + 1) + "");
            } else {
                if (TextUtils.equals(comments.get(position).getAuthor_content_id(), UserManager.getInstance().getUid())) {
                    comments.get(position).setIs_author_support(0);
                }
                comments.get(position).setPraise_num((Integer.parseInt(comments.get(position).getPraise_num()) - 1) + "");
            }
            comments.get(position).setComment_praise_status(comments.get(position).getComment_praise_status() == 0 ? 1 : 0);
            commentAdapter.notifyItemChanged(position + 1);
        }

    }

    @Subscribe
    public void onEvent(ValueHolder holder) {
        // The mention branch is chosen by value type before any type code is checked.
        // keyboardDialog and remindDialog must already exist, which happens through
        // showReplyKeyboard and its onAtClicked callback.
        if (holder.getValue() instanceof RespPersonList.ListBean) {
            keyboardDialog.addMention((RespPersonList.ListBean) holder.getValue());
            remindDialog.dismiss();
        } else if (holder.getType() == EventType.TYPE_COMMENTS_SEND_SUCCESS) {
            dismissLoading();
            CommentInfo commentInfo = (CommentInfo) holder.getValue();
            // The count is updated only when the sent comment belongs to this content, comparing
            // contentId as a string with the bean's content_id.
            if (commentInfo != null && commentInfo.getCommentBean() != null && TextUtils.equals(String.valueOf(contentId), commentInfo.getCommentBean().getContent_id())) {
                updateCommentsNum(commentInfo.getCommentBean().getComments_num());
            }
        } else if (holder.getType() == EventType.TYPE_COMMENTS_SAVE_STATUS) {
            // Stores the draft posted by onDismissWithText so the next showReplyKeyboard starts
            // with it.
            upPresenter.setContent((String) holder.getValue());
        } else if (holder.getType() == EventType.TYPE_COMMENTS_PARIS_STATUS) {
            // Scans the adapter data and notifies the index of each row whose id matches the
            // posted id; i counts data entries.
            int i = 0;
            for (CommentBean bean : commentAdapter.getData()) {
                if (TextUtils.equals(bean.getId(), (String) holder.getValue())) {
                    commentAdapter.notifyItemChanged(i);
                }
                i++;
            }
        }
    }

    @Override
    public void showError(String errorMsg, String code) {
        super.showError(errorMsg, code);
        dismissLoading();
        // An error on the first page shows the empty view, while errors on later pages leave the
        // loaded list untouched.
        if (page == 1) {
            showEmptyStub("");
        }
    }

    @Override
    public void onCommentLoaded(RespCommentBean respCommentBean) {
        dismissLoading();
        // The featured ids are replaced only by a non-empty list, so a response without them keeps
        // the earlier ids.
        if (ListUtils.isNotEmpty(respCommentBean.getSpecial_comment_ids())) {
            specialCommentIds = respCommentBean.getSpecial_comment_ids();
        }
        // 排除已显示的精选评论
        if (page > 1 && ListUtils.isNotEmpty(specialCommentIds) && respCommentBean.getList() != null) {
            Iterator<CommentBean> iterator = respCommentBean.getList().iterator();
            while (iterator.hasNext()) {
                CommentBean commentBean = iterator.next();
                if (specialCommentIds.contains(commentBean.getId())) {
                    iterator.remove();
                }
            }
        }
        // There are three outcomes. An empty first page shows the empty view and stops load-more.
        // A non-empty page advances page so the next request asks for the following page. An empty
        // later page sets fold state 3 and stops load-more.
        if (page == 1 && (respCommentBean.getList() == null || respCommentBean.getList().size() == 0)) {
            commentAdapter.setComments(comments);
            showEmptyStub(respCommentBean.getIntroducer());
            binding.smartRefreshLayout.setEnableLoadMore(false);
        } else if (respCommentBean.getList() != null && respCommentBean.getList().size() > 0) {
            page++;
            if (sortType == 0) {
                appendComments(respCommentBean.getList());
            } else {
                comments.addAll(respCommentBean.getList());
            }
            hideEmptyStub();
            commentAdapter.setComments(comments);
        } else {
            hideEmptyStub();
            commentAdapter.setFoldState(3);
            commentAdapter.setComments(comments);
            binding.smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Fold states as this class uses them: 0 means not yet folded (set by refresh), 1 means water
     * comments are held in pendingComments, 2 means held comments were released and more pages
     * remain, and 3 means the end. Only the last item's is_next decides whether the end was
     * reached.
     */
    public final void appendComments(List<CommentBean> newComments) {
        boolean isEnd;
        int foldState;
        int fold = commentAdapter.getFoldState();
        if (fold == 0) {
            int waterNum = 0;
            isEnd = false;
            for (CommentBean commentBean : newComments) {
                isEnd = TextUtils.equals("0", commentBean.getIs_next());
                // waterNum restarts at 0 on every call, so the allowance applies per page. For
                // example, with an allowance of 2 and water statuses [1,0,1,1], three items go to
                // comments, the last goes to pendingComments, and foldState becomes 1.
                if (commentBean.getWater_status() == 1 && appInfo != null && waterNum < appInfo.getWater_word_num()) {
                    waterNum++;
                    comments.add(commentBean);
                } else if (commentBean.getWater_status() == 1) {
                    pendingComments.add(commentBean);
                } else {
                    comments.add(commentBean);
                }
            }
            if (pendingComments.size() > 0) foldState = 1;
            else if (!isEnd) foldState = 0;
            else foldState = 3;
        } else {
            // Once folding has left state 0, every new item is appended unfiltered. A last is_next
            // of "0" gives state 3, and any other value gives state 2.
            if (newComments.size() > 0) {
                isEnd = false;
                for (CommentBean commentBean : newComments) {
                    isEnd = TextUtils.equals("0", commentBean.getIs_next());
                }
                if (!isEnd) {
                    foldState = 2;
                } else {
                    foldState = 3;
                }
                comments.addAll(newComments);
            } else {
                foldState = 0;
            }
        }
        commentAdapter.setFoldState(foldState);
    }

    public final void showEmptyStub(String introducer) {
        // A ViewStub inflates only once and then leaves the hierarchy. A later call therefore
        // finds no stub, returns early, and sets emptyStub to null.
        emptyStub = binding.getRoot().findViewById(R.id.vs_empty_view);
        if (emptyStub == null) return;
        View emptyView = emptyStub.inflate(); // 此时所有当前作用域所需的view都会被实例化并保存起来
        TextView emptyTV = emptyView.findViewById(R.id.empty_tv);
        // The introducer replaces the layout's default text only when it is non-empty.
        if (!TextUtils.isEmpty(introducer)) emptyTV.setText(introducer);
        emptyTV.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ToastUtils.showLong("我被点击了");
                return false;
            }
        });
        emptyTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Hides through the stored stub reference, which is set only by showEmptyStub.
     */
    public final void hideEmptyStub() {
        if (emptyStub == null) {
            return;
        }
        emptyStub.setVisibility(View.GONE);
    }

    public void loadMore() {
        if (getPresenter() == null) {
            return;
        }
        // The load-more indicator is closed after 1000 ms, whatever the response.
        binding.smartRefreshLayout.finishLoadMore(1000);
        // Vote comments page without a sort type and without folding.
        if (commentType != null && TextUtils.equals("vote", commentType)) {
            getPresenter().fetchVoteCommentPage(contentId, page);
        } else if (sortType == 0) { // main
            int foldState = commentAdapter.getFoldState();
            // While comments are held back (state 1), scrolling does not load more pages; the
            // end-click path must release them first.
            if (foldState == 1) return;
            // Held-back comments are released into the main list before the next page is
            // requested.
            comments.addAll(pendingComments);
            pendingComments.clear();
            if (pendingComments.size() > 10) {
                commentAdapter.setFoldState(2);
                commentAdapter.setComments(comments);
            } else {
                getPresenter().fetchCommentPage(contentId, sortType, page);
            }
        } else {
            getPresenter().fetchCommentPage(contentId, sortType, page);
        }
    }

    public void refresh() {
        if (getPresenter() == null) {
            return;
        }
        // Resetting page, both lists, load-more and the fold state makes onCommentLoaded treat the
        // response as a first page.
        page = 1;
        comments.clear();
        pendingComments.clear();
        binding.smartRefreshLayout.setEnableLoadMore(true);
        commentAdapter.setFoldState(0);
        if (commentType != null && TextUtils.equals("vote", commentType)) {
            getPresenter().fetchVoteCommentPage(contentId, page);
        } else {
            getPresenter().fetchCommentPage(contentId, sortType, page);
        }
    }

    public final void showReplyKeyboard(CommentBean commentBean) {
        // Vote comments get no reply keyboard.
        if (commentType != null && TextUtils.equals("vote", commentType)) {
            return;
        }
        keyboardDialog = new CustomKeyBoardDialog(new KeyboardCallback() {
            @Override
            public int getType() {
                return 0;
            }

            @Override
            public String getReplyName() {
                return commentBean.getUser_nickname();
            }

            @Override
            public boolean isAnonymous() {
                // Anonymity is offered only on the current user's own comment that was posted
                // anonymously, meaning anonymity equals 1.
                return TextUtils.equals(commentBean.getFrom_uid(), UserManager.getInstance().getUid()) && commentBean.getAnonymity() == 1;
            }
        }, getActivity(), new CustomKeyBoardDialog.DialogCallback() {
            @Override
            public void onAtClicked() {
                remindDialog = new RemindDialog();
                remindDialog.show(getChildFragmentManager(), "RemindDialog");
            }

            @Override
            public void onDismissWithText(String text) {
                EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_SAVE_STATUS, text));
            }

            @Override
            public void onSend(String text, boolean isAnonymous, List<LocalMediaEntity> selectedList, List<RespPersonList.ListBean> mentions) {
                showLoading("评论发布中");
                upPresenter.setAnonymous(isAnonymous);
                // from_uid and the comment id must be numeric strings for these parseInt calls.
                // Loading stays visible until onEvent receives TYPE_COMMENTS_SEND_SUCCESS or
                // showError runs.
                upPresenter.prepare(text, Integer.parseInt(commentBean.getFrom_uid()), Integer.parseInt(commentBean.getId()), selectedList, mentions);
            }
        });
        // Restores the draft that was saved by TYPE_COMMENTS_SAVE_STATUS through onEvent.
        keyboardDialog.setInputText(upPresenter.getContent());
        keyboardDialog.show();
    }

    /**
     * Posts a CommentEvent carrying TYPE_COMMENTS_PARIS_STATUS and this content id as a string.
     * onLikeChanged calls it with position 0 only when a praise is added.
     */
    public final void postRefreshEvent(int position) {
        CommentEvent event = new CommentEvent();
        event.type = EventType.TYPE_COMMENTS_PARIS_STATUS;
        event.contentId = String.valueOf(contentId);
        event.position = position;
        EventBus.getDefault().post(event);
    }
}
