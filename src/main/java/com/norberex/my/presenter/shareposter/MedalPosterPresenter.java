/*
 * Loads medal share data for one id through MyApiService.getMedalShare and delivers the
 * RespMedalShare to the MedalShareView.
 */
package com.norberex.my.presenter.shareposter;

import androidx.annotation.NonNull;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.RespMedalShare;

import com.norberex.common.observer.BaseObserver;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import app.my.api.MyApiService;
import my.contract.medal.MedalShareView;

/**
 * 我的勋章
 */
public class MedalPosterPresenter extends BasePresenter<MedalShareView> implements BasePresenter2 {

    /**
     * The request goes through RxSchedulers.applySchedulers() and then bindLifecycle() before
     * subscribing. Only onSuccess is overridden here.
     */
    public void loadMedalShare(String id) {
        RetrofitManager.getInstance().create(MyApiService.class).getMedalShare(id)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespMedalShare>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<RespMedalShare> response) {
                        // getView(), the response and its data must all be non-null before
                        // showMedalShare is called. Otherwise nothing is shown.
                        if (getView() != null && response != null && response.getData() != null) {
                            getView().showMedalShare(response.getData());
                        }
                    }
                });
    }

}
