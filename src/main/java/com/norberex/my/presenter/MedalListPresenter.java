/*
 * Fetches one person's medal types for MedalListFragment, which calls loadMedalTypes from lazyLoad
 * with its injected uid and type.
 */
package com.norberex.my.presenter;

import androidx.annotation.NonNull;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.RespMedalType;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.my.api.MyApiService;
import my.contract.MedalTypeView;

import java.util.List;

public class MedalListPresenter extends BasePresenter<MedalTypeView> implements BasePresenter2 {

    public void loadMedalTypes(String uid, int requestType) {
        RetrofitManager.getInstance().create(MyApiService.class)
                .getMedalList(uid, requestType)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<RespMedalType>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<RespMedalType>> response) {
                        if (response != null) {
                            // Unlike MedalDetailPresenter, an empty list is still passed on, so
                            // the fragment's empty layout can appear; only null data is dropped.
                            if (response != null && response.getData() != null) {
                                getView().showMedalTypes(response.getData());
                            }
                        }
                    }
                });
    }
}
