/*
 * Updates one store setting through CommonApiService.updateSetting and reports back to a
 * RefreshCallback view; the server's message is toasted on both success and failure.
 */
package com.norberex.common.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import app.net.callback.RefreshCallback;
import com.norberex.common.presenter.api.CommonApiService;
import com.norberex.common.observer.BaseObserver;

import io.reactivex.annotations.NonNull;

/**
 * 描述：更新设置的P层
 */
public class StoreSettingPresenter extends BasePresenter<RefreshCallback> implements IBasePresenter {


    /**
     * Sends one setting as a type/value pair; on success the view is told it was saved.
     */
    public void updateStoreSetting(String type, String value) {
        // The subscription goes through as(bindLifecycle()) from BasePresenter, and the view is
        // reached through getView() only on success, so a failure shows the message without
        // calling the view.
        RetrofitManager.getInstance().create(CommonApiService.class).updateSetting(type, value)
                .compose(RxSchedulers.applySchedulers())
                .as(this.bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse result) {
                        ToastUtils.showShort(result.getMsg());
                        getView().onStoreSettingSaved();
                    }

                    @Override
                    public void onFail(BaseResponse rsp) {
                        super.onFail(rsp);
                        ToastUtils.showShort(rsp.getMsg());
                    }
                });
    }

}
