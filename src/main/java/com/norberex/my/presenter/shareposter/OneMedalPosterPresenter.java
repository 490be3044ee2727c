/*
 * Requests the detail of one medal at a given level through MyApiService.getMedalShareDetail and
 * passes the RespSingleMedal to the SingleMedalView.
 */
package com.norberex.my.presenter.shareposter;

import androidx.annotation.NonNull;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.RespSingleMedal;

import com.norberex.common.observer.BaseObserver;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import app.my.api.MyApiService;
import my.contract.medal.SingleMedalView;

/**
 * 一个勋章详情
 */
public class OneMedalPosterPresenter extends BasePresenter<SingleMedalView> implements BasePresenter2 {

    /**
     * Argument order matters: medalId goes first and medalLevel second, in the same order
     * getMedalShareDetail receives them.
     */
    public void loadSingleMedal(String medalId, String medalLevel) {
        // Both strings are passed on unchanged, with no checks here, so a null or empty id or
        // level goes to the API as it is.
        RetrofitManager.getInstance().create(MyApiService.class).getMedalShareDetail(medalId, medalLevel)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespSingleMedal>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<RespSingleMedal> response) {
                        // The view receives the medal only when getView(), the response and its
                        // data are all non-null. Otherwise the result is dropped without a
                        // callback.
                        if (getView() != null && response != null && response.getData() != null) {
                            getView().showSingleMedal(response.getData());
                        }
                    }
                });
    }
}
