/*
 * Sends the account request to MyApiService's logout endpoint, with the usual schedulers and
 * lifecycle binding, and tells the ReloadView when it succeeds.
 */
package com.norberex.my.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import app.my.api.MyApiService;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import my.contract.ReloadView;

public class MySettingPresenter extends BasePresenter<ReloadView> implements BasePresenter2 {

    public void cancelAccount() {
        RetrofitManager.getInstance().create(MyApiService.class)
                .logout()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Any non-null response counts as success; its data is not inspected.
                        if (baseResponse != null) {
                            getView().onLogoutSuccess();
                        }
                    }

                    // On error the base handling runs first, then the exception message is shown
                    // as a short toast; the view gets no callback.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }
}
