/*
 * Sends two requests from OtherApi without binding them to a lifecycle. One loads airdrop energy
 * and may open a screen; the other joins several activities at once and only logs the result.
 * Neither method touches the view, and both apply RxSchedulers.applySchedulers() before
 * subscribing.
 */
package com.norberex.common.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.norberex.basebean.JoinMoreActBean;
import com.norberex.basebean.RespAirEnergy;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import app.mvp.base.BasePresenter2;
import com.norberex.base.log.Logger;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.shared.common.remote.api.OtherApi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 其他接口 Presenter
 */
public class OtherPresenter extends BasePresenter<Object> implements BasePresenter2 {

    /**
     * 加载空投能量
     */
    public void loadAirEnergy(String type,String id) {
        // Unlike the other presenters here, this chain has no lifecycle binding, so the
        // subscription is not disposed with the caller's lifecycle.
        RetrofitManager.getInstance().create(OtherApi.class).loadAirEnergy(type,id).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<RespAirEnergy>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<RespAirEnergy> baseResponse) {
                        RespAirEnergy body = baseResponse.getData();
                        // The energy screen opens only when the body has a non-empty energy
                        // string. A first_gain_energy of 1 becomes the boolean extra, and the
                        // whole body is passed as an object extra.
                        if (body != null && !TextUtils.isEmpty(body.energy)) {
                            ARouter.getInstance().build("/common/EnergyAirActivity")
                                    .withBoolean("first_gain_energy", 1 == body.first_gain_energy)
                                    .withObject("key_common_air_energy", body)
                                    .navigation();
                        }
                    }
                });
    }

    /***
     * 参加多个活动请求
     */
    public void joinMoreActivities(@NonNull List<JoinMoreActBean> raw) {
        // The list is serialized to one JSON string and sent as a single parameter, so an empty
        // list still sends "[]".
        String data = new Gson().toJson(raw);

        RetrofitManager.getInstance().create(OtherApi.class).joinMoreActivities(data).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse baseResponse) {
                        Logger.i("参加多个活动: " + baseResponse.getMsg());
                    }

                    // Success and failure are both only logged with the server message, and the
                    // caller receives no result.
                    @Override
                    public void onFail(BaseResponse response) {
                        Logger.i("参加多个活动: " + response.getMsg());
                    }
                });

    }

}
