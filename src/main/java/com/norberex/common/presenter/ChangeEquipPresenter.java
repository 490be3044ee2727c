/*
 * Sends two profile edits to UserApi and reports each outcome to the SimpleCallback view. A
 * success calls the matching saved hook on the view. A failure runs the base handling and then
 * shows the server message as a short toast. Both requests use the same scheduler and lifecycle
 * chain.
 */
package com.norberex.common.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.shared.common.remote.api.UserApi;
import app.net.callback.SimpleCallback;

import io.reactivex.annotations.NonNull;

/**
 * Presenter for changing the equip or editing the description.
 */
public class ChangeEquipPresenter extends BasePresenter<SimpleCallback> implements BasePresenter2 {

    /**
     * Updates the description.
     *
     * @param description the new description
     */
    public void updateDescription(String description) {
        // The description goes through the generic updateField endpoint with the field name
        // "description", while the equip below has its own endpoint.
        RetrofitManager.getInstance()
                .create(UserApi.class)
                .updateField("description", description)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        getView().onDescriptionSaved();
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        // The base failure handling runs before the toast, so both apply on each
                        // failed save.
                        super.onFail(response);
                        ToastUtils.showShort(response.getMsg());
                    }
                });
    }

    /**
     * Updates the equip.
     *
     * @param equip the new equip
     */
    public void updateEquip(String equip) {
        RetrofitManager.getInstance()
                .create(UserApi.class)
                .updateEquip(equip)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        // No response data is read here; reaching onSuccess is taken to mean the
                        // equip was stored.
                        getView().onEquipSaved();
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        ToastUtils.showShort(response.getMsg());
                    }
                });
    }
}
