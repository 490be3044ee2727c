/*
 * Loads one page of topics for a category and topic type, 15 per page, and passes the list inside
 * the response to the CircleAllView.
 */
package com.norberex.shop.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.resp.RespMyProductTopic;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import shop.api.ShopApi;
import app.shop.callback.CircleAllView;

public class ProductListPresenter extends BasePresenter<CircleAllView> implements BasePresenter2 {
    /**
     * The caller tracks the page number; no paging state is kept here.
     */
    public void loadProductTopics(int categoryId, int topicType, int page) {
        RetrofitManager.getInstance().create(ShopApi.class).getTopicList(categoryId, topicType, page, 15)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespMyProductTopic>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespMyProductTopic> response) {
                        if (null != getView() && null != response && null != response.getData()) {
                            // Only getList() of the data reaches the view; the rest of
                            // RespMyProductTopic is dropped.
                            getView().showAllCircles(response.getData().getList());
                        }
                    }
                });
    }
}
