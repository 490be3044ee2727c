/*
 * Shows the circle results for a search keyword as a paged list with pull-to-refresh and
 * load-more. onCreate takes the keyword from the arguments, and setKeyword or setKeywordAndArgs
 * can replace it. loadCircles sends the keyword and current page to the presenter, whose replies
 * arrive in showGroupList, onGroupListError and onMemberToggled. The refresh and load-more
 * listeners share pageNum, and each refresh resets it to 1. An empty first page swaps the list for
 * a padded empty view.
 */
package com.norberex.home.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.CommonEmptyBinding;
import app.util.ScreenUtils;
import app.home.binding.SearchUserBinding;
import home.search.adapter.CircleAdapter;
import home.search.view.MulSearchGroupView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.search.presenter.SearchCirclePresenter;
import com.norberex.home.search.resp.CircleBean;
import com.norberex.home.search.resp.MulSearchBean;

public class SearchCircleFragment extends BaseBindingFragment<SearchUserBinding, MulSearchGroupView, SearchCirclePresenter> implements  MulSearchGroupView {

    public CircleAdapter circleAdapter;
    public int pageNum = 1;
    /**
     * Page size 15 is also the cutoff in showGroupList: a load-more page shorter than this ends
     * paging.
     */
    public int pageSize = 15;
    public String keyword = "";
    public CommonEmptyBinding emptyBinding3;

    public static SearchCircleFragment newInstance(String data) {
        SearchCircleFragment searchCircleFragment = new SearchCircleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_home_search_result", data);
        searchCircleFragment.setArguments(bundle);
        return searchCircleFragment;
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
    public void onGroupListError(BaseResponse response) {
        dismissLoading();
        binding.failTv.setVisibility(View.VISIBLE);
    }


    /**
     * The GONE check makes repeated calls do nothing, so the padding is set once per switch to the
     * empty view. Top padding is 68% of the screen height minus 463 dp and the status bar height:
     * on a 2000 px screen where 463 dp is 926 px and the status bar is 50 px, 1360 - 926 - 50 =
     * 384 px.
     */
    public void showEmpty() {
        if (emptyBinding3.getRoot().getVisibility() == View.GONE) {
            binding.rec.setVisibility(View.GONE);
            emptyBinding3.getRoot().setVisibility(View.VISIBLE);
            int height = (int) (ScreenUtils.getScreenHeight() * 0.68);
            int height2 = (ScreenUtils.dpToPx(50 + 385 + 28)); //空白区域高度
            int paddingH = height - height2 - StatusBarUtils.getStatusBarHeight(activity);
            emptyBinding3.getRoot().setPadding(0, paddingH, 0, 0);
            emptyBinding3.tvEmptyTitle.setText("暂未搜索到相关内容");
        }
    }


    @Override
    public SearchUserBinding inflateBinding(LayoutInflater layoutInflater) {
        return SearchUserBinding.inflate(layoutInflater);
    }

    @Override
    public void initView(View view) {
        circleAdapter = new CircleAdapter(getActivity(), new CircleAdapter.CircleItemClickListener() {
            @Override
            public void onItemClick(CircleBean dataBean) {
                ARouter.getInstance().build("/shop/TopicDetailsActivity").withString("key_shop_topic_id", dataBean.getId()).navigation();
            }
        });
        binding.rec.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rec.setAdapter(circleAdapter);
        // Both listeners close their indicator at once instead of waiting for the reply; load-more
        // advances pageNum before loading, so the first load-more asks for page 2.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            binding.smartRefreshLayout.finishRefresh();
            pageNum = 1;
            loadCircles(true, keyword);
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            binding.smartRefreshLayout.finishLoadMore();
            pageNum++;
            loadCircles(false, keyword);
        });
        emptyBinding3 = binding.emptyLayout;
    }


    @Override
    public void lazyLoad() {
        loadCircles(true, keyword);
    }

    @Override
    public SearchCirclePresenter createPresenter() {
        return new SearchCirclePresenter();
    }

    /**
     * A refresh always starts again at page 1, and the constant 3 is sent with every request along
     * with the page and size.
     */
    public void loadCircles(boolean refresh, String keyword) {
        if (refresh) pageNum = 1;
        getPresenter().loadCircleList(refresh, keyword, 3, pageNum, pageSize);
    }

    @Override
    public void showGroupList(boolean refresh, MulSearchBean.GroupListBean groupListBean) {
        // Clears any earlier failure text first, because onGroupListError only ever shows it.
        binding.failTv.setVisibility(View.GONE);
        if (refresh) {
            if (groupListBean == null) {
                showEmpty();
                return;
            }
            if (groupListBean.getList().size() == 0) {
                showEmpty();
            } else {
                binding.rec.setVisibility(View.VISIBLE);
                emptyBinding3.getRoot().setVisibility(View.GONE);
                // 更新数据
                circleAdapter.updateCircles(true, groupListBean.getList());
                // The listener finds the tapped circle in this response's list and passes its
                // isMember flag, its id and the position to the presenter. The id must be a
                // numeric string because it is parsed to int. onMemberToggled later flips that row
                // in the adapter.
                circleAdapter.setAttentionListener(position -> {
                    CircleBean dataBean = groupListBean.getList().get(position);
                    getPresenter().joinCircle(dataBean.getIsMember(), Integer.parseInt(dataBean.getId()), position);
                });
            }
        } else {
            // A page shorter than pageSize marks the end: with 15 per page, a 9-item page stops
            // further load-more, and those 9 items are still appended.
            if (groupListBean.getList().size() < pageSize) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            circleAdapter.updateCircles(false, groupListBean.getList());
        }
    }

    @Override
    public void onMemberToggled(int position) {
        circleAdapter.toggleMember(position);
    }

    @Override
    public void showError(String msg, String err) {

    }

}
