/*
 * Shows the ranking tab: a search bar that flips through suggested keywords, a list of ranking
 * cards, and an embedded content feed below them. Every load in this class goes through the
 * pull-to-refresh layout: lazyLoad or a tap on the background overlay calls autoRefresh, and the
 * refresh listener then asks the presenter to reset and load. When the SearchDefaultView callback
 * showSearchDefault arrives, it refills the flipper and calls showRankList, which sets the cards,
 * refreshes or creates the feed fragment, hides the overlay and ends the refresh. initView must
 * run first, because it wires the flipper binding, the refresh listeners and the adapter those
 * later steps use.
 */
package com.norberex.home.rank.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basebean.SearchDefault;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.service.IHomeService;
import com.norberex.home.R;
import com.norberex.home.rank.adapter.RankTopAdapter;
import com.norberex.home.rank.presenter.RankFragmentPresenter;
import com.norberex.home.rank.vo.RankTopVo;

import app.util.ScreenUtils;
import app.ui.binding.SearchFlipperBinding;
import app.ui.decor.VerticalEdgeAdapterDecoration;
import app.home.binding.RankMainBinding;
import home.search.mvp.SearchDefaultView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.TimeUnit;
import skin.support.content.res.SkinCompatResources;

/**
 * 排行榜
 */
@Route(path = "/home/RankFragment")
public class RankFragment extends BaseBindingFragment<RankMainBinding, SearchDefaultView, RankFragmentPresenter> implements SearchDefaultView {

    /**
     * Binding of the included search bar; it is set in initView and checked for null before the
     * flipper is touched.
     */
    public SearchFlipperBinding searchFlipperBinding;
    /**
     * Created in initRecyclerView; showRankList writes into it, so that setup must run first.
     */
    public RankTopAdapter rankTopAdapter;
    /**
     * Embedded feed fragment; it stays null until the first showRankList creates it, and later
     * calls refresh it through IHomeService instead of replacing it.
     */
    public Fragment focusFragment;
    /**
     * Kept so initRecyclerView can remove the earlier decoration before adding a new one, which
     * stops the 12dp spacing from stacking if setup runs more than once.
     */
    public RecyclerView.ItemDecoration itemDecoration;

    @Override
    public void initListener() {
        // Taps on the background overlay start a refresh; throttleFirst drops further taps within
        // one second, and the as(bindToLifecycle()) step ties the subscription to the fragment.
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.mBackground)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindToLifecycle())
                .subscribe(o -> {
                    binding.mMainPagerRefreshLayout.autoRefresh();
                });
    }

    @Override
    public void initView(View root) {
        searchFlipperBinding = binding.includeHomeLayoutSearch;
        // The overlay stays visible until showRankList hides it after a load.
        binding.mBackground.setVisibility(View.VISIBLE);
        // Flipper, refresh and list setup happen here, before lazyLoad can start a refresh that
        // reaches showRankList and the adapter.
        initSearchFlipper();
        initRefresh();
        initRecyclerView();
    }

    @Override
    public void lazyLoad() {
        // The refresh listener set in initRefresh reacts to this and calls the presenter.
        binding.mMainPagerRefreshLayout.autoRefresh();
    }

    @Override
    public void showSearchDefault(SearchDefault data) {
        // The flipper is filled before the list; null is passed because showRankList does not read
        // its argument.
        fillSearchFlipper(data);
        showRankList(null);
    }

    @Override
    public RankFragmentPresenter createPresenter() {
        return new RankFragmentPresenter();
    }

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public RankMainBinding inflateBinding(LayoutInflater inflater) {
        return RankMainBinding.inflate(inflater);
    }

    /**
     * 初始化列表
     */
    public final void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.mBangRecyclerView.setLayoutManager(linearLayoutManager);

        rankTopAdapter = new RankTopAdapter();
        binding.mBangRecyclerView.setAdapter(rankTopAdapter);

        // Removes a decoration left by an earlier call, so repeated setup does not add the spacing
        // twice.
        if (itemDecoration != null) {
            binding.mBangRecyclerView.removeItemDecoration(itemDecoration);
        }

        // Adds 12dp of vertical edge spacing, converted to pixels, and gives the decoration the
        // adapter.
        itemDecoration = new VerticalEdgeAdapterDecoration(
                ScreenUtils.dpToPx(12.0F),
                rankTopAdapter,
                0, 0);
        binding.mBangRecyclerView.addItemDecoration(itemDecoration);

        // Only these three user slot views report child clicks; taps elsewhere on a card go to the
        // item click listener instead.
        rankTopAdapter.addChildClickViewIds(R.id.m_bang_user_01, R.id.m_bang_user_02, R.id.m_bang_user_03);
        rankTopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Slot views 01, 02 and 03 map to userList indexes 0, 1 and 2, and each opens that
                // user's home page with the id as a string and follow source 1. For example,
                // tapping the second slot on the card at position 4 sends userList.get(1).id of
                // item 4.
                RankTopVo rankTopVo = (RankTopVo) adapter.getData().get(position);
                if (R.id.m_bang_user_01 == view.getId()) {
                    ARouter.getInstance().build("/my/UserHomeActivity")
                            .withInt("key_follow_source", 1)
                            .withString("key_person_uid", String.valueOf(rankTopVo.userList.get(0).id))
                            .navigation();

                } else if (R.id.m_bang_user_02 == view.getId()) {
                    ARouter.getInstance().build("/my/UserHomeActivity")
                            .withInt("key_follow_source", 1)
                            .withString("key_person_uid", String.valueOf(rankTopVo.userList.get(1).id))
                            .navigation();
                } else if (R.id.m_bang_user_03 == view.getId()) {
                    ARouter.getInstance().build("/my/UserHomeActivity")
                            .withInt("key_follow_source", 1)
                            .withString("key_person_uid", String.valueOf(rankTopVo.userList.get(2).id))
                            .navigation();
                }
            }
        });

        // Tapping a card outside the user slots opens the user ranking screen, and no card data is
        // passed.
        this.rankTopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //跳转到用户排行榜
                ARouter.getInstance().build("/home/UserRankActivity")
                        .navigation();
            }
        });
    }

    /**
     * 初始化focusFragment
     */
    public final void initFocusFragment() {
        // Creates the feed fragment through ARouter with fixed arguments: tab type 0, category id
        // "0" and focus-from 4.
        focusFragment = (Fragment) ARouter.getInstance()
                .build("/home/FocusFlowFragment")
                .withInt("KEY_TAB_TYPE", 0)
                .withString("key_cateId_id", String.valueOf(0))
                .withInt("key_focus_from", 4)
                .navigation();

        // commitNowAllowingStateLoss runs the replace at once and does not throw if state was
        // already saved, so the fragment is attached before showRankList returns.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.layout_judge_recycle, focusFragment)
                .commitNowAllowingStateLoss();
    }

    /**
     * 初始化搜索栏
     */
    public final void initSearchFlipper() {
        // Tapping the flipper opens search with the keyword currently shown, or with an empty
        // string when no child is displayed.
        searchFlipperBinding.vfSearchKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchFlipperBinding != null) {
                    View currentView = searchFlipperBinding.vfSearchKey.getCurrentView();
                    // The cast holds because fillSearchFlipper adds only TextView children.
                    String defKey = currentView == null ? "" : ((TextView) currentView).getText().toString();
                    ARouter.getInstance().build("/home/AllSearchActivity")
                            .withInt("key_home_search_type", 2)
                            .withString("key_home_search_result", defKey)
                            .navigation(RankFragment.this.activity);
                }
            }
        });
    }

    /**
     * 初始化刷新
     */
    public final void initRefresh() {
        // Pull-to-refresh is on and load-more is off, so paging never fires the empty load-more
        // listener.
        binding.mMainPagerRefreshLayout.setEnableRefresh(true);
        binding.mMainPagerRefreshLayout.setEnableLoadMore(false);
        binding.mMainPagerRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner started by autoRefresh keeps running until showRankList calls
                // finishRefresh, which is the only place that call appears.
                getPresenter().reset();
                getPresenter().loadRank(null);
            }
        });

        binding.mMainPagerRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * 填充头部
     */
    public final void fillSearchFlipper(SearchDefault data) {
        // Returns early if initView has not yet set the binding.
        if (searchFlipperBinding == null) {
            return;
        }
        // Old keywords are stopped and cleared before data is checked, so a null response leaves
        // the flipper blank instead of showing stale keywords.
        searchFlipperBinding.vfSearchKey.stopFlipping();
        searchFlipperBinding.vfSearchKey.removeAllViews();
        if (data == null || data.getContent() == null) {
            return;
        }
        // Each suggestion becomes a full-width, single-line TextView that is cut off with an
        // ellipsis at the end. Its color comes from the skin resources, so it follows the active
        // skin.
        for (int i = 0; i < data.getContent().size(); i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            TextView textView = new TextView(activity);
            textView.setText(data.getContent().get(i).getContent());
            textView.setTextColor(SkinCompatResources.getColor(activity, R.color.c15));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setIncludeFontPadding(false);
            textView.setMaxLines(1);
            textView.setLayoutParams(layoutParams);

            searchFlipperBinding.vfSearchKey.addView(textView);
        }
        // Flipping starts only with two or more keywords. One keyword stays static, and zero
        // leaves the flipper empty.
        if (data.getContent().size() > 1) {
            searchFlipperBinding.vfSearchKey.startFlipping();
        }
    }

    /**
     * 排行榜数据
     */
    public void showRankList(Object data) {
        // The cards come from RankTopVo.mockRankTopData, not from the data argument. A null or
        // empty list hides the recycler view; otherwise setList replaces all cards.
        List<RankTopVo> rankTopVoList = RankTopVo.mockRankTopData();

        //设置榜单列表
        if (rankTopVoList == null || rankTopVoList.isEmpty()) {
            binding.mBangRecyclerView.setVisibility(View.GONE);
        } else {
            binding.mBangRecyclerView.setVisibility(View.VISIBLE);
            rankTopAdapter.setList(rankTopVoList);
        }

        //设置榜单频率
        binding.mRankGengxinPinlvTxt.setText("按内容热度排行，每小时更新一次");

        //刷新或初始化内容流
        if (focusFragment != null) {
            // Later calls ask the home service to refresh the existing feed; the first call
            // creates and attaches it instead.
            IHomeService iHomeService = (IHomeService) ARouter.getInstance().build("/home/HomeServiceImpl").navigation();
            iHomeService.refreshHome(focusFragment);
        } else {
            initFocusFragment();
        }

        //改变刷新状态
        binding.mBackground.setVisibility(View.GONE);
        // finishRefresh(true) stops the spinner started by autoRefresh and marks the refresh as
        // successful.
        binding.mMainPagerRefreshLayout.finishRefresh(true);
    }
}
