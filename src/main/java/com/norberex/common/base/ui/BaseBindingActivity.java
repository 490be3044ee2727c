/*
 * Adds MVP wiring to a view-binding activity. In onCreate, before super.onCreate, initPresenter
 * takes the view from getView and the presenter from getPresenter, then makes the presenter a
 * lifecycle observer, binds it to this activity and attaches the view. The navigation bar colour
 * is set in the same step. onDestroy clears both references after the superclass is done, and
 * error code 408 closes the screen.
 */
package com.norberex.common.base.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.R;

import app.mvp.base.BasePresenter2;
import app.mvp.base.BaseView;
import app.mvp.base.MvpComponent;
import app.core.base.res.ResUtils;
import app.base.util.RxLifecycleUtils;

import com.uber.autodispose.AutoDisposeConverter;

public abstract class BaseBindingActivity<VB extends androidx.viewbinding.ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseUIActivity<VB> implements MvpComponent<V, P> {
    public final String tag = getClass().getSimpleName();

    public P presenter;
    public V view;

    /**
     * Wires an extra presenter and view the same way initPresenter wires the main pair.
     */
    public void bindPresenter(BasePresenter presenter, BaseView view) {
        getLifecycle().addObserver(presenter);
        presenter.bindLifecycle(this);
        presenter.attachView(view);
    }


    public V getMvpView() {
        return view;
    }

    public P getMvpPresenter() {
        return presenter;
    }

    /**
     * The screen's presenter, made once by createPresenter.
     */
    @Override
    public P getPresenter() {
        // A null result from createPresenter is not cached, so each later call asks
        // createPresenter again.
        if (presenter == null) {
            presenter = createPresenter();
        }
        return presenter;
    }

    /**
     * Makes the screen's presenter; a screen without one returns null.
     */
    public P createPresenter() {
        return null;
    }

    public void initPresenter() {
        view = getView();
        presenter = getPresenter();
        if (null != presenter) {
            getLifecycle().addObserver(presenter);
            presenter.bindLifecycle(this);
            presenter.attachView(getMvpView());
        }
    }

    public void setView(V view) {
        this.view = view;
    }

    public final void initNavigationBar() {
        getWindow().setNavigationBarColor(ResUtils.getColor(R.color.b2));
    }

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    /**
     * 需要在BaseActivity中提供RxLifecycle支持，
     *
     * @return RxLifecycle提供支持
     */
    @Override
    public <T> AutoDisposeConverter<T> bindLifecycle() {
        return RxLifecycleUtils.bindLifecycle(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the presenter is attached before any setup that the
        // superclass onCreate starts.
        initPresenter();
        initNavigationBar();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so later calls through getMvpPresenter or getMvpView see null.
        setPresenter(null);
        setView(null);
    }

    @Override
    public void showError(String msg, String errorCode) {
        // Only code "408" closes the activity; other codes are ignored here.
        if ("408".equals(errorCode)) {
            this.finish();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
