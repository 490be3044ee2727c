/*
 * Fetches the channel list through CircleApi.getChannels on the schedulers from RxSchedulers,
 * bound to the presenter's lifecycle. It reports the outcome to the attached DiscoveryTabView: a
 * response with data goes to showDiscoveryTab, while errors and server failures go to showError.
 */
package com.norberex.circle;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.home.bean.topic.DiscoveryTabBean;
import com.norberex.common.response.BaseResponse;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import circle.DiscoveryTabView;
import app.circle.api.CircleApi;
import com.norberex.common.observer.BaseObserver;

public class TopicFindPresenter extends BasePresenter<DiscoveryTabView> {

    public void requestDiscoveryTabs() {
        RetrofitManager.getInstance()
                .create(CircleApi.class)
                .getChannels()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<DiscoveryTabBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DiscoveryTabBean> response) {
                        // A response without data is dropped silently, so the view keeps the tabs
                        // it already shows. A null view skips the update.
                        if (getView() != null && response != null && response.getData() != null) {
                            getView().showDiscoveryTab(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() != null) {
                            // The throwable's message is passed as both the message and the code,
                            // since no status exists on this path.
                            getView().showError(e.getMessage(), e.getMessage());
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        if (getView() != null) {
                            // The numeric status becomes the code string, so status 500 is passed
                            // as "500".
                            getView().showError(response.getMsg(), response.getStatus() + "");
                        }
                    }
                });
    }
}
