/*
 * Presenter with no members of its own, typed to a plain Object view.
 */
package com.norberex.my.presenter;

import com.norberex.basecore.base.BasePresenter;

import app.mvp.base.BasePresenter2;

public class MyWorksPresenter extends BasePresenter<Object> implements BasePresenter2 {
}
