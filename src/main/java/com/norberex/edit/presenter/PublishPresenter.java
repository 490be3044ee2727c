package com.norberex.edit.presenter;

import com.norberex.basecore.base.BasePresenter;

import app.mvp.base.BasePresenter2;

/**
 * Presenter with no members of its own.
 */
public class PublishPresenter extends BasePresenter<Object> implements BasePresenter2 {

}
