/*
 * Shows a category's topics, filtered by an attribute type, as a tappable list. onCreate parses
 * both values from the arguments, lazyLoad requests the current page, and showAllCircles appends
 * each non-empty page, advances the page counter and turns load-more on, or turns it off when a
 * page comes back empty. Tapping an item opens that topic's detail screen.
 */
package com.norberex.shop.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basebean.CircleAllData;
import com.norberex.common.base.BaseRefreshFragment;
import com.norberex.shop.adapter.allproduct.ProductListAdapter;
import com.norberex.shop.presenter.ProductListPresenter;

import app.shop.callback.CircleAllView;

import java.util.ArrayList;
import java.util.List;

public class ProductListFragment extends BaseRefreshFragment<CircleAllView, ProductListPresenter> implements CircleAllView {

    public ProductListAdapter adapter;
    /**
     * Handed to the adapter in createAdapter as its backing list.
     */
    public List<CircleAllData> dataList;
    public static String categoryKey = "category_type";
    public static String attrTypeKey = "attr_type";
    public int categoryType;
    public int attrType;

    public static ProductListFragment newInstance(String categoryType, String attrType) {
        ProductListFragment productListFragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(categoryKey, categoryType);
        bundle.putString(attrTypeKey, attrType);
        productListFragment.setArguments(bundle);
        return productListFragment;
    }

    @Override
    public void showAllCircles(List<CircleAllData> data) {
        // The page counter advances only after a non-empty page, so the next request built from
        // getPage asks for the following one.
        if (data != null && data.size() > 0) {
            refreshBinding.container.setEnableLoadMore(true);
            nextPage();
            adapter.addData(data);
            adapter.notifyDataSetChanged();
        } else {
            refreshBinding.container.setEnableLoadMore(false);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked item's gid is sent as the topic id.
                CircleAllData circleAllData = (CircleAllData) adapter.getData().get(position);
                ARouter.getInstance().build("/shop/TopicDetailsActivity")
                        .withBoolean("key_shop_topic_from_find", true)
                        .withString("key_shop_topic_id", circleAllData.getGid())
                        .navigation();
            }
        });
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        dataList = new ArrayList<>();
    }

    @Override
    public void lazyLoad() {
        getPresenter().loadProductTopics(categoryType, attrType, getPage());
    }

    @Override
    public boolean isRefreshEnabled() {
        // Both start off; showAllCircles later switches load-more on directly on the container.
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // attrType, parsed in onCreate, is passed to the adapter; without arguments it is 0.
        adapter = new ProductListAdapter(dataList, attrType);
        return adapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both values stay 0.
        if (getArguments() != null) {
            String categoryTypeString = getArguments().getString(categoryKey);
            String attrTypeString = getArguments().getString(attrTypeKey);
            // Both strings must be integers; a non-numeric or missing value makes Integer.parseInt
            // throw NumberFormatException.
            categoryType = Integer.parseInt(categoryTypeString);
            attrType = Integer.parseInt(attrTypeString);
        }
    }

    @Override
    public ProductListPresenter createPresenter() {
        return new ProductListPresenter();
    }
}
