package com.norberex.basecore.base.inter;

import io.reactivex.disposables.Disposable;

/**
 * Description: Disposable 池
 */
public interface IDisposablePool {
    /**
     * 往Disposable池添加一个Disposable
     *
     * @param d disposable
     */
    void addDisposable(Disposable d);

    /**
     * 清理当前池
     */
    void clearPool();
}
