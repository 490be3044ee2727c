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
 * Routed service; each method acts only when the caller passes the matching fragment type, and any
 * other host, including null, is ignored without error.
 */
@Route(path = "/shop/ShopServiceImpl")
public class ShopServiceImpl implements IShopService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void openShopHome(Fragment fragmentHost) {
        // A host that is not a ProductMainFragment gets no refresh.
        if (fragmentHost instanceof ProductMainFragment) {
            ((ProductMainFragment) fragmentHost).refreshCurrentPage();
        }
    }

    @Override
    public void openShopCategory(Fragment fragmentHost, int rankType, String channelId) {
        // Only a BoardShopListFragment host runs the search.
        if (fragmentHost instanceof BoardShopListFragment) {
            ((BoardShopListFragment) fragmentHost).searchProducts(rankType, channelId);
        }
    }

    @Override
    public void openShopProductDetail(Fragment fragmentHost, int rankType, String productId, String categoryId, String skuId) {
        if (fragmentHost instanceof BoardShopListFragment) {
            ((BoardShopListFragment) fragmentHost).updateRankInfo(rankType, productId, categoryId, skuId);
        }
    }

    @Override
    public void shareShopGoods(Activity activity, View anchor, ShopGoods shopGoods) {
        // Showing a popup on a null, finishing or destroyed activity would fail, so the share
        // dialog is skipped in those cases.
        if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {
            PublishEditDialog dialog = new PublishEditDialog(activity, anchor);
            dialog.setListener(shopGoods);
            dialog.showWindow(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // On dismiss the anchor is made visible again and the window dim is reset to
                    // full opacity (alpha 1).
                    anchor.setVisibility(View.VISIBLE);
                    dialog.setWindowAlpha(1f);
                }
            });
        }
    }
}
