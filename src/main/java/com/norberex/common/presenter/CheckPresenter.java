/*
 * Runs two server checks from CheckApi and notifies the ToggleCallback view when each one passes.
 * Both follow the same pattern: on success the view's hook is called after a null check on the
 * view, and on failure the server message is shown as a toast.
 */
package com.norberex.common.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.shared.common.remote.api.CheckApi;
import app.net.callback.ToggleCallback;

import org.jetbrains.annotations.NotNull;

/**
 * Checks a status and checks a text for sensitive words, telling the view when each check has passed.
 */
public class CheckPresenter extends BasePresenter<ToggleCallback> implements BasePresenter2 {

    public void checkStatus() {
        RetrofitManager.getInstance().create(CheckApi.class)
                .checkStatus()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse s) {
                        // The status hook fires only when both the response and the view are
                        // present; without a view the result is dropped.
                        if (null != s && null != getView()) {
                            getView().onStatusChecked();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        // This override does not call super.onFail, so the toast replaces the base
                        // failure handling instead of adding to it.
                        ToastUtils.showShort(response.getMsg());
                    }
                });
    }

    /**
     * A successful check calls onContentChecked; the response body itself is not inspected.
     */
    public void checkSensitive(String content) {
        RetrofitManager.getInstance().create(CheckApi.class)
                .checkSensitive(content)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse s) {
                        // Only the view is tested before notifying, whereas checkStatus also tests
                        // the response.
                        if (null != getView()) {
                            getView().onContentChecked();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        // As in checkStatus, a failed check makes no hook call on the view, so the
                        // user sees only the toast.
                        ToastUtils.showShort(response.getMsg());
                    }
                });
    }

}
