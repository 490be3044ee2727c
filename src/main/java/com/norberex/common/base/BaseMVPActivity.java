/*
 * Base activity that ties a presenter to a view under the MVP callbacks and can register with
 * EventBus. onCreate first registers with EventBus if isEventBusEnable says so. It then builds the
 * view and presenter, and only after that lets the base class run. initView sets getLayoutId() as
 * the content and binds ButterKnife, and initListener attaches the view to the presenter again.
 * onDestroy detaches the presenter, unregisters, unbinds and nulls both references.
 */
package com.norberex.common.base;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norberex.basecore.base.BaseCoreActivity;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.basecore.base.inter.IMvpCallback;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMVPActivity<V extends IBaseView, P extends IBasePresenter<V>> extends BaseCoreActivity implements IMvpCallback<V, P>, IBaseView {
    protected P mPresenter;

    protected V mView;

    protected boolean isDestroy = false;

    /**
     * 注入butterKnife
     */
    private Unbinder unBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration and presenter setup run before super.onCreate, so both are ready before the
        // base class's own creation steps run.
        if (isEventBusEnable()) {
            EventBus.getDefault().register(this);
        }
        onViewCreated();
        super.onCreate(savedInstanceState);
    }

    protected abstract int getLayoutId();

    @Override
    protected void initView() {
        setContentView(getLayoutId());
        unBinder = ButterKnife.bind(this);
    }

    public boolean isEventBusEnable() {
        return false;
    }

    public void onViewCreated() {
        mView = createView();
        // The presenter is only created and added as a lifecycle observer when none is set yet.
        // The object from createPresenter must therefore be a LifecycleObserver.
        if (getPresenter() == null) {
            mPresenter = createPresenter();
            getLifecycle().addObserver(mPresenter);
        }
        mPresenter = getPresenter();
        mPresenter.attachView(getMvpView());
    }

    @Override
    protected void initListener() {
        // Attaches the current view once more after setup, on top of the attach done in
        // onViewCreated.
        mPresenter.attachView(getMvpView());
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (isEventBusEnable()) {
            EventBus.getDefault().unregister(this);
        }
        // The presenter is detached and EventBus unregistered before super.onDestroy. ButterKnife
        // bindings and the MVP references are released after it, and isDestroy is set last.
        super.onDestroy();
        if (unBinder != null) {
            unBinder.unbind();
        }
        setPresenter(null);
        setMvpView(null);
        isDestroy = true;
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(P mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public V getMvpView() {
        return mView;
    }

    @Override
    public void setMvpView(V mView) {
        this.mView = mView;
    }

    public Context getContext() {
        return this;
    }
}
