/*
 * Shows content search results for one keyword in a two-column staggered grid with pull-to-refresh
 * and load-more. The keyword comes from the newInstance arguments in onCreate; initView builds the
 * adapter that initListener then attaches click and paging listeners to, so initView has to run
 * first. Requests go through loadData to SearchWorkPresenter, which answers via showContentList or
 * onContentListError, and pageIndex is the cursor both sides adjust.
 */
package com.norberex.home.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.service.ILoginService;
import com.norberex.home.search.adapter.SearchWorksAdapter;
import com.norberex.home.search.presenter.SearchWorkPresenter;
import com.norberex.home.search.resp.ContentBean;
import com.norberex.home.search.resp.MulSearchBean;

import app.home.binding.SearchWorksBinding;
import app.ui.binding.CommonEmptyBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.util.ScreenUtils;
import home.search.view.MulSearchContentView;

/**
 * Registered as a routable fragment under /home/SearchWorksFragment, besides being created through
 * newInstance.
 */
@Route(path = "/home/SearchWorksFragment")
public class SearchWorkFragment extends BaseBindingFragment<SearchWorksBinding, MulSearchContentView, SearchWorkPresenter> implements MulSearchContentView {

    public CommonEmptyBinding emptyBinding6;
    /**
     * Page cursor: reset to 1 by refresh, raised by load-more, and lowered again by
     * onContentListError when a later page fails.
     */
    public int pageIndex = 1;
    /**
     * Page size sent with every request and compared with each appended page to detect the end.
     */
    public int pageSize = 15;
    public String keyword = "";
    public SearchWorksAdapter workAdapter;

    /**
     * The keyword goes under key_home_search_result, which onCreate reads back into keyword.
     */
    public static SearchWorkFragment newInstance(String keyword) {
        SearchWorkFragment fragment = new SearchWorkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_home_search_result", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initListener() {
        super.initListener();

        // Item clicks go through the login service's openContentRoute with the content's master type,
        // type and id, rather than opening a page directly.
        workAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter's data is cast to ContentBean, so every item it holds has to be one.
                ContentBean bean = (ContentBean) adapter.getData().get(position);
                ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation())
                        .openContentRoute(activity, bean.getMaster_type(), bean.getType(), bean.getId());
            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before loadData(false), which keeps it, so the next page is
                // requested; onContentListError takes it back if that page fails.
                pageIndex++;
                loadData(false, keyword);
                // Both indicators close right after the request is issued; showContentList closes
                // them again when the reply arrives.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // loadData(true, ...) also sets page 1, so a refresh always starts from the first
                // page.
                pageIndex = 1;
                loadData(true, keyword);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initView(View contentView) {
        emptyBinding6 = binding.emptyLayout;
        workAdapter = new SearchWorksAdapter();
        // Two columns, laid out vertically.
        binding.rec.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        binding.rec.setAdapter(workAdapter);
    }

    @Override
    public void lazyLoad() {
        // The first load starts at page 1 through loadData with the keyword from the arguments.
        loadData(true, keyword);
    }

    @Override
    public SearchWorkPresenter createPresenter() {
        return new SearchWorkPresenter();
    }

    /**
     * Hides the failure text and stops both indicators first. A refresh with a null or empty list
     * shows the empty state, otherwise setList replaces the grid; a load-more appends with
     * addData, and a page shorter than pageSize, e.g. 9 of 15, marks the end of data.
     */
    @Override
    public void showContentList(boolean isRefresh, MulSearchBean.ContentListBean listBean) {
        binding.failTv.setVisibility(View.GONE);
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        if (isRefresh) {
            if (listBean == null) {
                showEmpty();
            } else if (listBean.getList().size() == 0) {
                showEmpty();
            } else {
                binding.rec.setVisibility(View.VISIBLE);
                emptyBinding6.getRoot().setVisibility(View.GONE);
                workAdapter.setList(listBean.getList());
            }
        } else {
            if (listBean.getList().size() < pageSize) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            workAdapter.addData(listBean.getList());
        }

    }

    @Override
    public void onContentListError(BaseResponse response) {
        dismissLoading();
        // Only pages past the first are taken back: if page 3 fails, pageIndex returns to 2 so the
        // next load-more asks for page 3 again, while a failed first page stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        binding.failTv.setVisibility(View.VISIBLE);
    }

    @Override
    public SearchWorksBinding inflateBinding(LayoutInflater inflater) {
        return SearchWorksBinding.inflate(inflater);
    }

    /**
     * Type 1 is sent on every request from this class; a refresh forces page 1, otherwise the
     * current pageIndex is used.
     */
    public void loadData(boolean refresh, String keyword) {
        if (refresh) {
            pageIndex = 1;
        }
        getPresenter().loadWorkList(refresh, keyword, 1, pageIndex, pageSize);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
        if (emptyBinding6.getRoot().getVisibility() == View.GONE) {
            binding.rec.setVisibility(View.GONE);
            emptyBinding6.getRoot().setVisibility(View.VISIBLE);
            int titleHeight = ScreenUtils.dpToPx(463) + StatusBarUtils.getStatusBarHeight(activity);  //内容距离顶部高度
            // Same layout as the user tab: 68% of the screen height minus titleHeight, e.g. 1632 −
            // 986 = 646 px on a 2400 px screen when dpToPx(463) gives 926 and the status bar is 60
            // px.
            int paddingTop = (int) (ScreenUtils.getScreenHeight() * 0.68) - titleHeight;
            emptyBinding6.getRoot().setPadding(0, paddingTop, 0, 0);
            emptyBinding6.tvEmptyTitle.setText("暂未搜索到相关内容");
        }
    }
}
