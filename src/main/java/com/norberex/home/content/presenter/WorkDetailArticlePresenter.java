/*
 * Loads a works item's detail for an article view, through either getWorksDetail or
 * getWorksFailed, both keyed by feedId. Both paths handle replies the same way. Non-null data goes
 * to onWorksDetailLoaded, with finalFlag passed through unchanged. Null data and server failures
 * both go to onWorksDetailError with the raw response. Requests run on the shared schedulers,
 * bound to the view lifecycle.
 */
package com.norberex.home.content.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.content.resp.RespWorksDetail;

import app.mvp.base.BasePresenter2;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.api.AppApi;
import forward.contract.WorksDetailView;

public class WorkDetailArticlePresenter extends BasePresenter<WorksDetailView> implements BasePresenter2 {

    /**
     * finalFlag is never read here; it only travels with the data to the view.
     */
    public void loadArticleDetail(boolean finalFlag, int feedId) {
        AppApi.getInstance().getWorksDetail(feedId).compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespWorksDetail>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespWorksDetail> response) {
                        if (response.getData() != null) {
                            getView().onWorksDetailLoaded(finalFlag, response.getData());
                        } else {
                            // A successful reply without data is reported the same way as a
                            // failure.
                            getView().onWorksDetailError(response);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        getView().onWorksDetailError(response);
                    }
                });
    }

    /**
     * Handles replies the same way as loadArticleDetail; only the endpoint differs, getWorksFailed
     * instead of getWorksDetail.
     */
    public void reloadArticleDetail(boolean finalFlag, int feedId) {
        AppApi.getInstance().getWorksFailed(feedId).compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespWorksDetail>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespWorksDetail> response) {
                        if (response.getData() != null) {
                            getView().onWorksDetailLoaded(finalFlag, response.getData());
                        } else {
                            getView().onWorksDetailError(response);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        getView().onWorksDetailError(response);
                    }
                });
    }
}
