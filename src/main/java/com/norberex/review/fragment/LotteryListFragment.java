/*
 * Shows a paged list of lottery activities, fed by LotteryListPresenter with the injected
 * lotteryType. Each of the first load, pull-to-refresh and load-more calls loadLotteryList with
 * the current page and page size, and the presenter answers through showLotteryList, which
 * replaces the adapter's data on the first page and appends on later pages. Item taps open one of
 * two shop screens depending on the activity status, and taps on the arrow views expand or
 * collapse an item's user list in place.
 */
package com.norberex.review.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.base.BaseRefreshFragment;
import com.norberex.review.R;
import com.norberex.review.bean.LotteryListData;
import com.norberex.review.presenter.LotteryListPresenter;

import lottery.LotteryListAdapter;
import review.contract.LotteryListView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

@Route(path = "/review/LotteryListFragment")
public class LotteryListFragment extends BaseRefreshFragment<LotteryListView, LotteryListPresenter> implements LotteryListView {

    /**
     * 抽奖类型
     */
    @Autowired(name = "key_lottery_type")
    public int lotteryType;

    /**
     * Assigned in createAdapter; initListener and showLotteryList dereference it, so both must run
     * after createAdapter.
     */
    public LotteryListAdapter adapter;

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();

        // Only the expandUserList flag changes, and notifyItemChanged redraws just that row;
        // clicks on any other child view are ignored.
        adapter.setOnChildClickListener(new LotteryListAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(int position, View view) {
                if (R.id.m_zhongjiang_arrow == view.getId()) {
                    adapter.getData().get(position).expandUserList = true;
                    adapter.notifyItemChanged(position);

                } else if (R.id.m_zhongjiang_arrow_up == view.getId() || R.id.m_zhongjiang_arrow_up1 == view.getId()) {
                    adapter.getData().get(position).expandUserList = false;
                    adapter.notifyItemChanged(position);
                }
            }
        });

        adapter.setOnItemClickListener(new LotteryListAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // Status "5" opens the draw screen with the product and activity ids; any other
                // status, including null, opens the detail screen with only the activity id.
                if (TextUtils.equals(adapter.getData().get(position).getAct_status(), "5")) {
                    ARouter.getInstance()
                            .build("/shop/LotteryDrawActivity")
                            .withString("key_goods_id", adapter.getData().get(position).getProduct_id())
                            .withString("key_product_list_activity_id", adapter.getData().get(position).getId())
                            .navigation();
                } else {

                    ARouter.getInstance()
                            .build("/shop/LotteryDetailActivity")
                            .withString("key_lottery_active_id", adapter.getData().get(position).getId())
                            .navigation(activity);
                }
            }
        });

    }

    @Override
    public void lazyLoad() {
        // Passes getPage() as the presenter's pageNum argument together with the current
        // page index.
        getPresenter().loadLotteryList(lotteryType, getPage(), getPageSize());
    }

    @Override
    public boolean hasItemDecoration() {
        return true;
    }

    @Override
    public LotteryListPresenter createPresenter() {
        return new LotteryListPresenter();
    }

    /**
     * Which branch runs depends on the page state at the time the response arrives, so a refresh
     * that resets the page replaces stale rows.
     */
    @Override
    public void showLotteryList(List<LotteryListData> lotteryListData) {
        if (isFirstPage()) {
            adapter.setList(lotteryListData);
        } else {
            adapter.appendData(lotteryListData);
        }
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        adapter = new LotteryListAdapter(activity);
        return adapter;
    }

    @Override
    public OnLoadMoreListener createLoadMoreListener() {
        return new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both indicators are stopped before the request is sent, so they do not wait for
                // the network result.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The page is advanced before the request so the next page is fetched; the
                // presenter never calls back when data is null, so the page stays advanced in that
                // case.
                nextPage();
                getPresenter().loadLotteryList(lotteryType, getPage(), getPageSize());
            }
        };
    }

    @Override
    public OnRefreshListener createRefreshListener() {
        return new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Resetting to page 1 makes the response go through the replace branch of
                // showLotteryList instead of appending.
                setPage(1);
                getPresenter().loadLotteryList(lotteryType, getPage(), getPageSize());
            }
        };
    }
}
