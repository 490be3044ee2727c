package com.norberex.shop.presenter;

import com.norberex.basecore.base.BasePresenter;

import app.mvp.base.BasePresenter2;

/**
 * Presenter with no behaviour of its own; the view type is left as Object.
 */
public class FindFirstPresenter extends BasePresenter<Object> implements BasePresenter2 {
}
