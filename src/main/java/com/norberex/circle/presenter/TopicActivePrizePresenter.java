/*
 * Same empty shape as ActiveH5Presenter: nothing of its own beyond what BasePresenter and
 * BasePresenter2 supply.
 */
package com.norberex.circle.presenter;

import com.norberex.basecore.base.BasePresenter;

import app.mvp.base.BasePresenter2;
import app.net.callback.BaseCallback;

public class TopicActivePrizePresenter extends BasePresenter<BaseCallback> implements BasePresenter2 {
}
