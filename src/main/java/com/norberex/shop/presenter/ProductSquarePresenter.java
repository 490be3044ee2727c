/*
 * Runs a topic search for a CircleListView, sending the search text, the caller's page size and
 * lastId, and shows the list inside the response.
 */
package com.norberex.shop.presenter;

import com.norberex.basebean.TopicAllData;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import shop.api.TopicApi;
import app.shop.callback.CircleListView;

/**
 * Searches topics from lastId, which stays 0; the first argument is always "1".
 */
public class ProductSquarePresenter extends BasePresenter<CircleListView> implements BasePresenter2 {
    public int lastId = 0;

    /**
     * Every call sends the same lastId, so repeated calls with the same text and page size send
     * the same request.
     */
    public void loadSquareTopics(String searchContent, int pageSize) {
        RetrofitManager.getInstance().create(TopicApi.class).searchTopics("1", searchContent, lastId, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<TopicAllData>>() {
                    @Override
                    public void onSuccess(BaseResponse<TopicAllData> response) {
                        // The list is shown only when the view, the response and its data are all
                        // non-null; a failure gets only BaseObserver's handling.
                        if (null != getView() && null != response && null != response.getData()) {
                            getView().showCircleList(response.getData().getList());
                        }
                    }
                });
    }
}
