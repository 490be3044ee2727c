/*
 * Shows content search results as a two-column staggered grid, paged by pageNum and pageSize. The
 * initial load, refresh and load-more all go through getWorkListData, which shows a loading dialog
 * and asks SearchWorkPresenter for a page. The presenter answers with showSuccessWorksSearch or
 * showFailWorksSearch. A failure rolls pageNum back so the same page can be requested again.
 * Tapping an item hands its identifiers to the login service for navigation.
 */
package com.norberex.home.search.fragemnt.content;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.base.LazyBaseFragment;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.service.ILoginService;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.home.R;
import com.norberex.home.adapter.SearchWorksAdapter;
import com.norberex.home.search.resp.ContentBean;
import com.norberex.home.search.resp.MulSearchBean;

public class SearchWorkFragment extends LazyBaseFragment<SearchWorkContacts.IView, SearchWorkPresenter> implements SearchWorkContacts.IView {
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView rec;
    TextView fail_tv, tv_empty_title;
    /**
     * pageNum counts from 1 and is shared by refresh, load-more and the failure rollback. pageSize
     * 15 is also the threshold that marks the last page.
     */
    int pageNum = 1;
    int pageSize = 15;
    LinearLayout empty_layout;
    private LoadingDialog loadingDialog;
    SearchWorksAdapter searchWorksAdapter;
    String searchKey = "";

    /**
     * The key is stored under key_home_search_result, and onCreate reads it back into searchKey.
     */
    public static SearchWorkFragment newInstants(String search_key) {
        SearchWorkFragment searchWorkFragment = new SearchWorkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_home_search_result", search_key);
        searchWorkFragment.setArguments(bundle);
        return searchWorkFragment;
    }

    /**
     * Both the field and the stored argument are updated, so a later onCreate reads the new key.
     * No request is started here.
     */
    public void upData(String key_content){
        searchKey = key_content;
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            bundle.putString("key_home_search_result",key_content);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchKey = getArguments().getString("key_home_search_result");
        }
    }

    @Override
    public SearchWorkPresenter createPresenter() {
        return new SearchWorkPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home_fragment_search_works;
    }

    @Override
    protected void initView(View v) {
        smartRefreshLayout = v.findViewById(R.id.smartRefreshLayout);
        rec = v.findViewById(R.id.rec);
        fail_tv = v.findViewById(R.id.fail_tv);
        empty_layout = v.findViewById(R.id.empty_layout);
        tv_empty_title = v.findViewById(R.id.tv_empty_title);
        searchWorksAdapter = new SearchWorksAdapter();
        // Two columns, laid out in a vertical staggered grid.
        rec.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rec.setAdapter(searchWorksAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        searchWorksAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is read from the adapter's own data, so it matches the displayed
                // cell.
                ContentBean item = (ContentBean) adapter.getData().get(position);
                // The service is looked up by route path on every tap. It receives the item's
                // master_type, type and id.
                ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                loginService.goContentNavigation(activity, item.getMaster_type(), item.getType(), item.getId());
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is advanced first so that getWorkListData requests the next page. It is
                // reverted in showFailWorksSearch if the request fails.
                pageNum++;
                getWorkListData(false, searchKey);
                // Both indicators close right after the request is sent, not when it returns. The
                // loading dialog from getWorkListData stays up until the callback.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getWorkListData(true, searchKey);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void loadData() {
        // getWorkListData resets pageNum to 1 for this refresh.
        getWorkListData(true, searchKey);
    }

    @Override
    public void showSuccessWorksSearch(boolean isRefresh, MulSearchBean.ContentListBean contentListBeans) {
        dismissLoading();
        fail_tv.setVisibility(View.GONE);
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // On refresh, a null or empty result shows the empty state, and a non-empty list replaces
        // the adapter data through setList. Load-more appends through addData.
        if (isRefresh) {
            if (contentListBeans == null) {
                showEmpty();
            } else {
                if (contentListBeans.getList().size() == 0) {
                    showEmpty();
                } else {
                    rec.setVisibility(View.VISIBLE);
                    empty_layout.setVisibility(View.GONE);
                    searchWorksAdapter.setList(contentListBeans.getList());
                }
            }
        } else {
            // For example, 9 results with pageSize 15 disable further load-more.
            if (contentListBeans.getList().size() < pageSize) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            searchWorksAdapter.addData(contentListBeans.getList());
        }
    }

    private void showEmpty() {
        // The GONE check applies the padding and title only once while the hint is showing.
        if (empty_layout.getVisibility() == View.GONE) {
            rec.setVisibility(View.GONE);
            empty_layout.setVisibility(View.VISIBLE);
            // top padding that moves the empty hint down from the top of the list area
            int emptyHeight = (int) (SystemUtils.getScreenHeight() * 0.68);
            // On a 2000 px screen, emptyHeight is 1360. The padding is 1360 minus the pixel size
            // for 463 dp plus the status bar height.
            int statusBarHeight = SystemUtils.dpToPx(463) + StatusBarUtils.getStatusBarHeight(activity);
            empty_layout.setPadding(0, emptyHeight - statusBarHeight, 0, 0);
            tv_empty_title.setText("暂未搜索到相关内容");
        }
    }


    @Override
    public void showFailWorksSearch(BaseResponse worksSearchResponse) {
        dismissLoading();
        // After a failed load-more of page 3, pageNum drops back to 2, so the next load-more asks
        // for page 3 again. At page 1 it stays at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        fail_tv.setVisibility(View.VISIBLE);
    }

    /**
     * Works searches send list_style 1.
     */
    public void getWorkListData(boolean isRefresh, String key_content) {
        showLoading();
        if (isRefresh) {
            pageNum = 1;
        }
        getPresenter().getWorksListData(isRefresh, key_content, 1, pageNum, pageSize);
    }

    /**
     * Unlike upData, this changes only the field, and the stored argument keeps its old key.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    private void showLoading() {
        // The dialog is created on first use and reused after that. onDestroy dismisses it and
        // drops the reference.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.setLoadingMessage("");
        loadingDialog.show();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
