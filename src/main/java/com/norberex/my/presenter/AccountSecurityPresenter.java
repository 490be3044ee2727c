/*
 * Handles third-party account binding for the account security screen. bindAccount posts the
 * caller's parameter map through MyApiService.bindApply. On success with data, it reports the
 * bound type and the map's account_type value to the view. Errors and failures go to showError
 * with the message and an empty second argument. loadOtherCount fetches the third-party account
 * list and passes it to showOtherCounts.
 */
package com.norberex.my.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.OtherCountBean;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.my.api.MyApiService;
import my.contract.OtherCountView;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 账号与安全管理
 */
public class AccountSecurityPresenter extends BasePresenter<OtherCountView> implements BasePresenter2 {
    /**
     * 绑定第三方账号
     */
    public void bindAccount(Map<String, Object> params, final int type) {
        RetrofitManager.getInstance().create(MyApiService.class)
                .bindApply(params)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.getData() != null) {
                            // account_type is read back from the same map that was sent; it must
                            // be a String or the cast throws, and a missing entry passes null.
                            getView().showCountMessage(type, (String) params.get("account_type"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // super runs the base observer's handling first, then the exception
                        // message goes to the view.
                        getView().showError(e.getMessage(), "");
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        getView().showError(response.getMsg(), "");
                    }
                });
    }

    /**
     * 获取3方信息
     */
    public void loadOtherCount() {
        RetrofitManager.getInstance().create(MyApiService.class)
                .getThirdPartyList()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<OtherCountBean>>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<List<OtherCountBean>> response) {
                        // Only onSuccess is overridden, so a failure or a null data list never
                        // reaches the view here.
                        if (response != null && response.getData() != null) {
                            getView().showOtherCounts(response.getData());
                        }
                    }
                });
    }
}
