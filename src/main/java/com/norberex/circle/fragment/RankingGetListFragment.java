/*
 * Shows the paged ranking of users for one activity topic, reading the topic id, type and status
 * from navigation arguments. initListener uses the adapter created in initView, so initView must
 * run first. Each resume or visible-hint change restarts at page 1, and load-more fetches later
 * pages. The presenter answers through showRankList, which sets the header text by act_status and
 * type, replaces or appends rows, and turns load-more off after a short page.
 */
package com.norberex.circle.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.norberex.basebean.RankingListBean;
import com.norberex.basebean.RespRankingUser;
import com.norberex.circle.R;
import com.norberex.circle.R2;
import com.norberex.circle.adapter.ActiveRankAdapter;
import com.norberex.circle.contract.RankingGetListContacts;
import com.norberex.circle.presenter.RankingGetListPresenter;
import com.norberex.common.base.LazyBaseFragment;

public class RankingGetListFragment extends LazyBaseFragment<RankingGetListContacts.IView, RankingGetListPresenter> implements RankingGetListContacts.IView {

    @BindView(R2.id.user_num)
    TextView userNum;
    @BindView(R2.id.rank_rv)
    RecyclerView rvBaseList;

    @BindView(R2.id.join_get_ranking_info_rl)
    NestedScrollView joinGetRankingInfoRl;

    @BindView(R2.id.sign_in_integral_tv)
    TextView signInIntegralTv;
    @BindView(R2.id.rank_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.ranking_list_tip_tv)
    TextView rankingListTipTv;
    private ActiveRankAdapter rankAdapter;
    @BindView(R2.id.test_info_first_tv)
    TextView testInfoFirstTv;
    @BindView(R2.id.test_info_second_tv)
    TextView testInfoSecondTv;

    @BindView(R2.id.test_info_ll)
    LinearLayout testInfoLl;
    @BindView(R2.id.test_info_title_tv)
    TextView testInfoTitleTv;

    /**
     * Type "1" hides the ranking tip and, at act_status 2, shows the prize note. Any other value
     * shows the tip and the three-line obtain block.
     */
    @Autowired(name = "key_circle_active_type")
    String type;
    /**
     * Parsed with Integer.parseInt for every ranking request, so it must hold a decimal number
     * once injected.
     */
    @Autowired(name = "topic_detail_id")
    String topic_id = "";
    @Autowired(name = "active_title")
    String active_title;
    @Autowired(name = "active_detail_img")
    String active_detail_img;
    /**
     * Status 2 hides the sign-in text and shows prize or obtain info; 3 and every other value show
     * the end note.
     */
    @Autowired(name = "act_status")
    int act_status;

    /**
     * 1-based page index, reset to 1 on resume or show and advanced before each load-more request.
     */
    private int pageNum = 1;
    /**
     * Also the full-page threshold: a response with fewer rows turns load-more off.
     */
    private int pageSize = 10;
    /**
     * Set at the end of initView; visible-hint calls before then are ignored.
     */
    private boolean isCreated = false;
    @Override
    public RankingGetListPresenter createPresenter() {
        return new RankingGetListPresenter();
    }

    @Override
    protected void loadData() {


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.circle_fragment_ranking_get;
    }


    @Override
    protected void initListener() {
        super.initListener();

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer is finished at once rather than when data arrives. pageNum is raised
                // before the request, so the first load-more after page 1 asks for page 2.
                smartRefreshLayout.setEnableFooterTranslationContent(true);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                pageNum++;
                getPresenter().getRankList(Integer.parseInt(topic_id), pageNum, pageSize);

            }
        });
        rankAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The avatar is the only child view registered for clicks, so position picks the
                // clicked row's RespRankingUser. Its uid string is parsed to an int for the
                // profile route.
                RespRankingUser userBean = (RespRankingUser) adapter.getData().get(position);
                ARouter.getInstance()
                        .build("/my/PersonCenterOtherActivity")
                        .withInt("key_person_uid", Integer.parseInt(userBean.getUid()))
                        .withInt("key_follow_source", 2)
                        .navigation();

            }
        });
    }

    @Override
    protected void initView(View view) {
        // Must come first, since the type check below reads the injected field.
        ARouter.getInstance().inject(this);
        rankAdapter = new ActiveRankAdapter();
        rvBaseList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBaseList.setAdapter(rankAdapter);
        //设置点击事件
        rankAdapter.addChildClickViewIds(R.id.rank_user_avatar_img);
        rankAdapter.setUseEmpty(true);
        rankAdapter.setEmptyView(R.layout.circle_layout_rank_empty);
        if (type.equals("1")) {
            rankingListTipTv.setVisibility(View.GONE);
        } else {
            rankingListTipTv.setVisibility(View.VISIBLE);
        }
        isCreated = true;
        smartRefreshLayout.setEnableRefresh(false);

    }

    @Override
    public void showRankList(RankingListBean rankingListBean) {
        // Turned back on for every response and off again below for a short page, so a fresh
        // page-1 load restores paging after the end was reached.
        smartRefreshLayout.setEnableLoadMore(true);
        if (act_status == 2) {
            signInIntegralTv.setVisibility(View.GONE);
            if (type.equals("1")) {
                userNum.setVisibility(View.VISIBLE);
                userNum.setText(rankingListBean.getPrise_note());
            } else {
                testInfoLl.setVisibility(View.VISIBLE);
                testInfoTitleTv.setText(rankingListBean.getObtain().getOne());
                testInfoFirstTv.setText(rankingListBean.getObtain().getTwo());
                testInfoSecondTv.setText(rankingListBean.getObtain().getThree());
            }
        } else if (act_status == 3) {
            signInIntegralTv.setVisibility(View.VISIBLE);
            signInIntegralTv.setText(rankingListBean.getEnd_note());
        } else {
            signInIntegralTv.setVisibility(View.VISIBLE);
            signInIntegralTv.setText(rankingListBean.getEnd_note());
        }
        // With pageSize 10, a page of 7 rows disables load-more, while a page of exactly 10 leaves
        // it on, so one more request can return an empty page.
        if (rankingListBean.getList().size() < pageSize) {
            smartRefreshLayout.setEnableLoadMore(false);
        }
        // Page 1 replaces all rows, which is how a resume or re-show drops earlier pages; later
        // pages append.
        if (pageNum == 1) {
            rankAdapter.setList(rankingListBean.getList());
        } else {
            rankAdapter.addData(rankingListBean.getList());
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Nothing is requested until initView has created the views and adapter.
        if (!isCreated) {
            return;
        }
        if (isVisibleToUser) {
            pageNum = 1;
            getPresenter().getRankList(Integer.parseInt(topic_id), pageNum, pageSize);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        getPresenter().getRankList(Integer.parseInt(topic_id), pageNum, pageSize);
    }
}
