/*
 * Shows user search results for one keyword in a paged list with pull-to-refresh and load-more.
 * The keyword arrives through the arguments set by newInstance and is read back in onCreate;
 * initView builds the adapter and initListener wires the refresh layout. lazyLoad and the refresh
 * gestures ask SearchUserPresenter for a page, which answers through showUserList, onUserListError
 * or showError, while follow taps go to the presenter and return through onFollowToggled.
 * pageIndex is the shared paging cursor: set to 1 on refresh and raised on load-more.
 */
package com.norberex.home.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.search.presenter.SearchUserPresenter;
import com.norberex.home.search.resp.MulSearchBean;
import com.norberex.home.search.resp.UserBean;

import app.home.binding.SearchUserBinding;
import app.ui.binding.CommonEmptyBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.util.ScreenUtils;
import home.search.adapter.SearchUserAdapter;
import home.search.view.MulSearchUserView;

/**
 * Search results tab listing matching users, paged through the refresh layout; the presenter calls
 * back into showUserList, onUserListError and onFollowToggled.
 */
public class SearchUserFragment extends BaseBindingFragment<SearchUserBinding, MulSearchUserView, SearchUserPresenter> implements MulSearchUserView {

    /**
     * Empty-state layout taken from the binding in initView; showEmpty swaps it in place of the
     * list.
     */
    public CommonEmptyBinding emptyBinding5;
    /**
     * Page cursor sent with each request; 1 is the first page, and every refresh path sets it back
     * to 1.
     */
    public int pageIndex = 1;
    /**
     * Requested page size; a load-more reply shorter than this ends paging.
     */
    public int pageSize = 15;
    /**
     * Search term, replaced from the arguments in onCreate or by setKeyword, and read at request
     * time by both refresh listeners.
     */
    public String keyword = "";
    public SearchUserAdapter userAdapter;

    /**
     * The keyword goes under key_home_search_result, the same key onCreate reads back into
     * keyword.
     */
    public static SearchUserFragment newInstance(String keyword) {
        SearchUserFragment fragment = new SearchUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_home_search_result", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showError(String error, String errorEvent) {
        // Stops both the load-more and the refresh indicator, whichever request was running.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onUserListError(BaseResponse response) {
        dismissLoading();
        // failTv stays visible until the next showUserList call hides it.
        binding.failTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView(View contentView) {
        emptyBinding5 = binding.emptyLayout;
        userAdapter = new SearchUserAdapter(getActivity(), new SearchUserAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(UserBean item) {
                // Opens the tapped user's home page, passing the uid as a string and a follow
                // source of 1.
                ARouter.getInstance().build("/my/UserHomeActivity")
                        .withString("key_person_uid", String.valueOf(item.getUid()))
                        .withInt("key_follow_source", 1)
                        .navigation();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rec.setLayoutManager(layoutManager);
        binding.rec.setAdapter(userAdapter);
    }

    @Override
    public void lazyLoad() {
        // The first load starts from page 1 with the keyword taken from the arguments.
        pageIndex = 1;
        loadData(true, this.keyword);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator closes before the request is sent; the reply arrives later
                // through showUserList with isRefresh true.
                binding.smartRefreshLayout.finishRefresh();
                pageIndex = 1;
                getPresenter().loadUserList(true, keyword, 2, pageIndex, pageSize);
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The cursor moves ahead before the request, so after two loaded pages pageIndex
                // goes from 2 to 3 and page 3 is asked for.
                pageIndex++;
                binding.smartRefreshLayout.finishLoadMore();
                getPresenter().loadUserList(false, keyword, 2, pageIndex, pageSize);
            }
        });
    }


    @Override
    public SearchUserPresenter createPresenter() {
        return new SearchUserPresenter();
    }

    @Override
    public SearchUserBinding inflateBinding(LayoutInflater inflater) {
        return SearchUserBinding.inflate(inflater);
    }

    /**
     * A refresh with a null or empty result shows the empty state, otherwise it shows the list and
     * replaces its rows; a load-more appends rows and stops paging when the page is short.
     */
    @Override
    public void showUserList(boolean isRefresh, MulSearchBean.UserListBean userBeans) {
        binding.failTv.setVisibility(View.GONE);
        if (isRefresh) {
            if (userBeans == null) {
                showEmpty();
            } else if (userBeans.getList().size() == 0) {
                showEmpty();
            } else {
                binding.rec.setVisibility(View.VISIBLE);
                emptyBinding5.getRoot().setVisibility(View.GONE);
                userAdapter.updateUsers(isRefresh, userBeans.getList());
                // The follow listener is set again on each non-empty refresh; position indexes the
                // list of this refresh reply, and the presenter gets the uid, the is_fan value and
                // the position so onFollowToggled can update that row.
                userAdapter.setmOnUserFollowListener(new SearchUserAdapter.OnFollowListener() {
                    @Override
                    public void onFollow(int position) {
                        UserBean bean = userBeans.getList().get(position);
                        getPresenter().followUser(bean.getUid(), bean.getIs_fan(), position);
                    }
                });
            }
        } else {
            // With pageSize 15, a page of 9 items marks the end, and the layout shows that no more
            // data is left.
            if (userBeans.getList().size() < pageSize) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            userAdapter.updateUsers(isRefresh, userBeans.getList());
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * A refresh forces page 1; otherwise the current pageIndex is sent, so callers advance it
     * first. Type 2 is passed on every user request in this class.
     */
    public void loadData(boolean refresh, String keyword) {
        if (refresh) {
            pageIndex = 1;
        }
        getPresenter().loadUserList(refresh, keyword, 2, pageIndex, pageSize);
    }

    @Override
    public void onFollowToggled(boolean isSuccess, int position) {
        // Flips the follow state of the row at position in the adapter.
        userAdapter.toggleFollow(position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments keyword keeps its default empty string.
        if (getArguments() != null) {
            keyword = getArguments().getString("key_home_search_result");
        }
    }

    public void showEmpty() {
        // Runs only while the empty view is hidden, so repeated empty results don't redo its
        // padding and title.
        if (emptyBinding5.getRoot().getVisibility() == View.GONE) {
            binding.rec.setVisibility(View.GONE);
            emptyBinding5.getRoot().setVisibility(View.VISIBLE);
            int titleHeight = ScreenUtils.dpToPx(463) + StatusBarUtils.getStatusBarHeight(activity);  //内容距离顶部高度
            // The top padding is 68% of the screen height minus titleHeight; e.g. if dpToPx(463)
            // gives 926 and the status bar is 60 px, a 2400 px screen gets 1632 − 986 = 646.
            int paddingTop = (int) (ScreenUtils.getScreenHeight() * 0.68) - titleHeight;
            emptyBinding5.getRoot().setPadding(0, paddingTop, 0, 0);
            emptyBinding5.tvEmptyTitle.setText("暂未搜索到相关内容");
        }
    }
}
