/*
 * Shows a paged list of forwards for one content item and lets the user reply to a forwarded
 * entry. contentId, filled from the arguments under key_content_id, is read in initView, which
 * passes it to ForwardListPresenter and builds a CommentsUpPresenter for sending replies. lazyLoad
 * then asks ForwardListPresenter for page one, and each page comes back through showComments into
 * CommentAdapter2. Tapping an entry opens ForwardListWindow, whose forward action opens
 * CustomKeyBoardDialog wired to CommentsUpPresenter. The window, keyboard dialog and remind dialog
 * are kept in fields so onDestroy can dismiss them.
 */
package com.norberex.common.comments.forward;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.CommentBean;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.comments.presenter.CommentsUpPresenter;
import com.norberex.common.comments.widget.ForwardListWindow;
import com.norberex.common.dialog.keyboard.CustomKeyBoardDialog;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.share.widget.RemindDialog;
import com.norberex.constant.app.EventType;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import moment.comment.callback.CommentBaseView;
import app.comment.adapter.CommentAdapter2;
import moment.comment.view.CommentListView;
import app.ui.binding.EmptyTextBinding;
import app.ui.binding.ForwardListBinding;
import app.common.util.ListUtils;
import app.util.holder.ValueHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 转发列表Fragment
 */
@Route(path = "/common/ForwardListFragment")
public class ForwardListFragment extends BaseBindingFragment<ForwardListBinding, CommentListView, ForwardListPresenter> implements CommentListView, CommentBaseView {
    /**
     * When non-empty this must be a decimal integer, because initView parses it with
     * Integer.parseInt and a non-numeric value throws NumberFormatException.
     */
    @Autowired(name = "key_content_id")
    public String contentId;

    public CommentAdapter2 commentAdapter;
    public EmptyTextBinding emptyViewBinding;
    public CommentsUpPresenter commentsUpPresenter;


    @Override
    public ForwardListBinding inflateBinding(LayoutInflater inflater) {
        return ForwardListBinding.inflate(inflater);
    }


    @Override
    public boolean needArouterInject() {
        return true;
    }



    @Override
    public void initListener() {
        super.initListener();

        //加载更多
        binding.smartRefreshLayout
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                        // The footer spinner is stopped at once. The next page arrives later
                        // through showComments, not through this call.
                        refreshlayout.finishLoadMore();
                        if (getPresenter() != null) {
                            getPresenter().loadMore();
                        }
                    }
                });
        commentAdapter.setItemClickListener(new CommentAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, CommentBean item) {
                // The window is created once and then reused, and each tap replaces its comment
                // bean and listener.
                if (forwardWindow == null) {
                    forwardWindow = new ForwardListWindow(activity);
                }
                forwardWindow.setCommentBean(item);
                forwardWindow.setListener(new ForwardListWindow.ForwardListener() {
                    @Override
                    public void onForward(CommentBean commentBean) {

                        showKeyboardDialog(commentBean);
                    }
                });
                forwardWindow.show();

            }
        });
        //去个人主页
        commentAdapter.setUserClickListener(new CommentAdapter2.OnUserClickListener() {
            @Override
            public void onUserClick(int position, CommentBean item) {

                if (item != null) {
                    navigateToUserHome(item.getFrom_uid());
                }

            }
        });
    }

    @Override
    public void initView(View view) {
        // commentsUpPresenter is built only here, and showKeyboardDialog expects it to exist.
        if (!TextUtils.isEmpty(contentId)) {
            getPresenter().setId(contentId);
            commentsUpPresenter = new CommentsUpPresenter(Integer.parseInt(contentId));
            bindPresenter(commentsUpPresenter, this);
        }
        // Pull-to-refresh is off, so the list grows only through load-more.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        commentAdapter = new CommentAdapter2();
        binding.rvBaseList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvBaseList.setAdapter(commentAdapter);
    }

    @Override
    public void lazyLoad() {
        getPresenter().refresh();
    }


    @Override
    public void showComments(List<CommentBean> model) {
        // Picks one of three cases. An empty page with an empty adapter, meaning the first load
        // returned nothing, turns load-more off and shows the empty text. A non-empty page sets
        // view mode 0, appends the items and hides the empty view. An empty page after earlier
        // pages sets view mode 3 and turns load-more off, which ends paging.
        if (!ListUtils.isNotEmpty(model) && !ListUtils.isNotEmpty(commentAdapter.getData())) {
            binding.smartRefreshLayout.setEnableLoadMore(false);
            showEmptyView();
        } else if (ListUtils.isNotEmpty(model)) {
            commentAdapter.setViewMode(0);
            commentAdapter.addItems(model);
            if (emptyViewBinding != null) emptyViewBinding.getRoot().setVisibility(View.GONE);
        } else {
            commentAdapter.setViewMode(3);
            binding.smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public ForwardListPresenter createPresenter() {
        return new ForwardListPresenter();
    }

    /**
     * Opens the user home route with the uid as key_person_uid and a fixed key_follow_source of 1.
     */
    public final void navigateToUserHome(String uid) {
        ARouter.getInstance().build("/my/UserHomeActivity")
                .withString("key_person_uid", uid)
                .withInt("key_follow_source", 1)
                .navigation();
    }

    public final void showEmptyView() {
        // inflate runs only while the stub still has a parent, which is on the first call. After
        // that the stored emptyViewBinding is reused and just made visible again.
        if (binding.emptyView.getParent() != null) {
            emptyViewBinding = EmptyTextBinding.bind(binding.emptyView.inflate());
        }
        if (emptyViewBinding == null) return;
        emptyViewBinding.getRoot().setVisibility(View.VISIBLE);
        emptyViewBinding.emptyTv.setText("快去转发分享给好友吧");
    }

    public ForwardListWindow forwardWindow;

    public CustomKeyBoardDialog keyBoardDialog;

    public final void showKeyboardDialog(CommentBean commentBean) {
        // Points the reply presenter at the tapped entry's content id rather than the page's
        // contentId. getContent_id must return a decimal integer for parseInt.
        commentsUpPresenter.setId(Integer.parseInt(commentBean.getContent_id()));
        // A new dialog is built for every forward and stored in keyBoardDialog so onDestroy can
        // close it.
        keyBoardDialog = new CustomKeyBoardDialog(activity, new CustomKeyBoardDialog.DialogCallback() {
            @Override
            public void onSend(String content, boolean isAnonymous, List<LocalMediaEntity> selectedResult, List<RespPersonList.ListBean> result) {
                commentsUpPresenter.setAnonymous(isAnonymous);
                // The typed text, the chosen media and the mentioned users go to prepare, with
                // both middle arguments fixed at 0.
                commentsUpPresenter.prepare(content, 0, 0, selectedResult, result);
            }

            @Override
            public void onDismissWithText(String result) {
                // Text still in the box when the dialog is dismissed is posted on EventBus, tagged
                // TYPE_COMMENTS_SAVE_STATUS.
                EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_SAVE_STATUS, result));
            }

            @Override
            public void onAtClicked() {
                remindDialog = new RemindDialog();
                remindDialog.show(getChildFragmentManager(), "RemindDialog");
            }
        });
        // Pre-fills the box with whatever content commentsUpPresenter currently holds.
        keyBoardDialog.setInputText(commentsUpPresenter.getContent());
        keyBoardDialog.show();

    }

    public RemindDialog remindDialog;

    @Override
    public void onDestroy() {
        // Each popup is dismissed only if it is showing, and its field is then set to null.
        super.onDestroy();
        if (forwardWindow != null) {
            if (forwardWindow.isShowing()) {
                forwardWindow.dismiss();
            }
            forwardWindow = null;
        }
        if (keyBoardDialog != null) {
            if (keyBoardDialog.isShowing()) {
                keyBoardDialog.dismiss();
            }
            keyBoardDialog = null;
        }
        if (remindDialog != null) {
            if (remindDialog.isVisible()) {
                remindDialog.dismiss();
            }
            remindDialog = null;
        }

    }
}
