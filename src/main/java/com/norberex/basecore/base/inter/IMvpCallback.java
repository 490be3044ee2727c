package com.norberex.basecore.base.inter;

/**
 * Description: 顶层 MVP 回调，关联 View 与 Presenter
 */
public interface IMvpCallback<V extends IBaseView, P extends IBasePresenter<V>> {
    //返回对应view的 presenter
    P getPresenter();

    //返回对应的 view
    V getMvpView();

    //创建 对应的 View
    V createView();

    //创建 对应的 Presenter
    P createPresenter();

    /**
     * Stores the view made by createView so getMvpView can return it.
     */
    void setMvpView(V mvpView);

    /**
     * Stores the presenter made by createPresenter so getPresenter can return it.
     */
    void setPresenter(P presenter);
}
