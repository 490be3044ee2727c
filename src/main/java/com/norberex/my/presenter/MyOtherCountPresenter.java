/*
 * Talks directly to MyApiService through RetrofitManager to list the user's third-party accounts
 * and to bind or unbind one. Both requests run through RxSchedulers.applySchedulers and are bound
 * to the presenter lifecycle. Results and failures go to the CountView.
 */
package com.norberex.my.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.OtherCountBean;

import app.my.api.MyApiService;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import my.contract.CountView;

import java.util.List;
import java.util.Map;

public class MyOtherCountPresenter extends BasePresenter<CountView> implements BasePresenter2 {
    /**
     * Sends the bind request built from otherCountMap; type is returned to the view so it knows
     * whether the account was bound or unbound.
     */
    public void submitOtherCount(Map<String, Object> otherCountMap, int type) {
        RetrofitManager.getInstance().create(MyApiService.class)
                .bindApply(otherCountMap)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Success is reported only when the response carries data; a response with
                        // null data produces no callback at all, neither success nor error.
                        if (baseResponse.getData() != null) {
                            getView().showCountMessage(type);
                        }
                    }

                    // Transport errors and server-side failures both run the base handling first,
                    // then the same showError with two empty strings, so the view cannot tell them
                    // apart.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showError("", "");
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        getView().showError("", "");
                    }
                });
    }

    public void loadOtherCounts() {
        RetrofitManager.getInstance().create(MyApiService.class)
                .getThirdPartyList()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<OtherCountBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<OtherCountBean>> response) {
                        // Missing data is ignored silently, leaving the view's current account
                        // list as it is.
                        if (response == null || response.getData() == null) {
                            return;
                        }
                        getView().showCounts(response.getData());
                    }
                });
    }
}
