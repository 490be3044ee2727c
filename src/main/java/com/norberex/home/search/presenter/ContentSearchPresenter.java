package com.norberex.home.search.presenter;

import app.mvp.base.BasePresenter2;
import app.mvp.base.BaseView;
import com.norberex.basecore.base.BasePresenter;

/**
 * Declares no requests of its own, so only inherited BasePresenter behaviour applies.
 */
public class ContentSearchPresenter extends BasePresenter<BaseView> implements BasePresenter2{

}
