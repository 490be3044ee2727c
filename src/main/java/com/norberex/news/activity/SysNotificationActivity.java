package com.norberex.news.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.common.base.BaseRefreshActivity;
import com.norberex.common.service.ILoginService;
import com.norberex.news.R;
import com.norberex.news.adapter.SysNotificationAdapter;
import com.norberex.news.bean.SysNotificationBean;
import com.norberex.news.presenter.SysNotificationPresenter;

import news.chat.view.SysNotificationView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * System notification list; both the detail button and the whole row open the notification's
 * action, and a row with no action does nothing.
 */
@Route(path = "/news/SysNotificationActivity")
public class SysNotificationActivity extends BaseRefreshActivity<SysNotificationView, SysNotificationPresenter> implements SysNotificationView {
    public SysNotificationAdapter adapter;

    @Override
    public void initData() {
        // Page size must be set before the first request.
        setPageSize(20);
        // The page and page size are read when the request is made, so every request
        // carries the current page.
        getPresenter().loadSysNotifications(getPage(), getPageSize());
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.addChildClickViewIds(R.id.m_detail_btn);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The id check keeps other child views, if registered later, from triggering the
                // action.
                if (view.getId() == R.id.m_detail_btn) {
                    openAction(position);
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
               openAction(position);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("系统通知");
    }

    @Override
    public SysNotificationPresenter createPresenter() {
        return new SysNotificationPresenter();
    }

    @Override
    public SysNotificationView getView() {
        return this;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        adapter = new SysNotificationAdapter();
        return adapter;
    }

    @Override
    public void showNotifications(List<SysNotificationBean> list) {
        if (isFirstPage()) {
            adapter.setList(list);
            finishRefresh(true);
        } else {
            adapter.addData(list);
            finishLoadMore(true);
        }
    }

    @Override
    public OnRefreshListener createRefreshListener() {
        return new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset to page 1 before reading getPage so the refresh fetches the first
                // page.
                setPage(1);
                getPresenter().loadSysNotifications(getPage(), getPageSize());
            }
        };
    }

    @Override
    public OnLoadMoreListener createLoadMoreListener() {
        return new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // nextPage runs first so the request carries the new index.
                nextPage();
                getPresenter().loadSysNotifications(getPage(), getPageSize());
            }
        };
    }

    @Override
    public void showNoNotifications() {
        // An empty first page shows the empty-state message; an empty later page only ends
        // load-more.
        if (isFirstPage()) {
            finishRefresh(false);
            showEmpty("你还没有新消息~");
        } else {
            finishLoadMore(false);
        }
    }

    // Opens the target described by the notification's action
    public final void openAction(int i) {
        // The position must be valid in the adapter's current data; the action is passed on field
        // by field as link type, content type and content. A notice with no action opens nothing.
        SysNotificationBean.Action action = adapter.getData().get(i).action;
        if (action == null) return;
        ILoginService loginService  = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
        loginService.openLinkRoute(getContext(),action.link_type,action.link_content_type,action.link_content);
    }
}
