/*
 * Requests a page of hot activities, filtered by the title set through setTitle, and either shows
 * the list or tells the view the page load is finished. The page number comes from the view and
 * the page size is fixed at 10.
 */
package com.norberex.review.presenter;

import com.norberex.basebean.RespActiveList;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.retrofit.RetrofitManager;
import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;
import review.api.ReviewApi;
import review.contract.TopicListView;

public class PublicActivePresenter extends BasePresenter<TopicListView> implements BasePresenter2 {

    /**
     * Sent as the first request argument; it stays null until setTitle is called.
     */
    public String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public void loadPublicActives() {
        // The view's page is sent as the page argument, so the view must be attached
        // before this call.
        RetrofitManager.getInstance().create(ReviewApi.class).getHotActivityList(title, getView().getPage(), 10)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespActiveList>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespActiveList> response) {
                        // Empty or missing lists, like failures, call finishPageLoad instead of
                        // showTopicList.
                        if (response != null && response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                            getView().showTopicList(response.getData().getList());
                        } else {
                            getView().finishPageLoad();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        // The base failure handling runs before finishPageLoad, so the view stops
                        // its loading state on errors too.
                        super.onFail(response);
                        getView().finishPageLoad();
                    }
                });
    }
}
