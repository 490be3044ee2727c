/*
 * Exposes an ARouter-registered implementation of IShopService so callers can act on shop screens
 * through the interface. Three methods check the host fragment's concrete type and forward the
 * call to it. Any other fragment type, or null, is silently ignored. The publish method shows a
 * popup anchored to a view and restores the anchor and window alpha when it closes.
 */
package com.norberex.shop.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.common.service.IShopService;
import com.norberex.product.fragment.ProductMainFragment;
import com.norberex.shop.fragment.BoardShopListFragment;

import app.core.common.callback.ShopGoods;
import app.shop.popup.PublishEditDialog;

/**
 * This path is the string key callers use to obtain this implementation through ARouter.
 */
@Route(path = "/shop/ShopServiceImpl")
public class ShopServiceImpl implements IShopService {
    /**
     * Nothing is set up here, so no call order is needed before the other methods.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void refreshCurrentPage(Fragment fragmentHost) {
        // instanceof is false for null, so a null host is ignored rather than causing a crash.
        if (fragmentHost instanceof ProductMainFragment) {
            ((ProductMainFragment) fragmentHost).refreshCurrentPage();
        }
    }

    @Override
    public void searchProducts(Fragment fragmentHost, int filter, String key) {
        // Only a BoardShopListFragment takes search and rank updates.
        if (fragmentHost instanceof BoardShopListFragment) {
            ((BoardShopListFragment) fragmentHost).searchProducts(filter, key);
        }
    }

    @Override
    public void updateRankInfo(Fragment fragmentHost, int filter, String rankId, String title, String rankType) {
        if (fragmentHost instanceof BoardShopListFragment) {
            ((BoardShopListFragment) fragmentHost).updateRankInfo(filter, rankId, title, rankType);
        }
    }

    @Override
    public void showPublishEditDialog(Activity activity, View anchor, ShopGoods listener) {
        // Showing a popup on a null, finishing or destroyed activity would fail, so the publish
        // dialog is skipped in those cases.
        if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {
            PublishEditDialog dialog = new PublishEditDialog(activity, anchor);
            dialog.setListener(listener);
            dialog.showWindow(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // When the popup closes, the anchor is made visible again.
                    anchor.setVisibility(View.VISIBLE);
                    // The window alpha is reset to 1f, which is fully opaque.
                    dialog.setWindowAlpha(1f);
                }
            });
        }
    }
}
