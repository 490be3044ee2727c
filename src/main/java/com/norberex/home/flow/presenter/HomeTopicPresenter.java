/*
 * Loads the home discovery payload and passes it to the attached DiscoveryView. loadTopics returns
 * at once when no view is attached. Otherwise it requests ApiService.getDiscovery, applies
 * RxSchedulers and binds the subscription to the presenter lifecycle. It then hands the view
 * either the data or an error message with its status.
 */
package com.norberex.home.flow.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.flow.resp.DiscoveryBean;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.api.ApiService;
import home.flow.mvp.DiscoveryView;

import org.jetbrains.annotations.NotNull;

public class HomeTopicPresenter extends BasePresenter<DiscoveryView> implements BasePresenter2 {

    public void loadTopics() {
        // Without a view nothing is requested, since there would be nowhere to show the result.
        if (getView() == null) {
            return;
        }

        //查询首页话题
        RetrofitManager.getInstance().create(ApiService.class).getDiscovery()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<DiscoveryBean>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<DiscoveryBean> baseResponse) {

                        // A success with null data is dropped, so the view gets neither content
                        // nor an error.
                        if (getView() != null && baseResponse.getData() != null) {
                            getView().showDiscovery(baseResponse.getData());
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        // Like onSuccess, this re-checks the view, which may detach while the
                        // request runs.
                        if (getView() != null) {
                            // The status goes through String.valueOf because both showError
                            // arguments are passed as text.
                            getView().showError(baseResponse.getMsg(), String.valueOf(baseResponse.getStatus()));
                        }
                    }
                });
    }

}
