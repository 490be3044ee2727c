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
     * Shop screens open from a Fragment, but sharing needs an Activity.
     */
    void openShopHome(Fragment fragment);

    void openShopCategory(Fragment fragment, int id, String title);

    void openShopProductDetail(Fragment fragment, int productId, String source, String posi, String name);

    /**
     * The View argument is passed along with the goods when sharing.
     */
    void shareShopGoods(Activity activity, View imageUrl, ShopGoods shopGoods);

}
