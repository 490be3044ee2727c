/*
 * Declares an empty presenter bound to EmptyFlowView that adds no requests of its own.
 */
package com.norberex.home.search.presenter;

import app.mvp.base.BasePresenter2;
import home.flow.mvp.EmptyFlowView;
import com.norberex.basecore.base.BasePresenter;

public class ContentSearchPresenter extends BasePresenter<EmptyFlowView> implements BasePresenter2{

}
