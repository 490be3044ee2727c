/*
 * Base screen for a paged list with pull-to-refresh and load-more. initView takes the refresh
 * container from the shared list binding, switches refresh and load-more on or off through the two
 * flags, and puts the layout manager and the subclass adapter on the list. initListener then
 * installs the listeners from the two factories, which return null unless overridden. The page
 * counter starts at 1, grows through nextPage and is reset with setPage, and finishPageLoad reads
 * it to end whichever gesture started the load.
 */
package com.norberex.common.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.common.base.ui.BaseBindingActivity;

import com.norberex.basecore.base.BasePresenter;
import app.ui.binding.BaseListBinding;
import app.ui.binding.BaseRefreshBinding;
import app.comment.model.CommentView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 1.添加列表布局，int -> xml
 * <p>
 * 2.添加下拉刷新，上拉加载，null -> listener
 * <p>
 * 3.添加page相关，int -> page
 */
public abstract class BaseRefreshActivity<V extends CommentView, P extends BasePresenter<V>> extends BaseBindingActivity<BaseListBinding, V, P> implements CommentView {

    /**
     * One-based; after two nextPage calls it is 3, so isFirstPage is false and finishPageLoad ends
     * load-more rather than refresh.
     */
    public int page = 1;
    /**
     * Reported through getPageSize and changed only through setPageSize or a direct write.
     */
    public int pageSize = 10;

    /**
     * Assigned in initView; initListener and the finish methods dereference it, so they need
     * initView to have run first.
     */
    public BaseRefreshBinding refreshBinding;

    @Override
    public int getPage() {
        // Returns the current page number, starting at 1; finishPageLoad relies on this to detect
        // the first page.
        return this.page;
    }

    public void nextPage() {
        this.page++;
    }

    public void finishRefresh(boolean noMoreData) {
        refreshBinding.container.finishRefresh(noMoreData);
    }

    public void finishLoadMore(boolean noMoreData) {
        refreshBinding.container.finishLoadMore(noMoreData);
    }

    /**
     * 获取默认的LayoutManager
     */
    public RecyclerView.LayoutManager createLayoutManager() {
        // Vertical and not reversed; override for a grid or a horizontal list.
        return new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
    }

    @Override
    public BaseListBinding getViewBinding() {
        return BaseListBinding.inflate(getLayoutInflater());
    }

    /**
     * 是否启用刷新
     */
    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * 是否启用加载更多
     */
    public boolean isLoadMoreEnabled() {
        return true;
    }

    public boolean isFirstPage() {
        return this.page == 1;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public OnRefreshListener createRefreshListener() {
        return null;
    }

    public OnLoadMoreListener createLoadMoreListener() {
        return null;
    }

    public abstract RecyclerView.Adapter createAdapter();


    @Override
    public void initListener() {
        super.initListener();
        // Both factories return null by default, so a subclass that enables a gesture overrides
        // the matching factory to handle it.
        refreshBinding.container.setOnRefreshListener(createRefreshListener());
        refreshBinding.container.setOnLoadMoreListener(createLoadMoreListener());
    }

    @Override
    public void initView() {
        super.initView();
        // viewBinding holds the BaseListBinding from getViewBinding, and the refresh container and
        // the list come from its nested baseRefresh binding.
        refreshBinding = viewBinding.baseRefresh;
        refreshBinding.container.setEnableRefresh(isRefreshEnabled());
        refreshBinding.container.setEnableLoadMore(isLoadMoreEnabled());
        refreshBinding.rvBaseList.setLayoutManager(createLayoutManager());
        refreshBinding.rvBaseList.setAdapter(createAdapter());
    }

    @Override
    public int getPageSize() {
        return this.pageSize;
    }

    @Override
    public void finishPageLoad() {
        // getPage returns the page number, so this tests for the first page and ends the
        // refresh state there, otherwise the load-more state, always without a no-more-data flag.
        if (getPage() == 1) {
            refreshBinding.container.finishRefresh(false);
        } else {
            refreshBinding.container.finishLoadMore(false);
        }
    }
}
