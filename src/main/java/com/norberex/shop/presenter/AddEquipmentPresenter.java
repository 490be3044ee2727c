/*
 * Declares an empty presenter bound to ShopBaseView, with no state or requests of its own.
 */
package com.norberex.shop.presenter;

import com.norberex.basecore.base.BasePresenter;

import app.shop.callback.ShopBaseView;

public class AddEquipmentPresenter extends BasePresenter<ShopBaseView> {

}
