/*
 * Shows a paged list of user messages filtered to "FOLLOW", loaded through UserMsgPresenter and
 * delivered back to the showUserMessages and showNoUserMessages callbacks. The page state kept by
 * BaseRefreshActivity decides what happens. On the first page, results replace the list and end
 * the refresh; on later pages, they are appended and end the load-more. Tapping a row's avatar or
 * name opens that user's home page, and showEmpty swaps the R.id.fm container for a routed
 * recommended-user fragment.
 */
package com.norberex.news.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.norberex.common.base.BaseRefreshActivity;
import com.norberex.news.R;
import com.norberex.news.adapter.FollowMeAdapter;
import com.norberex.news.bean.UserMsgBean;
import com.norberex.news.presenter.UserMsgPresenter;

import app.common.util.ListUtils;
import news.chat.view.UserMsgView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

@Route(path = "/news/FollowMeActivity")
public class FollowMeActivity extends BaseRefreshActivity<UserMsgView, UserMsgPresenter> implements UserMsgView {
    public FollowMeAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        setPageSize(20);
        // The filter is set before the first load and no other call here changes it, so refreshes
        // and load-mores all keep the "FOLLOW" filter.
        getPresenter().setFilter("FOLLOW");
        getPresenter().loadUserMessages();
    }

    @Override
    public void initListener() {
        super.initListener();

        // BaseQuickAdapter only reports child clicks for view ids registered here, so both ids
        // must be listed for the listener below to fire.
        adapter.addChildClickViewIds(R.id.like_user_avatar, R.id.like_user_name);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The adapter parameter shadows the field, and the empty check guards the
                // get(position) call that follows.
                if (ListUtils.isNotEmpty(adapter.getData())) {
                    UserMsgBean userMsgBean = (UserMsgBean) adapter.getData().get(position);
                    // A null row opens nothing.
                    if (userMsgBean != null) {
                        // 进入用户个人中心，先记录关注来源
                        ARouter.getInstance().build("/my/UserHomeActivity").withString("key_person_uid", userMsgBean.getUser().getUid())
                                .withInt("key_follow_source", 2)
                                .navigation();
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("粉丝");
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
        // The adapter is kept in the field because initListener and the show callbacks use it, and
        // initListener relies on this having run first.
        adapter = new FollowMeAdapter();
        return adapter;
    }

    // Shows recommended users in place of the empty list
    @Override
    public void showEmpty() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 便于做add/remove/replace等操作
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        fragmentTransaction
                .replace(R.id.fm, (Fragment) ARouter.getInstance().build("/news/RecommendUserFragment").navigation());
        // Runs the replace at once rather than queuing it, and does not throw if the activity's
        // state has already been saved.
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    @Override
    public OnRefreshListener createRefreshListener() {
        return new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 before loading makes isFirstPage true when results arrive,
                // so they replace the list instead of being appended.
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
        // This only ends the pending refresh or load-more as unsuccessful and leaves the list as
        // it is. For example, an empty third page ends the load-more while pages one and two stay
        // shown.
        if (isFirstPage()) {
            finishRefresh(false);
        } else {
            finishLoadMore(false);
        }
    }

    @Override
    public void showUserMessages(List<UserMsgBean> userMsgBeans) {
        if (isFirstPage()) {
            adapter.setList(userMsgBeans);
            finishRefresh(true);
        } else {
            adapter.addData(userMsgBeans);
            finishLoadMore(true);
        }
    }
}
