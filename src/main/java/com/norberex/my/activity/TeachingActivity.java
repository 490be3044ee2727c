/*
 * Shows a paged list of creation-guide entries. initData and pull-to-refresh reset the page to 1;
 * load-more advances it. Each of them then asks TeachPresenter for that page. The presenter
 * answers through showTeachings, which replaces the list for the first page and appends for later
 * pages. Tapping an entry resolves the login service through ARouter on first use and asks it to
 * open the entry's content.
 */
package com.norberex.my.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.common.base.BaseRefreshActivity;
import com.norberex.common.service.ILoginService;
import com.norberex.my.R;
import com.norberex.my.adapter.TeachAdapter;
import com.norberex.my.bean.TeachingBean;
import com.norberex.my.presenter.TeachPresenter;

import app.mvp.base.BaseView;
import my.contract.TeachingView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * <pre>
 *     desc     :  创作指南
 * </pre>
 */

@Route(path = "/my/TeachingActivity")
public class TeachingActivity extends BaseRefreshActivity implements TeachingView {

    /**
     * Set inside createAdapter. initView and initListener dereference it, so createAdapter has to
     * have run before them.
     */
    public TeachAdapter adapter;
    /**
     * Looked up on the first item tap and reused for later taps.
     */
    public ILoginService loginService;

    @Override
    public BaseView getView() {
        return asTeachView();
    }

    @Override
    public void showTeachings(List<TeachingBean> data) {
        // Refresh and initData set page 1, so their results replace the list. Load-more results
        // for page 2, 3 and so on are appended after the existing items.
        if(isFirstPage()){
            adapter.setList(data);
        }else{
            adapter.addData(data);
        }
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Assigns the field and returns the same instance, so showTeachings and the listeners work
        // on the adapter the base list uses.
        return adapter = new TeachAdapter();
    }

    @Override
    public TeachPresenter createPresenter() {
        return new TeachPresenter();
    }

    @Override
    public OnLoadMoreListener createLoadMoreListener() {
        return new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both indicators are stopped at once, before the request is sent, rather than
                // when the data arrives.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // The page is advanced before the request, so the presenter is asked for the next
                // page. For example, after page 2 it asks for page 3.
                nextPage();
                ((TeachPresenter) getPresenter()).loadTeachings(getPage(), getPageSize());
            }
        };
    }

    @Override
    public OnRefreshListener createRefreshListener() {
        return new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Going back to page 1 makes showTeachings replace the list instead of appending
                // to it.
                setPage(1);
                ((TeachPresenter) getPresenter()).loadTeachings(getPage(), getPageSize());
            }
        };
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the first load at page 1.
        setPage(1);
        ((TeachPresenter) getPresenter()).loadTeachings(getPage(), getPageSize());
    }

    @Override
    public void initListener() {
        super.initListener();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapters, @NonNull View view, int position) {
                TeachingBean item = (TeachingBean) adapters.getData().get(position);
                // The service is fetched from the "/login/StartActivityUtil" route and cast to
                // ILoginService.
                if (null == loginService) {
                    loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                }
                // Delegates navigation to the login service, passing the entry's master type, type
                // and cid.
                loginService.openContentRoute(activity, item.getMaster_type(), item.getType(), item.getCid());
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("创作指南");
        // When the list has no items, the adapter shows the common empty layout in their place.
        adapter.setUseEmpty(true);
        adapter.setEmptyView(R.layout.layout_common_empty);
    }

    public TeachingView asTeachView() {
        return this;
    }
}
