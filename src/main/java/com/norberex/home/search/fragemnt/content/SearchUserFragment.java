/*
 * Lists users matching a search key, one page at a time, and lets the user follow accounts from
 * the results. The key arrives through the fragment arguments or through upData and setSearchKey.
 * Requests go to SearchUserPresenter, which calls back showSuccessUserSearch, showFailUserSearch
 * or showUserFollow. pageNum and pageSize are shared by the initial load, pull-to-refresh and
 * load-more. The list, empty layout and fail text take turns being visible.
 */
package com.norberex.home.search.fragemnt.content;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.norberex.home.adapter.SearchUserAdapter;
import com.norberex.home.search.resp.MulSearchBean;
import com.norberex.home.search.resp.UserBean;

public class SearchUserFragment extends LazyBaseFragment<SearchUserContacts.IView, SearchUserPresenter> implements SearchUserContacts.IView {
    RecyclerView rec;
    LinearLayout empty_layout;
    TextView fail_tv, tv_empty_title;
    SmartRefreshLayout smartRefreshLayout;
    SearchUserAdapter searchUserAdapter;
    private LoadingDialog loadingDialog;
    /**
     * pageNum counts from 1. It goes back to 1 on every refresh and rises by one for each
     * load-more. pageSize is both the requested page size and the threshold that marks the last
     * page.
     */
    int pageNum = 1;
    int pageSize = 15;
    String searchKey = "";

    /**
     * The key is stored under key_home_search_result, and onCreate reads it back into searchKey.
     */
    public static SearchUserFragment newInstants(String search_key) {
        SearchUserFragment searchUserFragment = new SearchUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_home_search_result", search_key);
        searchUserFragment.setArguments(bundle);
        return searchUserFragment;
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
        // With no arguments, searchKey keeps its empty default. With arguments but no stored key,
        // getString returns null.
        if (getArguments() != null) {
            searchKey = getArguments().getString("key_home_search_result");
        }
    }

    @Override
    public SearchUserPresenter createPresenter() {
        return new SearchUserPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home_fragment_search_user;
    }

    @Override
    protected void initView(View v) {
        rec = v.findViewById(R.id.rec);
        empty_layout = v.findViewById(R.id.empty_layout);
        tv_empty_title = v.findViewById(R.id.tv_empty_title);
        fail_tv = v.findViewById(R.id.fail_tv);
        smartRefreshLayout = v.findViewById(R.id.smartRefreshLayout);
        // Tapping a user routes to the other-person page with that user's uid and a follow source
        // of 1.
        searchUserAdapter = new SearchUserAdapter(getActivity(), new SearchUserAdapter.OnTabClickListener() {
            @Override
            public void onTabClickListener(UserBean userBean) {
                ARouter.getInstance().
                        build("/my/PersonCenterOtherActivity")
                        .withInt("key_person_uid", userBean.getUid())
                        .withInt("key_follow_source", 1)
                        .navigation();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rec.setLayoutManager(layoutManager);
        rec.setAdapter(searchUserAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator closes at once, before the request returns. This path calls the
                // presenter directly, so no loading dialog appears.
                smartRefreshLayout.finishRefresh();
                pageNum = 1;
                getPresenter().getUserListData(true, searchKey, 2, pageNum, pageSize);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number advances before the request, for example from 1 to 2 after a
                // first page of 15.
                pageNum++;
                smartRefreshLayout.finishLoadMore();
                getPresenter().getUserListData(false, searchKey, 2, pageNum, pageSize);
            }
        });
    }

    @Override
    protected void loadData() {
        pageNum = 1;
        getUserListData(true, searchKey);
    }


    @Override
    public void showError(String s, String s1) {
        // Only the refresh and load-more indicators are stopped here. The dialog and the fail text
        // stay as they are.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showSuccessUserSearch(boolean isRefresh, MulSearchBean.UserListBean userListBean) {
        dismissLoading();
        fail_tv.setVisibility(View.GONE);
        // A refresh with a null or empty list shows the empty state. Any other refresh list is
        // handed to the adapter with isRefresh true.
        if (isRefresh) {
            if (userListBean == null) {
                showEmpty();
            } else if (userListBean.getList().size() == 0) {
                showEmpty();
            } else {
                rec.setVisibility(View.VISIBLE);
                empty_layout.setVisibility(View.GONE);
                searchUserAdapter.setData(isRefresh, userListBean.getList());
                // The listener reads the user at the tapped position from this response's list. It
                // sends that user's uid, is_fan value and position to the presenter.
                searchUserAdapter.setmOnUserFollowListener(new SearchUserAdapter.OnUserFollowListener() {
                    @Override
                    public void isFollow(int position) {
                        UserBean userBean = userListBean.getList().get(position);
                        getPresenter().getUserFollow(userBean.getUid(), userBean.getIs_fan(), position);
                    }
                });
            }
        } else {
            // A short page marks the end of the results. For example, 9 results with pageSize 15
            // stop further load-more.
            if (userListBean.getList().size() < pageSize) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            searchUserAdapter.setData(isRefresh, userListBean.getList());
        }
    }

    private void showEmpty() {
        // The GONE check applies the padding and title only once, so repeated empty results while
        // the hint is showing do nothing.
        if (empty_layout.getVisibility() == View.GONE) {
            rec.setVisibility(View.GONE);
            empty_layout.setVisibility(View.VISIBLE);
            // top padding that moves the empty hint down from the top of the list area
            int emptyHeight = (int) (SystemUtils.getScreenHeight() * 0.68);
            // On a 2000 px screen, emptyHeight is 1360. The top padding is then 1360 minus the
            // pixel size returned for 463 dp plus the status bar height.
            int statusBarHeight = SystemUtils.dpToPx(463) + StatusBarUtils.getStatusBarHeight(activity);
            empty_layout.setPadding(0, emptyHeight - statusBarHeight, 0, 0);
            tv_empty_title.setText("暂未搜索到相关内容");
        }
    }

    @Override
    public void showFailUserSearch(BaseResponse userSearchResponse) {
        dismissLoading();
        // The list and the empty state are left unchanged, and only the fail text is shown.
        fail_tv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUserFollow(boolean isSuccess, int position) {
        // isSuccess is not read. changeFollow runs for the row at position whenever the presenter
        // reports back.
        searchUserAdapter.changeFollow(position);
    }

    /**
     * This is the entry point used by loadData. It shows the loading dialog, which the success or
     * fail callback later dismisses, and it sends list_style 2.
     */
    public void getUserListData(boolean isRefresh, String key_content) {
        showLoading();
        if (isRefresh) {
            pageNum = 1;
        }
        getPresenter().getUserListData(isRefresh, key_content, 2, pageNum, pageSize);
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
