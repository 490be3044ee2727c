/*
 * Shows the user's comment and mention messages as a paged, pull-to-refresh list. initData sets
 * the presenter's filter before the first load, and refresh or load-more only moves the page and
 * asks UserMsgPresenter again. Replies come back through the UserMsgView callbacks, which replace
 * or append rows and end the matching refresh or load-more. Tapping an avatar or nickname opens
 * the sender's home page, and tapping a row opens the message's content through the login
 * service's link routing.
 */
package com.norberex.news.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.base.BaseRefreshActivity;
import com.norberex.common.service.ILoginService;
import com.norberex.news.R;
import com.norberex.news.adapter.CommentAdapter;
import com.norberex.news.bean.UserMsgBean;
import com.norberex.news.presenter.UserMsgPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import news.chat.view.UserMsgView;

/**
 * 评论和@：评论了我、回复了我、@了我的消息列表。
 */
@Route(path = "/news/CommentActivity")
public class CommentActivity extends BaseRefreshActivity<UserMsgView, UserMsgPresenter> implements UserMsgView {
    /**
     * Assigned in createAdapter; initListener and the view callbacks use it without a null check,
     * so createAdapter has to run before them.
     */
    public CommentAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        setPageSize(20);
        // Set once, before the first load; refresh and load-more call loadUserMessages again
        // without setting it.
        getPresenter().setFilter("COMMENT");
        getPresenter().loadUserMessages();
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.addChildClickViewIds(R.id.another_avatar, R.id.another_nickname);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> ARouter.getInstance().build("/my/UserHomeActivity")
                .withString("key_person_uid", adapter.getData().get(position).getUser().getUid())
                .withInt("key_follow_source", 2)
                .navigation());
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            UserMsgBean bean = adapter.getData().get(position);
            ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
            // master_type is an int and is passed as its decimal text, so 3 becomes "3", together
            // with the content type and the message's content_id.
            loginService.openLinkRoute(activity, String.valueOf(bean.getContent_detail().getMaster_type()),
                    bean.getContent_detail().getType(), bean.getContent_id());
        });
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("评论和@");
    }

    @Override
    public UserMsgPresenter createPresenter() {
        return new UserMsgPresenter();
    }

    @Override
    public UserMsgView getView() {
        return this;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        adapter = new CommentAdapter();
        return adapter;
    }

    @Override
    public OnRefreshListener createRefreshListener() {
        return new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starts over at page 1, so showUserMessages replaces the list instead of
                // appending.
                setPage(1);
                getPresenter().loadUserMessages();
            }
        };
    }

    @Override
    public OnLoadMoreListener createLoadMoreListener() {
        return new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                nextPage();
                getPresenter().loadUserMessages();
            }
        };
    }

    @Override
    public void showNoUserMessages() {
        // An empty first page ends the refresh as failed and shows the empty text; an empty later
        // page only ends the load-more as failed and keeps the rows already shown.
        if (isFirstPage()) {
            finishRefresh(false);
            showEmpty("你还没有新消息~");
        } else {
            finishLoadMore(false);
        }
    }

    @Override
    public void showUserMessages(List<UserMsgBean> userMsgBeans) {
        // The first page replaces every row, as after a pull-to-refresh; later pages are added
        // after the current rows.
        if (isFirstPage()) {
            adapter.setList(userMsgBeans);
            finishRefresh(true);
        } else {
            adapter.addData(userMsgBeans);
            finishLoadMore(true);
        }
    }
}
