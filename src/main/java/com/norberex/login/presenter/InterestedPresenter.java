/*
 * An empty presenter typed on Object, adding no members of its own.
 */
package com.norberex.login.presenter;

import com.norberex.basecore.base.BasePresenter;

import app.mvp.base.BasePresenter2;

public class InterestedPresenter extends BasePresenter<Object> implements BasePresenter2 {

}
