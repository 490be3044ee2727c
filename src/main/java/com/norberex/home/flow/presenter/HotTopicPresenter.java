/*
 * Declares no members; behaviour comes from BasePresenter, with an Object view type.
 */
package com.norberex.home.flow.presenter;

import com.norberex.basecore.base.BasePresenter;

import app.mvp.base.BasePresenter2;

public class HotTopicPresenter extends BasePresenter<Object> implements BasePresenter2 {

}
