package com.norberex.my.presenter;

import com.norberex.basecore.base.BasePresenter;

import app.core.common.mvp.base.IPresenter;

/**
 * Empty presenter bound to no particular view type; it adds nothing to BasePresenter.
 */
public class UserProductPresenter extends BasePresenter<Object> implements IPresenter {
}
