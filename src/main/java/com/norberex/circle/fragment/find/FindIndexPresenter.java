/*
 * Loads the discovery page through CircleApi.getBaseInfo and hands the result to the attached
 * DiscoveryView: data goes to showDiscovery and failures go to showError.
 */
package com.norberex.circle.fragment.find;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.circle.bean.DiscoveryBean;
import com.norberex.common.response.BaseResponse;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import app.circle.api.CircleApi;
import app.circle.contract.discovery.DiscoveryView;
import com.norberex.common.observer.BaseObserver;

import org.jetbrains.annotations.NotNull;

public class FindIndexPresenter extends BasePresenter<DiscoveryView> {

    public void loadDiscovery() {
        // The schedulers from RxSchedulers are applied, and the subscription is bound with
        // bindLifecycle before subscribing.
        RetrofitManager.getInstance().
                create(CircleApi.class).
                getBaseInfo()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<DiscoveryBean>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<DiscoveryBean> baseResponse) {
                        // If the view is detached, or the response or its data is null, the result
                        // is dropped and neither showDiscovery nor showError runs.
                        if (getView() != null && baseResponse != null && baseResponse.getData() != null) {
                            getView().showDiscovery(baseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The error code is always passed as an empty string; the message comes
                        // from the throwable.
                        getView().showError(throwable.getMessage(), "");
                    }
                });
    }
}
