/*
 * Shows a paged list of circles that match a search key. The key comes from the fragment's
 * arguments in onCreate, and page 1 is requested when the fragment is lazily loaded. Refresh
 * resets pageNum to 1 and load-more increments it, then getCircleListData passes key, page and
 * size to the presenter. Results return through showSuccessCircleSearch, which replaces or appends
 * adapter rows. An attention tap sends the row's position to the presenter, and
 * showCircleIsAttention flips that row. One loading dialog is reused across requests and dismissed
 * on success, failure or destroy.
 */
package com.norberex.home.search.fragemnt.content;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.base.LazyBaseFragment;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.home.R;
import com.norberex.home.adapter.SearchCircleAdapter;
import com.norberex.home.search.resp.CircleBean;
import com.norberex.home.search.resp.MulSearchBean;

public class SearchCircleFragment extends LazyBaseFragment<SearchCircleContacts.IView, SearchCirclePresenter> implements SearchCircleContacts.IView {

    /**
     * Current 1-based page; reset to 1 on every refresh and incremented once per load-more.
     */
    int pageNum = 1;
    /**
     * Page size sent with every request; a load-more page shorter than this ends paging.
     */
    int pageSize = 15;

    RecyclerView rec;
    SearchCircleAdapter searchCircleAdapter;

    /**
     * Stores the search key under key_home_search_result, which onCreate reads back; upData
     * rewrites the same entry.
     */
    public static SearchCircleFragment newInstants(String key) {
        SearchCircleFragment mCircleFragment = new SearchCircleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_home_search_result", key);
        mCircleFragment.setArguments(bundle);
        return mCircleFragment;
    }

    TextView fail_tv;
    LinearLayout empty_layout;
    /**
     * Starts empty; replaced by the argument value in onCreate and later by setSearchKey or
     * upData.
     */
    String searchKey = "";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchKey = getArguments().getString("key_home_search_result");
        }
    }

    SmartRefreshLayout smartRefreshLayout;
    TextView tv_empty_title;

    @Override
    public SearchCirclePresenter createPresenter() {
        return new SearchCirclePresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home_fragment_search_user;
    }

    @Override
    protected void initView(View mRootView) {
        rec = mRootView.findViewById(R.id.rec);
        fail_tv = mRootView.findViewById(R.id.fail_tv);
        empty_layout = mRootView.findViewById(R.id.empty_layout);
        smartRefreshLayout = mRootView.findViewById(R.id.smartRefreshLayout);
        tv_empty_title = mRootView.findViewById(R.id.tv_empty_title);
        // Tapping a circle row opens the topic route with that circle's id.
        searchCircleAdapter = new SearchCircleAdapter(getActivity(), new SearchCircleAdapter.OnTabClickListener() {
            @Override
            public void onTabClickListener(CircleBean onToJson) {
                ARouter.getInstance().build("/shop/ShopTopicActivity")
                        .withString("key_shop_topic_id", onToJson.getId())
                        .navigation();
            }
        });

        rec.setLayoutManager(new LinearLayoutManager(getActivity()));
        rec.setAdapter(searchCircleAdapter);


        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is stopped at once rather than when the response arrives; the
                // loading dialog shows progress instead.
                smartRefreshLayout.finishRefresh();
                pageNum = 1;
                getCircleListData(true, searchKey);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // As with refresh, the footer is released immediately and the page number advances
                // before the request is sent.
                smartRefreshLayout.finishLoadMore();
                pageNum++;
                getCircleListData(false, searchKey);
            }
        });
    }

    @Override
    protected void loadData() {
        getCircleListData(true, searchKey);
    }


    @Override
    public void showSuccessCircleSearch(boolean isRefresh, MulSearchBean.GroupListBean circleBeanList) {

        dismissLoading();
        fail_tv.setVisibility(View.GONE);
        //圈子列表信息
        if (isRefresh) {
            // A null body on refresh shows the empty state; on load-more it is ignored.
            if (circleBeanList == null) {
                showEmpty();
                return;
            }
            if (circleBeanList.getList().size() == 0) {
                showEmpty();
            } else {
                rec.setVisibility(View.VISIBLE);
                empty_layout.setVisibility(View.GONE);
                searchCircleAdapter.setData(isRefresh, circleBeanList.getList());
                // The listener reads positions from this first page's list, so it is set only on
                // refresh; the adapter keeps that list and appends later pages to it.
                searchCircleAdapter.setAttentionListener(new SearchCircleAdapter.OnCircleAttentionListener() {
                    @Override
                    public void onClick(int position) {
                        CircleBean circleBean = circleBeanList.getList().get(position);
                        getPresenter().getCircleIsAttention(circleBean.getIsMember(), Integer.parseInt(circleBean.getId()), position);
                    }
                });
            }
        } else {
            if (circleBeanList == null) {
                return;
            }
            // A short page, e.g. 9 rows with pageSize 15, means no further rows exist, so
            // load-more is turned off; the 9 rows are still appended.
            if (circleBeanList.getList().size() < pageSize) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            searchCircleAdapter.setData(isRefresh, circleBeanList.getList());

        }

    }


    private void showEmpty() {
        // Runs only on the first switch to the empty state; while it is already visible, repeat
        // calls leave padding and title untouched.
        if (empty_layout.getVisibility() == View.GONE) {
            rec.setVisibility(View.GONE);
            empty_layout.setVisibility(View.VISIBLE);
            // Pushes the message down from the top: with screen height 2400, dpToPx returning 926
            // and a 48 px status bar, top = 1632 - 926 - 48 = 658.
            int top = (int) (SystemUtils.getScreenHeight() * 0.68) - SystemUtils.dpToPx(463f) - StatusBarUtils.getStatusBarHeight(activity);
            empty_layout.setPadding(0, top, 0, 0);
            tv_empty_title.setText("暂未搜索到相关内容");
        }
    }

    @Override
    public void showFailCircleSearch(BaseResponse baseResponse) {
        dismissLoading();
        // Only the failure text is shown; the current list and empty state are left as they were.
        fail_tv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCircleIsAttention(int position) {
        // Position is the one captured when the row was tapped, so the adapter flips the same row
        // the request was sent for.
        searchCircleAdapter.changeAttention(position);
    }

    public void getCircleListData(boolean isRefresh, String key) {
        showLoading();
        // Refresh forces page 1 here too, so loadData and the refresh listener both start from the
        // first page.
        if (isRefresh) {
            pageNum = 1;
        }
        // The value 3 is sent as the search type for every circle request.
        getPresenter().getCircleListData(isRefresh, key, 3, pageNum, pageSize);
    }


    @Override
    public void showError(String errorMsg, String errorCode) {
    }

    /**
     * Changes only the in-memory key; the list is not reloaded until the next refresh or load.
     */
    public void setSearchKey(String key) {
        this.searchKey = key;
    }

    /**
     * Unlike setSearchKey, this also writes the key into the arguments, so a recreated fragment's
     * onCreate reads the new key; neither method reloads the list.
     */
    public void upData(String key) {
        this.searchKey = key;
        if (getArguments() != null) {
            getArguments().putString("key_home_search_result", key);
        }

    }

    private LoadingDialog loadingDialog;

    private void showLoading() {
        // The dialog is created once, the first time an activity is available, and reused for
        // later requests.
        if (loadingDialog == null && activity != null) {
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
        // Dismissed and released here so the dialog does not outlive the fragment.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
