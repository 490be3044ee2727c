package com.norberex.shop.presenter;

import com.norberex.basecore.base.BasePresenter;

import app.mvp.base.BasePresenter2;
import app.shop.callback.ShopBaseView;

/**
 * Presenter with no behaviour of its own; the view is the shop marker view.
 */
public class ProductManagerListPresenter extends BasePresenter<ShopBaseView> implements BasePresenter2 {
}
