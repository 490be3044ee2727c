/*
 * Lists the medals the user can wear and sets one as worn, both through MyApiService with the
 * usual schedulers and lifecycle binding; results go to the MedalListPageView.
 */
package com.norberex.my.presenter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.RespMedalList;

import app.my.api.MyApiService;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import my.contract.MedalListPageView;

import java.util.List;

public class WearMedalPresenter extends BasePresenter<MedalListPageView> implements BasePresenter2 {

    public void loadWearableMedals() {
        RetrofitManager.getInstance().create(MyApiService.class)
                .getMedalManage()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<RespMedalList>>>() {

                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<RespMedalList>> response) {
                        // Missing data skips showMedalList, so the view keeps whatever list it
                        // had.
                        if (response == null || response.getData() == null) {
                            return;
                        }
                        getView().showMedalList(response.getData());
                    }
                });
    }

    /**
     * id is sent to setWear unchanged.
     */
    public void wearMedal(String id) {
        RetrofitManager.getInstance().create(MyApiService.class)
                .setWear(id)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        // Success is reported without looking at the response body; server-side
                        // failures instead toast the server message after the base handling and
                        // give the view no callback.
                        getView().onWearMedalSuccess();
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        ToastUtils.showShort(response.getMsg());
                    }
                });
    }
}
