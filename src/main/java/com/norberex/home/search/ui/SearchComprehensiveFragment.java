/*
 * Shows the combined search result for one keyword: a user section, a circle section and a
 * two-column grid of works, stacked in a scroll view with an empty view as the alternative. The
 * keyword comes from the arguments, and loadSearchResults sends it with the page to the presenter.
 * The presenter replies through showMulSearch, onMulSearchError, onFollowToggled and
 * onMemberToggled. Users and circles are set only on refresh, while load-more adds works. The
 * "view all" rows switch the parent ContentSearchFragment to the matching tab.
 */
package com.norberex.home.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.binding.CommonEmptyBinding;
import app.util.ScreenUtils;
import app.home.binding.SearchComprehensiveBinding;
import home.search.adapter.CircleAdapter;
import home.search.adapter.SearchUserAdapter;
import home.search.view.MulSearchView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.service.ILoginService;
import com.norberex.home.R;
import com.norberex.home.search.adapter.SearchWorksAdapter;
import com.norberex.home.search.presenter.SearchComprehensivePresenter;
import com.norberex.home.search.resp.CircleBean;
import com.norberex.home.search.resp.ContentBean;
import com.norberex.home.search.resp.MulSearchBean;
import com.norberex.home.search.resp.UserBean;

public class SearchComprehensiveFragment extends BaseBindingFragment<SearchComprehensiveBinding, MulSearchView, SearchComprehensivePresenter> implements MulSearchView, View.OnClickListener {

    public SearchUserAdapter userAdapter;
    public CircleAdapter circleAdapter;
    public SearchWorksAdapter worksAdapter;
    public int pageNum = 1;
    /**
     * Ten results per request; the refresh and load-more listeners share pageNum.
     */
    public int pageSize = 10;
    public String keyword = "";
    public CommonEmptyBinding emptyBinding4;

    public static SearchComprehensiveFragment newInstance(String data) {
        SearchComprehensiveFragment searchComprehensiveFragment = new SearchComprehensiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_home_search_result", data);
        searchComprehensiveFragment.setArguments(bundle);
        return searchComprehensiveFragment;
    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 设置新的关键词和对应的Arguments
     */
    public void setKeywordAndArgs(String result) {
        // Writing the keyword back into the arguments stops onCreate from restoring the old one if
        // the fragment is recreated; setKeyword changes only the field.
        this.keyword = result;
        Bundle arguments = getArguments();
        if (arguments != null) arguments.putString("key_home_search_result", result);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            keyword = getArguments().getString("key_home_search_result");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // worksAdapter is created in initView, so initView must run before this method. A tapped
        // work opens through the login service's content route, using its master type, type and
        // id.
        worksAdapter.setOnItemClickListener((adapter, view, position) -> {
            ContentBean d = (ContentBean) adapter.getData().get(position);
            ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
            loginService.openContentRoute(activity, d.getMaster_type(), d.getType(), d.getId());
        });

        // A refresh resets to page 1 and closes both indicators right after sending the request,
        // without waiting for the reply.
        binding.martRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // 刷新整页数据
            pageNum = 1;
            loadSearchResults(true, keyword);
            binding.martRefreshLayout.finishLoadMore();
            binding.martRefreshLayout.finishRefresh();
        });
        binding.martRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more advances the page first, so the first load-more asks for page 2.
            pageNum++;
            loadSearchResults(false, keyword);
            binding.martRefreshLayout.finishLoadMore();
            binding.martRefreshLayout.finishRefresh();
        });
    }

    @Override
    public void initView(View view) {
        emptyBinding4 = binding.emptyLayout;
        // These three rows switch tabs in the parent through onClick.
        binding.llWorkInto.setOnClickListener(this);
        binding.llUserInto.setOnClickListener(this);
        binding.llCircleInto.setOnClickListener(this);

        // A tapped user opens their home page with the uid as a string and follow source 1.
        userAdapter = new SearchUserAdapter(getActivity(), dataBean -> ARouter.getInstance().build("/my/UserHomeActivity").withString("key_person_uid", String.valueOf(dataBean.getUid())).withInt("key_follow_source", 1).navigation());
        binding.userRec.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.userRec.setAdapter(userAdapter);

        circleAdapter = new CircleAdapter(getActivity(), new CircleAdapter.CircleItemClickListener() {
            @Override
            public void onItemClick(CircleBean dataBean) {
                ARouter.getInstance().build("/shop/TopicDetailsActivity").withString("key_shop_topic_id", dataBean.getId()).navigation();
            }
        });
        binding.circleRec.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.circleRec.setAdapter(circleAdapter);

        worksAdapter = new SearchWorksAdapter();
        // Works are laid out in a two-column vertical staggered grid.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.workRec.setLayoutManager(staggeredGridLayoutManager);
        binding.workRec.setAdapter(worksAdapter);
    }

    @Override
    public void showMulSearch(boolean refresh, MulSearchBean mulSearch) {
        // Hides the failure text left by an earlier error before showing new data.
        binding.failTv.setVisibility(View.GONE);
        if (mulSearch != null) {
            // Any non-null result first brings back the scroll view and hides the empty view,
            // which also lets the GONE check in showEmpty pass again.
            binding.scrollView.setVisibility(View.VISIBLE);
            emptyBinding4.getRoot().setVisibility(View.GONE);
            // Users and circles change only on refresh; a load-more response leaves both sections
            // as they are.
            if (refresh) {
                // 注意 这里要判断是否为空！！
                if (mulSearch.getUser_list() != null) {
                    if (mulSearch.getUser_list().getList() != null) {
                        if (mulSearch.getUser_list().getList().size() > 0) {
                            binding.llUser.setVisibility(View.GONE);
                            // The label shows the total count from the server, not the size of
                            // this page.
                            binding.tvUserNum.setText("查看全部" + mulSearch.getUser_list().getCount() + "个");
                            userAdapter.updateUsers(refresh, mulSearch.getUser_list().getList());

                            // 监听
                            userAdapter.setmOnUserFollowListener(position -> {
                                UserBean dataBean = mulSearch.getUser_list().getList().get(position);
                                getPresenter().followUser(dataBean.getUid(), dataBean.getIs_fan(), position);
                            });

                        } else {
                            binding.llUser.setVisibility(View.GONE);
                        }
                    } else {
                        binding.llUser.setVisibility(View.GONE);
                    }
                } else {
                    binding.llUser.setVisibility(View.GONE);
                }

                if (mulSearch.getGroup_list() != null) {
                    if (mulSearch.getGroup_list().getList() != null) {
                        if (mulSearch.getGroup_list().getList().size() > 0) {
                            binding.llCircle.setVisibility(View.VISIBLE);
                            binding.llCircleInto.setVisibility(View.VISIBLE);
                            binding.tvCircleNum.setText("查看全部" + mulSearch.getGroup_list().getCount() + "个");
                            circleAdapter.updateCircles(refresh, mulSearch.getGroup_list().getList());
                            // Circle ids must be numeric strings because they are parsed to int;
                            // onMemberToggled flips the row afterwards.
                            circleAdapter.setAttentionListener(position -> {
                                CircleBean dataBean = mulSearch.getGroup_list().getList().get(position);
                                getPresenter().joinCircle(dataBean.getIsMember(), Integer.parseInt(dataBean.getId()), position);
                            });
                        } else {
                            binding.llCircle.setVisibility(View.GONE);
                        }
                    } else {
                        binding.llCircle.setVisibility(View.GONE);
                    }
                } else {
                    binding.llCircle.setVisibility(View.GONE);
                }
            }
            // Works are handled on both refresh and load-more: a refresh replaces the list and a
            // non-empty load-more appends to it. An empty page hides the section only on refresh,
            // so running out of works while paging keeps what is shown; a missing list hides the
            // section in both cases.
            if (mulSearch.getContent_list() != null) {
                if (mulSearch.getContent_list().getList() != null) {
                    if (mulSearch.getContent_list().getList().size() > 0) {
                        binding.llWork.setVisibility(View.VISIBLE);
                        binding.llWorkInto.setVisibility(View.VISIBLE);
                        binding.tvWorkNum.setText("查看全部" + mulSearch.getContent_list().getCount() + "个");
                        if (refresh) {
                            worksAdapter.setList(mulSearch.getContent_list().getList());
                        } else {
                            worksAdapter.addData(mulSearch.getContent_list().getList());
                        }
                    } else if (refresh) {
                        binding.llWork.setVisibility(View.GONE);
                    }
                } else {
                    binding.llWork.setVisibility(View.GONE);
                }
            } else {
                binding.llWork.setVisibility(View.GONE);
            }

            // A missing group_list or content_list counts as zero. The empty view shows only when
            // both counts are zero.
            if ((mulSearch.getGroup_list() == null || mulSearch.getGroup_list().getCount() == 0)
                    && (mulSearch.getContent_list() == null || mulSearch.getContent_list().getCount() == 0)) {
                // Because showEmpty hides the whole scroll view, a result with users but no
                // circles or works still ends on the empty view.
                showEmpty();
            }


        } else {
            showEmpty();
        }
    }

    @Override
    public void onFollowToggled(boolean isSuccess, int position) {
        // Only a successful response toggles the follow state at that position.
        if (isSuccess) userAdapter.toggleFollow(position);
    }


    @Override
    public void lazyLoad() {
        pageNum = 1;
        loadSearchResults(true, keyword);
    }

    @Override
    public SearchComprehensivePresenter createPresenter() {
        return new SearchComprehensivePresenter();
    }

    /**
     * A refresh forces page 1 whatever pageNum holds.
     */
    public void loadSearchResults(boolean refresh, String keyword) {
        if (refresh) pageNum = 1;
        getPresenter().loadComprehensiveList(refresh, keyword, pageNum, pageSize);
    }

    @Override
    public SearchComprehensiveBinding inflateBinding(LayoutInflater layoutInflater) {
        return SearchComprehensiveBinding.inflate(layoutInflater);
    }

    @Override
    public void onClick(View v) {
        // The parent must be a ContentSearchFragment; the works, users and circles rows map to its
        // pages 1, 2 and 3.
        if (v.getId() == R.id.ll_work_into) {
            ((ContentSearchFragment) getParentFragment()).setCurrentPage(1);
        } else if (v.getId() == R.id.ll_user_into) {
            ((ContentSearchFragment) getParentFragment()).setCurrentPage(2);
        } else if (v.getId() == R.id.ll_circle_into) {
            ((ContentSearchFragment) getParentFragment()).setCurrentPage(3);
        }
    }

    @Override
    public void onMulSearchError(BaseResponse response) {
        // An error hides the loading indicator and shows the failure text, which the next result
        // passed to showMulSearch hides again.
        dismissLoading();
        binding.failTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMemberToggled(int position) {
        circleAdapter.toggleMember(position);
    }

    /**
     * Same rule as in SearchCircleFragment: it acts only while the empty view is GONE, and the top
     * padding is 68% of the screen height minus 463 dp and the status bar height.
     */
    public void showEmpty() {
        if (emptyBinding4.getRoot().getVisibility() == View.GONE) {
            binding.scrollView.setVisibility(View.GONE);
            emptyBinding4.getRoot().setVisibility(View.VISIBLE);
            int height = (int) (ScreenUtils.getScreenHeight() * 0.68);
            int height2 = (ScreenUtils.dpToPx(50 + 385 + 28)); //空白区域高度
            int paddingH = height - height2 - StatusBarUtils.getStatusBarHeight(activity);
            emptyBinding4.getRoot().setPadding(0, paddingH, 0, 0);
            emptyBinding4.tvEmptyTitle.setText("暂未搜索到相关内容");
        }
    }


    /**
     * Only the loading indicator is dismissed here; the failure text is left to onMulSearchError.
     */
    @Override
    public void showError(String msg, String err) {
        dismissLoading();
    }


}
