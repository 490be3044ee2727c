/*
 * Binds a presenter to ShopBaseView with no behaviour of its own.
 */
package com.norberex.shop.presenter;

import com.norberex.basecore.base.BasePresenter;

import app.mvp.base.BasePresenter2;
import app.shop.callback.ShopBaseView;

public class ShopFindPresenter extends BasePresenter<ShopBaseView> implements BasePresenter2 {

}
