package com.norberex.common.service;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.core.common.callback.ShopGoods;

/**
 * desc : 购物
 */
public interface IShopService extends IProvider {

    /**
     * Shop lists are acted on through their Fragment, but the publish popup needs an Activity.
     */
    void refreshCurrentPage(Fragment fragment);

    void searchProducts(Fragment fragment, int filter, String key);

    void updateRankInfo(Fragment fragment, int filter, String rankId, String title, String rankType);

    /**
     * The popup is anchored at the View, which is shown again when the popup closes.
     */
    void showPublishEditDialog(Activity activity, View anchor, ShopGoods listener);

}
