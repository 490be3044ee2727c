/*
 * Loads a works item's detail for a video view, through either getWorksDetail or getWorksFailed,
 * both keyed by feedId. The two paths handle replies the same way. Non-null data goes to
 * onWorksDetailFetched, with finalFlag passed through unchanged. Null data and server failures
 * both reach onWorksDetailFailed with the raw response. Requests run on the shared schedulers,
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
import forward.contract.WorksDetailCallback;

public class WorkDetailVideoPresenter extends BasePresenter<WorksDetailCallback> implements BasePresenter2 {

    /**
     * finalFlag is never read here; it only travels with the data to the view.
     */
    public void loadVideoDetail(boolean finalFlag, int feedId) {
        AppApi.getInstance().getWorksDetail(feedId).compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespWorksDetail>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespWorksDetail> response) {
                        if (response.getData() != null) {
                            getView().onWorksDetailFetched(finalFlag, response.getData());
                        } else {
                            getView().onWorksDetailFailed(response);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        getView().onWorksDetailFailed(response);
                    }
                });
    }


    /**
     * Handles replies the same way as loadVideoDetail; only the endpoint differs, getWorksFailed
     * instead of getWorksDetail.
     */
    public void reloadVideoDetail(boolean finalFlag, int feedId) {
        AppApi.getInstance().getWorksFailed(feedId).compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespWorksDetail>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespWorksDetail> response) {
                        if (response.getData() != null) {
                            getView().onWorksDetailFetched(finalFlag, response.getData());
                        } else {
                            getView().onWorksDetailFailed(response);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        getView().onWorksDetailFailed(response);
                    }
                });
    }
}
