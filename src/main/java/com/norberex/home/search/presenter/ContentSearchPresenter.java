package com.norberex.home.search.presenter;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.base.BasePresenter;

/**
 * Declares no requests of its own, so only inherited BasePresenter behaviour applies.
 */
public class ContentSearchPresenter extends BasePresenter<Object> implements BasePresenter2{

}
