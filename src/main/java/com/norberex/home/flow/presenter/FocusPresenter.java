package com.norberex.home.flow.presenter;

import com.norberex.basecore.base.BasePresenter;
import app.mvp.base.BasePresenter2;

/**
 * 关注
 */
public class FocusPresenter extends BasePresenter<Object> implements BasePresenter2<Object> {
}
