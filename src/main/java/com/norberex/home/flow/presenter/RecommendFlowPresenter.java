/*
 * Declares no members; an EmptyFlowView presenter whose behaviour comes from BasePresenter.
 */
package com.norberex.home.flow.presenter;

import com.norberex.basecore.base.BasePresenter;

import home.flow.mvp.EmptyFlowView;
import app.mvp.base.BasePresenter2;

public class RecommendFlowPresenter extends BasePresenter<EmptyFlowView> implements BasePresenter2 {

}
