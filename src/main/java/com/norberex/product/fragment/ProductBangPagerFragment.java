/*
 * Shows one horizontally scrolling row of ranking lists for the new-product page. ARouter fills
 * tabId and rankType from the route arguments, since needArouterInject returns true. lazyLoad then
 * asks ProductFragmentPresenter for data with those two values, and the presenter answers through
 * showNewProducts, which refills rankProductLists and refreshes the adapter. initListener
 * dereferences rankAdapter, so it needs initView, which creates the adapter, to have run first.
 */
package com.norberex.product.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.SearchDefault;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.product.bean.NewProductBean;
import com.norberex.product.bean.NewProductRankProductBean;
import com.norberex.product.bean.NewProductRankProductListBean;
import com.norberex.product.presenter.ProductFragmentPresenter;
import com.norberex.shop.R;

import app.context.AppContext;
import com.norberex.base.log.Logger;
import app.util.ScreenUtils;
import app.ui.decor.HorizontalEdgeCountDecoration;
import app.product.adapter.ProductRankAdapter;
import app.product.view.ProductView;
import app.shop.binding.ProductBangPagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 新品 -> 榜单
 */
@Route(path = "/shop/product/ProductBangPagerFragment")
public class ProductBangPagerFragment extends BaseBindingFragment<ProductBangPagerBinding, ProductView, ProductFragmentPresenter> implements ProductView {

    @Autowired(name = "key_tab_id")
    public int tabId;
    @Autowired(name = "key_rank_type")
    public int rankType;

    /**
     * Final, and refilled in place by showNewProducts; this same instance is the one
     * initRecyclerView hands to the adapter, and notifyDataSetChanged then redraws it.
     */
    public final List<NewProductRankProductListBean> rankProductLists = new ArrayList<>(); // 榜单商品列表实体列表
    public ProductRankAdapter rankAdapter;
    /**
     * Kept so showNewProducts can remove the previous decoration before adding one sized for the
     * new item count; without that, decorations would stack up on every load.
     */
    public HorizontalEdgeCountDecoration itemDecoration;

    @Override
    public void initListener() {
        rankAdapter.setOnItemClickListener(new ProductRankAdapter.ProductItemClickListener() {
            @Override
            public void onItemClick(NewProductRankProductListBean rankList) {
                // A tabId of 0 falls back to the list's own ds_tab_id; for example, tabId 0 with
                // ds_tab_id 5 sends 5, while tabId 3 sends 3 whatever the item holds.
                int finalTabId = tabId == 0 ? rankList.ds_tab_id : tabId;
                // 跳转到榜单聚合页
                ARouter.getInstance().build("/shop/product/ProductRankActivity")
                        .withInt("key_tab_id", finalTabId)
                        .withInt("key_rank_type", rankType)
                        .withInt("key_product_rank_id", rankList.id)
                        .navigation();
            }

            // Opens the product detail page with the product's int id turned into text, and with
            // topic id and name taken from the enclosing list rather than from the product.
            @Override
            public void onSubItemClick(NewProductRankProductListBean rankList, NewProductRankProductBean product) {
                // 商品详情
                ARouter.getInstance().build("/shop/ShopDetailActivity").
                        withInt("key_shop_details_from_type", 7).
                        withString("key_shop_product_id", product.id + "").
                        withString("key_shop_topic_id", rankList.topic_id).
                        withString("key_shop_topic_name", rankList.topic_name).
                        navigation();
            }
        });
    }

    @Override
    public void initView(View view) {
        // The loading view stays up until showNewProducts hides it, which it does even when data
        // is null.
        binding.mEmptyViewLoading.setVisibility(View.VISIBLE);

        initRecyclerView();
    }

    @Override
    public void lazyLoad() {
        // With no presenter attached no request is made, so the loading view stays visible.
        if (getPresenter() == null) return;
        getPresenter().loadNewProducts(tabId, rankType);
        Logger.d("请求首页榜单数据");
    }

    @Override
    public ProductFragmentPresenter createPresenter() {
        return new ProductFragmentPresenter();
    }

    @Override
    public ProductBangPagerBinding inflateBinding(LayoutInflater inflater) {
        return ProductBangPagerBinding.inflate(inflater);
    }

    public final void initRecyclerView() {
        rankAdapter = new ProductRankAdapter(rankProductLists);
        binding.mBangRecyclerView.setAdapter(rankAdapter);
        // Horizontal and not reversed, so ranking lists sit side by side in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.mBangRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void showNewProducts(NewProductBean data) {
        binding.mEmptyViewLoading.setVisibility(View.GONE);
        if (data == null) return;

        // Clearing first means a null or empty rank_product_list leaves the row empty instead of
        // showing the previous load, whereas a null data returns above and keeps the old items.
        rankProductLists.clear();
        if (data.rank_product_list != null && !data.rank_product_list.isEmpty()) {
            rankProductLists.addAll(data.rank_product_list);
        }
        if (itemDecoration != null) {
            binding.mBangRecyclerView.removeItemDecoration(itemDecoration);
        }
        ScreenUtils.isPad();
        int spaceWidth = AppContext.getDimen(R.dimen.dp_16);
        // Rebuilt with the current count, so for example four lists give a decoration built for
        // four items, with dp_16 as its spacing argument.
        itemDecoration = new HorizontalEdgeCountDecoration(0, rankProductLists.size(), 0, spaceWidth);
        binding.mBangRecyclerView.addItemDecoration(itemDecoration);
        // A full refresh, because the whole list was replaced.
        rankAdapter.notifyDataSetChanged();
    }

    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public void showSearchDefault(SearchDefault data) {

    }
}
