/*
 * Shows a combined search result page with three sections (users, circles and works), fetched in
 * one request through SearchComprehensivePresenter for the current searchKey. The lazy base class
 * calls loadData; pull-to-refresh and load-more both go through getRefresh, which shows a loading
 * dialog and passes pageNum and pageSize to the presenter. The presenter answers with
 * showSuccessMulSearch, showFailMulSearch or showError, and each of these dismisses that dialog.
 * Follow and join taps on list rows go back through the presenter and return by row position to
 * showUserFollow or showCircleIsAttention, while the "view all" rows switch the parent
 * ContentSearchFragment's pager.
 */
package com.norberex.home.search.fragemnt.content;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.norberex.home.adapter.SearchCircleAdapter;
import com.norberex.home.adapter.SearchUserAdapter;
import com.norberex.home.adapter.SearchWorksAdapter;
import com.norberex.home.search.resp.CircleBean;
import com.norberex.home.search.resp.ContentBean;
import com.norberex.home.search.resp.MulSearchBean;
import com.norberex.home.search.resp.UserBean;
import com.norberex.home.search.fragemnt.pager.ContentSearchFragment;

public class SearchComprehensiveFragment extends LazyBaseFragment<SearchComprehensiveContacts.IView, SearchComprehensivePresenter> implements SearchComprehensiveContacts.IView, View.OnClickListener {
    SmartRefreshLayout smartRefreshLayout;
    NestedScrollView scrollView;
    TextView fail_tv;

    LinearLayout ll_user;
    LinearLayout ll_circle;
    LinearLayout ll_work;
    LinearLayout empty_layout;
    TextView tv_empty_title;
    LinearLayout ll_user_into;
    LinearLayout ll_circle_into;
    LinearLayout ll_work_into;
    TextView tv_user_num;
    TextView tv_circle_num;
    TextView tv_work_num;
    RecyclerView user_rec;
    RecyclerView circle_rec;
    RecyclerView work_rec;
    private LoadingDialog loadingDialog;

    SearchUserAdapter searchUserAdapter;
    SearchCircleAdapter searchCircleAdapter;
    SearchWorksAdapter searchWorksAdapter;

    /**
     * pageNum counts from 1. It is reset to 1 on every refresh and raised before each load-more,
     * so later requests ask for page 2, 3 and so on, while users and circles are only replaced
     * from page 1.
     */
    int pageNum = 1;
    int pageSize = 10;
    //搜索关键词
    String searchKey = "";

    /**
     * The keyword is stored in the arguments under key_home_search_result, and onCreate reads it
     * back into searchKey.
     */
    public static SearchComprehensiveFragment newInstants(String key) {
        SearchComprehensiveFragment fragment = new SearchComprehensiveFragment();
        Bundle args = new Bundle();
        args.putString("key_home_search_result", key);

        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 更新搜索关键字
     *
     * @param searchKey 搜索关键字
     */

    public void upData(String searchKey) {
        // Writing both the field and the arguments keeps the new keyword if the fragment is
        // recreated and onCreate runs again. Nothing is reloaded here, so the caller must still
        // trigger getRefresh or loadData.
        this.searchKey = searchKey;
        Bundle args = getArguments();
        if (args != null) {
            args.putString("key_home_search_result", searchKey);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString returns null when the key is absent, so in that case searchKey becomes null
        // instead of keeping its "" default.
        if (getArguments() != null) {
            searchKey = getArguments().getString("key_home_search_result");
        }
    }

    @Override
    public SearchComprehensivePresenter createPresenter() {
        return new SearchComprehensivePresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home_fragment_search_comprehensive;
    }

    @Override
    protected void initView(View rootView) {
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.martRefreshLayout);
        scrollView = (NestedScrollView) rootView.findViewById(R.id.scrollView);
        fail_tv = (TextView) rootView.findViewById(R.id.fail_tv);
        ll_user = (LinearLayout) rootView.findViewById(R.id.ll_user);
        ll_circle = (LinearLayout) rootView.findViewById(R.id.ll_circle);
        ll_work = (LinearLayout) rootView.findViewById(R.id.ll_work);
        empty_layout = (LinearLayout) rootView.findViewById(R.id.empty_layout);
        tv_empty_title = (TextView) rootView.findViewById(R.id.tv_empty_title);
        ll_user_into = (LinearLayout) rootView.findViewById(R.id.ll_user_into);
        ll_circle_into = (LinearLayout) rootView.findViewById(R.id.ll_circle_into);
        ll_work_into = (LinearLayout) rootView.findViewById(R.id.ll_work_into);
        tv_user_num = (TextView) rootView.findViewById(R.id.tv_user_num);
        tv_circle_num = (TextView) rootView.findViewById(R.id.tv_circle_num);
        tv_work_num = (TextView) rootView.findViewById(R.id.tv_work_num);
        user_rec = (RecyclerView) rootView.findViewById(R.id.user_rec);
        circle_rec = (RecyclerView) rootView.findViewById(R.id.circle_rec);
        work_rec = (RecyclerView) rootView.findViewById(R.id.work_rec);
        ll_work_into.setOnClickListener(this);
        ll_user_into.setOnClickListener(this);
        ll_circle_into.setOnClickListener(this);
        // A tap on a user row routes to the person center with that row's uid.
        searchUserAdapter = new SearchUserAdapter(getActivity(), new SearchUserAdapter.OnTabClickListener() {
            @Override
            public void onTabClickListener(UserBean userBean) {
                /**
                 * 带跳转到用户详情的路由
                 */
                ARouter.getInstance()
                        .build("/my/PersonCenterOtherActivity")
                        .withInt("key_person_uid", userBean.getUid())
                        .withInt("key_follow_source", 1)
                        .navigation();
            }
        });
        user_rec.setLayoutManager(new LinearLayoutManager(getActivity()));
        user_rec.setAdapter(searchUserAdapter);
        /*圈子*/
        searchCircleAdapter = new SearchCircleAdapter(getActivity(), new SearchCircleAdapter.OnTabClickListener() {
            @Override
            public void onTabClickListener(CircleBean searchBean) {
                /*带跳转的路由到圈子*/
                ARouter
                        .getInstance()
                        .build("/shop/ShopTopicActivity")
                        .withString("key_shop_topic_id", searchBean.getId())
                        .navigation();
            }
        });
        circle_rec.setLayoutManager(new LinearLayoutManager(getActivity()));
        circle_rec.setAdapter(searchCircleAdapter);/*作品适配器*/
        searchWorksAdapter = new SearchWorksAdapter();
        // Works are laid out in a two-column vertical staggered grid, while users and circles use
        // plain vertical lists.
        work_rec.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        work_rec.setAdapter(searchWorksAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        /*作品item点击装填*/
        searchWorksAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast requires the works adapter to hold ContentBean items. The login service
                // fetched by route then picks the target screen from the item's master type, type
                // and id.
                ContentBean item = (ContentBean) adapter.getData().get(position);
                ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation()).goContentNavigation(activity, item.getMaster_type(), item.getType(), item.getId());
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 is set before the request, and getRefresh also forces page 1 whenever
                // isRefresh is true.
                pageNum = 1;
                //下拉刷新
                getRefresh(true, searchKey);
                // Both finish calls run right after the request is sent, so the header and footer
                // stop before any response arrives; the loading dialog is what stays up until the
                // presenter answers.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                pageNum++;
                // pageNum was advanced just above, and getRefresh(false, ...) leaves it as is, so
                // this asks for the next page, whose works are appended.
                getRefresh(false, searchKey);
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });

    }

    @Override
    protected void loadData() {
        // Every lazy first load starts again from page 1 with the current searchKey.
        pageNum = 1;
        getRefresh(true, searchKey);
    }

    @Override
    public void showError(String errorCode, String errorMsg) {
        // An error only closes the dialog; the lists, the empty layout and fail_tv keep their
        // previous state.
        dismissLoading();
    }

    @Override
    public void showSuccessMulSearch(boolean isRefresh, MulSearchBean mulSearchBean) {
        dismissLoading();
        fail_tv.setVisibility(View.GONE);
        // The log call runs before the null check below and tolerates a null bean, so showEmpty
        // can still run.
        Log.e("mulSearchBean*****", String.valueOf(mulSearchBean));
        // A null bean goes straight to the empty layout, with no section touched.
        if (mulSearchBean == null) {
            showEmpty();
            return;
        }
        scrollView.setVisibility(View.VISIBLE);
        empty_layout.setVisibility(View.GONE);

        // Only a refresh touches the user and circle sections; load-more responses leave those
        // sections and their adapters as they were.
        if (isRefresh) {
            /*用户*/
            if (mulSearchBean.getUser_list() == null) {
                ll_user.setVisibility(View.GONE);
            } else {
                if (mulSearchBean.getUser_list().getList() == null) {
                    ll_user.setVisibility(View.GONE);
                } else {
                    /*用户集合*/
                    if (mulSearchBean.getUser_list().getList().size() > 0) {
                        ll_user.setVisibility(View.GONE);
                        // The number shown is the server's total count, not the rows received; for
                        // example, a count of 25 with 10 rows shows "查看全部25个".
                        tv_user_num.setText("查看全部" + (mulSearchBean.getUser_list().getCount()) + "个");
                        searchUserAdapter.setData(isRefresh, mulSearchBean.getUser_list().getList());
                        // The listener captures this response's bean, so a row position indexes
                        // into the list from the latest refresh. The same position comes back
                        // later through showUserFollow.
                        searchUserAdapter.setmOnUserFollowListener(new SearchUserAdapter.OnUserFollowListener() {
                            @Override
                            public void isFollow(int position) {
                                //关注事件
                                UserBean item = mulSearchBean.getUser_list().getList().get(position);
                                getPresenter().getUserFollow(item.getUid(), item.getIs_fan(), position);
                            }
                        });
                    } else {
                        ll_user.setVisibility(View.GONE);
                    }
                }
            }
            /*圈子*/
            if (mulSearchBean.getGroup_list() == null) {
                ll_circle.setVisibility(View.GONE);
            } else {
                if (mulSearchBean.getGroup_list().getList() == null) {
                    ll_circle.setVisibility(View.GONE);
                } else {
                    /*圈子*/
                    if (mulSearchBean.getGroup_list().getList().size() > 0) {
                        ll_circle.setVisibility(View.VISIBLE);
                        ll_circle_into.setVisibility(View.VISIBLE);
                        tv_circle_num.setText("查看全部" + (mulSearchBean.getGroup_list().getCount()) + "个");
                        searchCircleAdapter.setData(isRefresh, mulSearchBean.getGroup_list().getList());
                        searchCircleAdapter.setAttentionListener(new SearchCircleAdapter.OnCircleAttentionListener() {
                            @Override
                            public void onClick(int position) {
                                //关注
                                CircleBean circleBean = mulSearchBean.getGroup_list().getList().get(position);
                                // The circle id is a string parsed here, so a non-numeric id
                                // throws NumberFormatException before any request is made.
                                getPresenter().getCircleIsAttention(circleBean.getIsMember(), Integer.parseInt(circleBean.getId()), position);
                            }
                        });
                    } else {
                        ll_circle.setVisibility(View.GONE);
                    }
                }
            }
        }
        /*作品*/
        if (mulSearchBean.getContent_list() == null) {
            ll_work.setVisibility(View.GONE);
        } else {
            if (mulSearchBean.getContent_list().getList() == null) {
                ll_work.setVisibility(View.GONE);
            } else {
                /*作品*/
                if (mulSearchBean.getContent_list().getList().size() > 0) {
                    ll_work.setVisibility(View.VISIBLE);
                    ll_work_into.setVisibility(View.VISIBLE);
                    tv_work_num.setText("查看全部" + (mulSearchBean.getContent_list().getCount()) + "个");
                    // A refresh replaces the works grid, and a load-more appends the new page
                    // after the items already shown.
                    if (isRefresh) {
                        searchWorksAdapter.setList(mulSearchBean.getContent_list().getList());
                    } else {
                        searchWorksAdapter.addData(mulSearchBean.getContent_list().getList());
                    }
                } else {
                    // On a load-more, an empty page leaves the works section visible with the
                    // items loaded earlier.
                    if (isRefresh)
                        ll_work.setVisibility(View.GONE);
                }
            }

        }

        // Only the circle and works counts decide this. For example, a response with users but a
        // group count of 0 and a null content list still hides scrollView and shows the empty
        // layout.
        if ((mulSearchBean.getGroup_list() == null || mulSearchBean.getGroup_list().getCount() == 0)
                && (mulSearchBean.getContent_list() == null || mulSearchBean.getContent_list().getCount() == 0)) {
            showEmpty();
        }
    }

    private void showEmpty() {
        // The guard makes repeated calls do nothing while the empty layout is showing.
        // showSuccessMulSearch hides that layout first, so a later empty response recomputes the
        // padding.
        if (empty_layout.getVisibility() == View.GONE) {
            scrollView.setVisibility(View.GONE);
            empty_layout.setVisibility(View.VISIBLE);
            // If the screen is 2400px tall, 2400 * 0.68 truncates to 1632; with dpToPx(463)
            // returning 1273 and a 66px status bar, the top padding is 1632 - 1273 - 66 = 293px.
            int marginTop = (int) (SystemUtils.getScreenHeight() * 0.68) - SystemUtils.dpToPx(463.0F) - StatusBarUtils.getStatusBarHeight(activity);
            empty_layout.setPadding(0, marginTop, 0, 0);
            tv_empty_title.setText("暂未搜索到相关内容");
        }
    }

    @Override
    public void showFailMulSearch(BaseResponse response) {
        dismissLoading();
        // A failure keeps any lists already shown and reveals fail_tv; the next successful
        // response hides it again.
        fail_tv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUserFollow(boolean isFollow, int position) {
        if (isFollow) {
            // The row changes only when the follow response reported success; otherwise the
            // adapter is left untouched.
            searchUserAdapter.changeFollow(position);
        }
    }

    @Override
    public void showCircleIsAttention(int position) {
        // The presenter calls this for any response with non-null data, and the adapter then
        // changes the state of the row at position.
        searchCircleAdapter.changeAttention(position);
    }

    /**
     * The request always uses the searchKey field, so setSearchKey or upData must run before this
     * to search a new keyword.
     */
    public void getRefresh(boolean isRefresh, String keyword) {
        showLoading();
        // A refresh forces page 1, while a load-more sends the pageNum already raised by the
        // caller.
        if (isRefresh) {
            pageNum = 1;
        }
        getPresenter().getMulSearchData(isRefresh, searchKey, pageNum, pageSize);
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    @Override
    public void onClick(View v) {
        // getParentFragment must be a ContentSearchFragment, or the cast fails. The pager indices
        // used are 1 for works, 2 for users and 3 for circles.
        if (v.getId() == R.id.ll_work_into) {
            ((ContentSearchFragment) getParentFragment()).changeViewPage(1);
        } else if (v.getId() == R.id.ll_user_into) {
            ((ContentSearchFragment) getParentFragment()).changeViewPage(2);
        } else if (v.getId() == R.id.ll_circle_into) {
            ((ContentSearchFragment) getParentFragment()).changeViewPage(3);
        }
    }

    private void showLoading() {
        // One dialog is created on first use and reused afterwards, with its message cleared
        // before each show.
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
        // Dismissing and dropping the dialog on destroy keeps it from outliving the fragment, and
        // dismissLoading does nothing after this.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
