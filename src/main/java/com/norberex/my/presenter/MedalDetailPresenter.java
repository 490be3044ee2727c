/*
 * Loads the medals for one medal id and uid and keeps the list in the presenter. It then signals
 * the view with onActionDone, which carries no data, so the view reads the list through
 * getMedalList.
 */
package com.norberex.my.presenter;

import androidx.annotation.NonNull;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.RespMedalList;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.my.api.MyApiService;
import my.contract.ActionView;

import java.util.List;

public class MedalDetailPresenter extends BasePresenter<ActionView> implements BasePresenter2 {

    public List<RespMedalList> medalList;

    /**
     * medalId and uid go to getMedalDetail in that order.
     */
    public void loadMedalDetail(String medalId, String uid) {
        RetrofitManager.getInstance().create(MyApiService.class)
                .getMedalDetail(medalId, uid)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<RespMedalList>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<RespMedalList>> response) {
                        if (response != null) {
                            // A null or empty list leaves medalList unchanged and sends no signal,
                            // so getMedalList can still return an earlier result or null.
                            if (response != null && response.getData() != null && response.getData().size() > 0) {
                                medalList = response.getData();
                                getView().onActionDone();
                            }
                        }
                    }
                });
    }

    /**
     * Null until the first non-empty response.
     */
    public List<RespMedalList>  getMedalList() {
        return medalList;
    }
}
