/*
 * Bottom popup that lists a work's products as buy entries and opens the shop detail page for the
 * one tapped. BasePopupWindow drives the setup: initView builds the vertical list and its
 * BuyListAdapter, and initListener then wires the close button and item clicks to that adapter, so
 * initView must have run first. Callers pass the products to showWindow, which fills the adapter
 * before showing.
 */
package com.norberex.home.details.work.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.view.BasePopupWindow;
import com.norberex.home.R;
import com.norberex.live.bean.WorksDetailBean2;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 购买入口列表
 */

public class ProductBuyListPopupWindow extends BasePopupWindow {
    private ImageView iv_pop_close;
    private RecyclerView rv_buy_list;

    private BuyListAdapter adapter;

    public ProductBuyListPopupWindow(Activity context, View root) {
        super(context, root, R.style.anim_bottom_to_top);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home_product_pop_buy_list;
    }

    @Override
    protected int getPopHeight() {
        // Height is 61.8% of the screen, truncated to int; for example, a 2000 px screen gives
        // 1236 px.
        return (int) (SystemUtils.getScreenHeight() * 0.618);
    }

    @Override
    protected void initView(View root) {
        iv_pop_close = root.findViewById(R.id.iv_pop_close);
        rv_buy_list = root.findViewById(R.id.rv_buy_list);
        rv_buy_list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        adapter = new BuyListAdapter();
        rv_buy_list.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // burst of taps calls hidden() once.
        RxView.clicks(iv_pop_close).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                hidden();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The list is read from the adapter handed to the callback. An empty or null list
                // returns before the cast and get(position).
                List<?> data = adapter.getData();
                if (data == null || data.isEmpty())
                    return;
                WorksDetailBean2.ProductBean productBean = (WorksDetailBean2.ProductBean) data.get(position);
                // From-type 8 and the tapped product's id travel as extras on the shop detail
                // route.
                ARouter.getInstance().build("/shop/ShopDetailActivity")
                        .withInt("key_shop_details_from_type", 8)
                        .withString("key_shop_product_id", productBean.getId())
                        .navigation();
            }
        });
    }

    public void showWindow(List<WorksDetailBean2.ProductBean> products) {
        // setList replaces the previous contents, so each call shows only the given products.
        adapter.setList(products);
        show();
    }
}
