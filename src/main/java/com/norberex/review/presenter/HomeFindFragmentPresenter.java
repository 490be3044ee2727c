/*
 * Fetches the find-page data for a type and tab id and hands it to the view. Every outcome reaches
 * showFindInfo exactly once, with null for a null response or a failure, so the view must handle
 * null.
 */
package com.norberex.review.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.review.dto.HomeFindRespDto;

import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.retrofit.RetrofitManager;
import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;
import review.api.ReviewApi;
import review.contract.HomeFindView;

public class HomeFindFragmentPresenter extends BasePresenter<HomeFindView> implements BasePresenter2 {
    public void loadFindData(Integer type, Integer tabId) {
        RetrofitManager.getInstance().create(ReviewApi.class).fetchFindInfo(type, tabId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<HomeFindRespDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<HomeFindRespDto> response) {
                        // A non-null response can still carry null data, which is passed through
                        // unchanged.
                        if (response != null) {
                            getView().showFindInfo(response.getData());
                        } else {
                            getView().showFindInfo(null);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        // The base failure handling runs first, then the view is told there is no
                        // data.
                        super.onFail(response);
                        getView().showFindInfo(null);
                    }
                });
    }
}
