/*
 * Fragment version of the paged list base. BaseUiFragment calls inflateBinding for the list
 * layout, then initView, which takes the refresh container, applies the refresh and load-more
 * flags, sets the layout manager and adapter and adds a divider when hasItemDecoration allows.
 * initListener then installs the listeners from the two factories, which return null unless
 * overridden. The page counter starts at 1 and decides in finishPageLoad whether refresh or
 * load-more is ended; the page size stays at 10 because no setter exists here.
 */
package com.norberex.common.base;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.R;

import app.mvp.base.BaseView;
import app.ui.binding.BaseListBinding;
import app.ui.binding.BaseRefreshBinding;
import app.comment.model.CommentView;

import skin.support.content.res.SkinCompatResources;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 1.添加列表布局，int -> xml
 * <p>
 * 2.添加下拉刷新，上拉加载，null -> listener
 * <p>
 * 3.添加page相关，int -> page
 */
public abstract class BaseRefreshFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseBindingFragment<BaseListBinding, V, P> implements CommentView {

    /**
     * One-based page counter; nextPage increments it and setPage(1) restores the first page that
     * isFirstPage and finishPageLoad test for.
     */
    public int page = 1;
    /**
     * No setter exists in this class, so it changes only by writing the field directly.
     */
    public int pageSize = 10;

    /**
     * Assigned in initView, which BaseUiFragment.onCreateView calls before initListener, so the
     * listeners and finish methods see it set.
     */
    public BaseRefreshBinding refreshBinding;


    @Override
    public int getPage() {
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


    public RecyclerView.ItemDecoration createItemDecoration() {
        // The vertical orientation matches the LinearLayoutManager built by createLayoutManager.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        // Resolved through the skin library, so the divider follows the active skin; activity is
        // set in onCreateView before initView can call this.
        Drawable drawable = SkinCompatResources.getDrawable(activity, R.drawable.common_base_recycle_divider_line);
        dividerItemDecoration.setDrawable(drawable);
        return dividerItemDecoration;
    }

    /**
     * 获取默认的LayoutManager
     */
    public RecyclerView.LayoutManager createLayoutManager() {
        // Vertical and not reversed, which matches the vertical divider from createItemDecoration.
        return new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
    }

    @Override
    public BaseListBinding inflateBinding(LayoutInflater inflater) {
        // BaseUiFragment adds this root into its own base container, so no parent is passed here.
        return BaseListBinding.inflate(inflater);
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
        // A null listener is what the default factories return; a subclass that keeps a gesture
        // enabled overrides the matching factory.
        refreshBinding.container.setOnRefreshListener(createRefreshListener());
        refreshBinding.container.setOnLoadMoreListener(createLoadMoreListener());
    }

    @Override
    public void initView(View view) {
        // BaseUiFragment.initView is empty, so super is not called; binding was set by
        // inflateBinding just before this runs.
        refreshBinding = binding.baseRefresh;
        refreshBinding.container.setEnableRefresh(isRefreshEnabled());
        refreshBinding.container.setEnableLoadMore(isLoadMoreEnabled());
        refreshBinding.rvBaseList.setLayoutManager(createLayoutManager());
        refreshBinding.rvBaseList.setAdapter(createAdapter());
        // Dividers are off by default; a subclass turns them on here and can swap the divider
        // itself through createItemDecoration.
        if (hasItemDecoration()) {
            refreshBinding.rvBaseList.addItemDecoration(createItemDecoration());
        }
    }

    public boolean hasItemDecoration() {
        return false;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void finishPageLoad() {
        // getPage is the page number, so on page 1 the refresh state is finished,
        // otherwise the load-more state.
        if (getPage() == 1) {
            refreshBinding.container.finishRefresh(false);
        } else {
            refreshBinding.container.finishLoadMore(false);
        }
    }
}
