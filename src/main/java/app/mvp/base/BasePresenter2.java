package app.mvp.base;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Extends LifecycleObserver and takes a LifecycleOwner in bindLifecycle, so presenters tie into that lifecycle type.
 */
public interface BasePresenter2<V extends BaseView> extends LifecycleObserver {

    /**
     * 关联view 和 lifecycle
     */
    void bindLifecycle(LifecycleOwner lifecycleOwner);

    /**
     * Activity或fragment 的View 关联一个v
     */
    @Deprecated
    void attachView(V view);
}
