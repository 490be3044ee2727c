/*
 * Shows a two-column grid of previously viewed content, one page at a time, filled by
 * MyLookHistoryPresenter and drawn by MyLikeAdapter. initView builds the list, the empty view, a
 * second presenter and the login service. initData asks for the first page, and initListener wires
 * refresh, load more, item taps and like taps. pageNum and pageSize are shared by those listeners
 * and showLookHistoryPage, which uses them to choose between replacing and appending rows and to
 * switch load more on or off. A like tap goes through CommonPresenter and updates the tapped bean
 * in place before redrawing only that row.
 */
package com.norberex.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.service.ILoginService;
import com.norberex.my.R;
import com.norberex.my.adapter.MyLikeAdapter;
import com.norberex.my.bean.LookHistoryBean;
import com.norberex.my.presenter.MyLookHistoryPresenter;

import app.mvp.base.BaseView;
import app.context.AppContext;
import app.ui.binding.BaseRefreshBinding;
import app.net.callback.BaseCallback;
import app.net.callback.IntStringCallback;
import my.contract.LookHistoryPageView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * The activity is its own LookHistoryPageView, so the presenter's page results arrive in
 * showLookHistoryPage.
 */
public class MyLookHistoryActivity extends BaseBindingActivity<BaseRefreshBinding, LookHistoryPageView, MyLookHistoryPresenter> implements LookHistoryPageView, BaseCallback {

    /**
     * Bound to this view in initView next to the main presenter, and used only for the like
     * request.
     */
    public CommonPresenter commonPresenter;
    /**
     * Page index starting at 1: refresh resets it to 1 and load more increments it.
     * showLookHistoryPage reads it back to decide whether to replace the list or append to it.
     */
    public int pageNum = 1;
    /**
     * Rows asked for per request; a reply with fewer rows than this turns load more off.
     */
    public int pageSize = 10;
    public MyLikeAdapter adapter;
    /**
     * Fetched through ARouter at the end of initView; used to open the content behind a tapped
     * row.
     */
    public ILoginService loginService;
    /**
     * Holds the row whose like button was tapped, so the asynchronous callback can change that
     * same bean.
     */
    public LookHistoryBean currentBean;

    @Override
    public void initData() {
        super.initData();
        // Asks for the first page, using the initial pageNum of 1.
        getMvpPresenter().loadLookHistory(pageNum, pageSize);
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener's adapter is wildcard-typed, so the row has to be cast back to
                // LookHistoryBean.
                LookHistoryBean lookHistoryBean = (LookHistoryBean) adapter.getData().get(position);
                // The content is opened from three values carried by the row: master type, type
                // and content id.
                loginService.openContentRoute(activity, lookHistoryBean.getMaster_type(), lookHistoryBean.getType(), lookHistoryBean.getContent_id());
            }
        });
        viewBinding.container.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Going back to page 1 makes showLookHistoryPage replace the rows instead of
                // appending to them.
                pageNum = 1;
                getMvpPresenter().loadLookHistory(pageNum, pageSize);
                // Both indicators close as soon as the request is sent, without waiting for the
                // reply.
                refreshlayout.finishRefresh();
                refreshlayout.finishLoadMore();
            }
        });
        viewBinding.container.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // For example, after the first page this asks for pageNum 2 with size 10, and
                // showLookHistoryPage appends the reply.
                pageNum++;
                getMvpPresenter().loadLookHistory(pageNum, pageSize);
                refreshlayout.finishLoadMore();
                refreshlayout.finishRefresh();
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reads through the outer adapter field, because the parameter here is a raw
                // BaseQuickAdapter.
                currentBean = MyLookHistoryActivity.this.adapter.getData().get(position);
                // Sends the bean's current liked state (1 if is_praise is 1, otherwise 0) together
                // with its content id.
                commonPresenter.zanWithListener(currentBean.getIs_praise() == 1 ? 1 : 0, currentBean.getContent_id(), new IntStringCallback() {
                    @Override
                    public void onIntString(int code, String msg) {
                        // Flips the local liked flag between 1 and 0.
                        currentBean.setIs_praise(currentBean.getIs_praise() == 1 ? 0 : 1);

                        // praise_num is stored as a string, so it is parsed, changed and written
                        // back. Code 1 adds one ("12" becomes "13") and any other code takes one
                        // away. A count that is not a number throws NumberFormatException.
                        if (code == 1) {
                            currentBean.setPraise_num(String.valueOf(Integer.parseInt(currentBean.getPraise_num()) + 1));
                        } else {
                            currentBean.setPraise_num(String.valueOf(Integer.parseInt(currentBean.getPraise_num()) - 1));
                        }
                        // The "Update" payload asks the adapter to rebind only this row. initView
                        // turns off change animations so the row does not flash.
                        MyLookHistoryActivity.this.adapter.notifyItemChanged(position, "Update");
                    }
                });
            }
        });
    }

    @Override
    public void showLookHistoryPage(List<LookHistoryBean> lookHistoryBeans) {
        // A short page marks the end. Seven rows with pageSize 10 turns load more off, while
        // exactly 10 rows leaves it on, so the next request may come back empty.
        if (lookHistoryBeans.size() < pageSize) {
            viewBinding.container.setEnableLoadMore(false);
        } else {
            viewBinding.container.setEnableLoadMore(true);
        }
        // Page 1 replaces all rows, covering both the first load and a refresh; later pages
        // append.
        if(pageNum == 1){
            adapter.setList(lookHistoryBeans);
        }else {
            adapter.addData(lookHistoryBeans);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Sets the screen title to "browsing history".
        setTopTitle("浏览记录");
        bindPresenter(commonPresenter = new CommonPresenter(), this);

        // Two columns, laid out in a vertical staggered grid.
        viewBinding.rvBaseList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Starts with no rows; showLookHistoryPage fills it.
        adapter = new MyLikeAdapter(null);
        viewBinding.rvBaseList.setAdapter(adapter);
        viewBinding.rvBaseList.setPadding(0, 0, AppContext.getDimen(R.dimen.dp_8), 0);

        // The empty layout appears while the list has no rows. Its two texts are set only when the
        // layout was inflated.
        adapter.setUseEmpty(true);
        adapter.setEmptyView(R.layout.my_layout_empty);
        if (adapter.getEmptyLayout() != null) {
            TextView mTvEmptyDesc = adapter.getEmptyLayout().findViewById(R.id.tv_empty_desc_m);
            TextView mTvEmptyDesc2 = adapter.getEmptyLayout().findViewById(R.id.tv_empty_desc_2_m);

            mTvEmptyDesc.setText("还没有内容");
            mTvEmptyDesc2.setText("可以在这里查看最近的浏览记录");
        }
        viewBinding.rvBaseList.setPadding(0, 0, AppContext.getDimen(R.dimen.dp_8), 0);
        // Registers the like button, so its taps go to the child-click listener rather than the
        // item-click listener.
        adapter.addChildClickViewIds(R.id.my_priase);
        ((SimpleItemAnimator) viewBinding.rvBaseList.getItemAnimator()).setSupportsChangeAnimations(false); //去除刷新动画
        // ARouter returns the object registered at this path; it is cast to ILoginService.
        loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
    }

    @Override
    public BaseRefreshBinding getViewBinding() {
        return BaseRefreshBinding.inflate(getLayoutInflater());
    }

    @Override
    public MyLookHistoryPresenter getPresenter() {
        return new MyLookHistoryPresenter();
    }

    @Override
    public LookHistoryPageView getView() {
        // Returns this activity through toLookHistoryView.
        return toLookHistoryView();
    }

    public LookHistoryPageView toLookHistoryView() {
        return this;
    }
}
