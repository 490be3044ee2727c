/*
 * Lets the current user select products from their store list and delete them in one request.
 * initView builds the two-column grid adapter and the selection list, which initListener and the
 * presenter callbacks both use, so it must run first. Tapping an item toggles its check flag and
 * updates the selected count shown on the delete button. Confirming the delete dialog gathers the
 * checked items and sends their ids to the presenter. onProductsRemoved then either drops those
 * items locally or reloads the list if every item was chosen.
 */
package com.norberex.shop.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.shop.R;
import com.norberex.shop.adapter.StoreListAdapter;
import com.norberex.shop.bean.StoreProductBean;
import com.norberex.shop.bean.StoreProductData;
import com.norberex.shop.presenter.ProductManagePresenter;

import app.util.holder.ValueHolder;
import com.norberex.base.log.Logger;
import app.user.session.UserManager;
import app.shop.binding.ProductManageActivityBinding;
import app.shop.callback.StoreProductView;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import skin.support.content.res.SkinCompatResources;

/**
 * 管理页面
 */
@Route(path = "/shop/ProductManageActivity")
public class ProductManageActivity extends BaseBindingActivity<ProductManageActivityBinding, StoreProductView, ProductManagePresenter> implements StoreProductView {

    public StoreListAdapter listAdapter;
    /**
     * Number of checked items. The item click listener keeps it in step with the check flags, and
     * it is reset to 0 after a removal.
     */
    public int selectedCount = 0;
    /**
     * Items sent in the last delete request; filled when the dialog is confirmed and cleared in
     * onProductsRemoved.
     */
    public ArrayList<StoreProductData> selectedProducts;
    public TwoOptionDialog deleteDialog;
    /**
     * True while a reload follows a delete of every item; showStoreProduct finishes the screen if
     * that reload comes back empty.
     */
    public boolean pendingRefresh = false;

    @Override
    public StoreProductView getView() {
        return this;
    }

    @Override
    public void showStoreProduct(final StoreProductBean storeProductBean) {
        listAdapter.setMode(4);
        listAdapter.setList(storeProductBean.getProduct_data());
        // The screen closes only when a reload after removing all items returns an empty list. A
        // null list or any non-empty list clears the pending flag instead.
        if (storeProductBean.getProduct_data() != null && storeProductBean.getProduct_data().size() == 0
                && pendingRefresh) {
            finish();
        } else {
            pendingRefresh = false;
        }
    }

    @Override
    public void onProductsRemoved() {
        //用户将商品全部删除的话，返回上一级
        if (selectedProducts.size() == listAdapter.getData().size()) {
            // When the removed items made up the whole list, the list is fetched again from the
            // server instead of being emptied locally.
            getPresenter().loadStoreProducts(UserManager.getInstance().getUid(), 0, 1);
            pendingRefresh = true;
        } else {
            for (StoreProductData it : selectedProducts) {
                listAdapter.remove(it);
            }
        }

        // Selection state is reset in both branches, and the delete button goes back to its
        // disabled state.
        selectedProducts.clear();
        selectedCount = 0;
        updateDeleteButton(false);
    }

    @Override
    public ProductManagePresenter createPresenter() {
        return new ProductManagePresenter();
    }

    @Override
    public ProductManageActivityBinding getViewBinding() {
        return ProductManageActivityBinding.inflate(getLayoutInflater());
    }

    /**
     * 更新删除按钮
     */
    public final void updateDeleteButton(boolean canDelete) {
        // When disabled, the button reads plain "删除" in color c4_3. When enabled, it shows the
        // count in c29, for example "删除(3)" for three checked items.
        if (!canDelete) {
            viewBinding.tvDelNum.setText("删除");
            viewBinding.tvDelNum.setTextColor(SkinCompatResources.getColor(activity, R.color.c4_3));
            viewBinding.tvDelNum.setEnabled(false);
        } else {
            viewBinding.tvDelNum.setText(String.format("删除(%s)", selectedCount));
            viewBinding.tvDelNum.setTextColor(SkinCompatResources.getColor(activity, R.color.c29));
            viewBinding.tvDelNum.setEnabled(true);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getPresenter().loadStoreProducts(UserManager.getInstance().getUid(), 0, 1);
    }

    @Override
    public void initListener() {
        super.initListener();
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                StoreProductData productData = listAdapter.getData().get(position);
                if (productData.isCheck()) {
                    productData.setCheck(false);
                    // The guard keeps the count from going below zero.
                    if (selectedCount > 0) {
                        selectedCount--;
                    }
                } else {
                    productData.setCheck(true);
                    selectedCount++;
                }
                updateDeleteButton(selectedCount > 0);
                // Writing the item back at its position redraws that row with its new check state.
                listAdapter.setData(position, productData);
            }
        });

        // Clicks on the delete button within one second of the last accepted click are ignored,
        // and the subscription ends with the activity lifecycle.
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.tvDelNum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The dialog is created on first use and reused after that.
                        if (deleteDialog == null) {
                            deleteDialog = new TwoOptionDialog(activity);
                        }

                        deleteDialog.showInfo("确定要删除吗？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteDialog.dismiss();
                            }
                        }, "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteDialog.dismiss();
                                int size = listAdapter.getData().size();
                                StringBuilder ids = new StringBuilder();
                                // Checked items are collected in list order, and their shop
                                // product ids are joined with commas, so checked ids 7 and 9 give
                                // "7,9".
                                for (int i = 0; i < size; i++) {
                                    if (listAdapter.getData().get(i).isCheck()) {
                                        selectedProducts.add(listAdapter.getData().get(i));
                                        if (ids.length() > 0) {
                                            ids.append(",");
                                        }
                                        ids.append(listAdapter.getData().get(i).getShop_product_id());
                                    }
                                }
                                Logger.e("hchchc ids ===" + ids.toString());
                                getPresenter().removeProduct(ids.toString());
                            }
                        }, "确定");
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("管理");
        viewBinding.smartRefreshLayout.setEnableRefresh(false);
        viewBinding.rvBaseList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        listAdapter = new StoreListAdapter(null);
        viewBinding.rvBaseList.setAdapter(listAdapter);
        selectedProducts = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        // Posts a ValueHolder carrying 102 on the default EventBus each time this screen is
        // destroyed.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder<>(102));
        super.onDestroy();
    }
}
