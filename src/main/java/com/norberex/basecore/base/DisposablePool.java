/*
 * Collects RxJava Disposables in a CompositeDisposable that is created lazily on the first add and
 * dropped on clear, so the next add after clearPool starts a new container.
 */
package com.norberex.basecore.base;

import com.norberex.basecore.base.inter.IDisposablePool;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Description: Disposable 池
 */
public class DisposablePool implements IDisposablePool {
    private CompositeDisposable mDisposable;

    @Override
    public void addDisposable(Disposable d) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable(d);
        }else{
            mDisposable.add(d);
        }
    }

    @Override
    public void clearPool() {
        if (mDisposable != null) {
            mDisposable.clear();
            mDisposable = null;
        }
    }
}
