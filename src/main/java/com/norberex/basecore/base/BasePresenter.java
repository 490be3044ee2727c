/*
 * Keeps a presenter's view and the LifecycleOwner that its Rx streams are tied to. attachView
 * stores the view and adopts it as the owner when none is set. bindLifecycle(owner) replaces the
 * owner at any time. detachView is marked for ON_DESTROY, but it runs only if the presenter is
 * added as an observer of a lifecycle, which this class does not do itself.
 */
package com.norberex.basecore.base;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.basecore.core.ApplicationContext;
import com.uber.autodispose.AutoDisposeConverter;

import app.base.util.RxLifecycleUtils;
import app.mvp.base.BaseView;

/**
 * Base of the presenters: holds the view and the lifecycle its requests are bound to
 * ({@code .as(bindLifecycle())} ends them when that lifecycle is destroyed).
 */
public class BasePresenter<V> implements LifecycleObserver {

    private V view;

    private LifecycleOwner lifecycleOwner;

    public void attachView(V view) {
        this.view = view;
        // Only the first view that is a LifecycleOwner becomes the owner. A later attachView keeps
        // the old owner, so call bindLifecycle to switch.
        if (lifecycleOwner == null && view instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) view;
        }
    }

    /**
     * For presenters that implement the raw BasePresenter2.
     */
    @SuppressWarnings("unchecked")
    public void attachView(BaseView view) {
        // The cast is unchecked because V is erased. A wrong view type fails only later, where the
        // view is used as V.
        attachView((V) view);
    }

    /**
     * For presenters that implement the raw IBasePresenter.
     */
    @SuppressWarnings("unchecked")
    public void attachView(IBaseView view) {
        attachView((V) view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * With no owner set, null is passed to RxLifecycleUtils as it is, so call attachView or
     * bindLifecycle before binding a stream.
     */
    public <T> AutoDisposeConverter<T> bindLifecycle() {
        return RxLifecycleUtils.bindLifecycle(lifecycleOwner);
    }

    public Context getContext() {
        // Tries BaseView, then IBaseView, then the view as a Context. After detachView the view is
        // null, none of these match, and the app context is returned.
        if (view instanceof BaseView) {
            return ((BaseView) view).getContext();
        }
        if (view instanceof IBaseView) {
            return ((IBaseView) view).getContext();
        }
        if (view instanceof Context) {
            return (Context) view;
        }
        return ApplicationContext.getAppContext();
    }
}
