package app.mvp.base;

import b.o.f_2;
import b.o.g_2;

/**
 * Extends f_2 and takes a g_2 in bindLifecycle, so presenters tie into that lifecycle type.
 */
public interface BasePresenter2<V extends BaseView> extends f_2 {

    /**
     * 关联view 和 lifecycle
     */
    void bindLifecycle(g_2 lifecycleOwner);

    /**
     * Activity或fragment 的View 关联一个v
     */
    @Deprecated
    void attachView(V view);
}
