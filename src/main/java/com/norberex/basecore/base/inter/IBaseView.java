package com.norberex.basecore.base.inter;

import android.content.Context;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Description: 基础View层
 */
public interface IBaseView {
    /**
     * 获取 RxLifecycle 管理集
     *
     * @return 管理集
     */
    <R> BehaviorSubject<R> getLifeCycleSubject();

    /**
     * Used to report an error with a code and a message to the view.
     */
    void showError(String code, String msg);

    Context getContext();
}
