package com.norberex.common.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import app.core.base.mvp.contract.IBasePresenter;
import app.core.base.net.RetrofitManager;
import app.core.base.net.RxSchedulers;
import app.net.callback.RefreshCallback;
import app.core.common.api.service.CommonApiService;
import app.core.common.net.BaseObserver;

import io.reactivex.annotations.NonNull;

/**
 * 描述：更新设置的P层
 */
public class StoreSettingPresenter extends BasePresenter<RefreshCallback> implements IBasePresenter {


    /**
     * Sends one setting as a type/value pair; on success the view is asked to refresh.
     */
    public void updateStoreSetting(String type, String value) {
        RetrofitManager.getInstance().create(CommonApiService.class).updateSetting(type, value)
                .compose(RxSchedulers.ioToMain())
                .as(this.bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse result) {
                        ToastUtils.w(result.getMsg());
                        // Runs only while the lifecycle binding keeps the subscription alive;
                        // getView() is assumed non-null here.
                        getView().onRefresh();
                    }

                    @Override
                    public void onFail(BaseResponse rsp) {
                        super.onFail(rsp);
                        // Unlike ProductsPresenter, rsp is not null-checked before reading its
                        // message.
                        ToastUtils.w(rsp.getMsg());
                    }
                });
    }

}
