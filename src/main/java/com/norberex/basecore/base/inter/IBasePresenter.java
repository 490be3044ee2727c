/*
 * Presenter contract bound to a view type; as a LifecycleObserver, detachView is annotated to run
 * on the observed owner's ON_DESTROY.
 */
package com.norberex.basecore.base.inter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface IBasePresenter<V extends IBaseView> extends LifecycleObserver {
    /**
     * 绑定 View
     * */
    void attachView(V view);

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void detachView();

    Context getContext();
}
