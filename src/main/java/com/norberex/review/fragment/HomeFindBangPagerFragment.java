/*
 * Horizontal strip of rank lists for one home tab and rank type. ARouter injects tabId and
 * rankInfoType, and initView shows the loading view and builds RankListAdapter over
 * rankProductList. lazyLoad asks HomeFindFragmentPresenter for data with both values, and
 * showFindInfo hides the loading view and refills the list in place. initView has to run before
 * initListener, which attaches the click handler to the adapter created there.
 */
package com.norberex.review.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.review.bean.RankProductListBean;
import com.norberex.review.dto.HomeFindRespDto;
import com.norberex.review.presenter.HomeFindFragmentPresenter;

import app.review.adapter.RankListAdapter;
import com.norberex.base.log.Logger;
import review.binding.FindBangPagerBinding;
import review.contract.HomeFindView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/review/HomeFindBangPagerFragment")
public class HomeFindBangPagerFragment extends BaseBindingFragment<FindBangPagerBinding, HomeFindView, HomeFindFragmentPresenter> implements HomeFindView {
    @Autowired(name = "key_home_find_tab_id")
    public int tabId = 0;//二级分类ID
    @Autowired(name = "key_home_find_rank_info_type")
    public int rankInfoType;//排行榜类型
    public RankListAdapter adapter;
    /**
     * The adapter is built over this list, so showFindInfo only clears and refills it and then
     * notifies the adapter.
     */
    public final List<RankProductListBean> rankProductList = new ArrayList<>();

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public HomeFindFragmentPresenter createPresenter() {
        return new HomeFindFragmentPresenter();
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new RankListAdapter.RankItemClickListener() {
            @Override
            public void onItemClick(RankProductListBean rankProductListBean) {
                // The rank screen receives the same tab and rank type this page was opened with,
                // plus the tapped list's id.
                ARouter.getInstance()
                        .build("/shop/product/ProductRankActivity")
                        .withInt("key_tab_id", tabId)
                        .withInt("key_rank_type", rankInfoType)
                        .withInt("key_product_rank_id", rankProductListBean.id)
                        .navigation();
            }
        });
    }

    @Override
    public void initView(View view) {
        binding.loadingView.setVisibility(View.VISIBLE);
        initRecyclerView();
    }

    @Override
    public void showFindInfo(HomeFindRespDto dto) {
        binding.loadingView.setVisibility(View.GONE);
        // A null response still hides the loading view but leaves the current rows as they are.
        if (dto == null) {
            return;
        }
        // Clearing before the check means a null or empty rank_product_list empties the strip
        // rather than keeping old lists.
        rankProductList.clear();
        if (dto.rank_product_list != null && !dto.rank_product_list.isEmpty()) {
            rankProductList.addAll(dto.rank_product_list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void lazyLoad() {
        getPresenter().loadFindData(rankInfoType, tabId);
        Logger.d("请求首页榜单数据");
    }

    @Override
    public FindBangPagerBinding inflateBinding(LayoutInflater inflater) {
        return FindBangPagerBinding.inflate(inflater);
    }

    public final void initRecyclerView() {
        adapter = new RankListAdapter(rankProductList);
        binding.recyclerView.setAdapter(adapter);
        // A horizontal, non-reversed layout places the lists side by side starting from the first.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
    }
}
