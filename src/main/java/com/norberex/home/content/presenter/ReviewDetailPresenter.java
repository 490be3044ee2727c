/*
 * Loads a review's detail by numeric id through AppApi on the shared schedulers, bound to the view
 * lifecycle, and hands the result to the view. Failures split two ways: the unknown-host and
 * timeout cases show an empty state, and every other status is shown as an error.
 */
package com.norberex.home.content.presenter;

import com.norberex.basebean.ReviewDetailBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import com.norberex.constant.app.HttpCode;
import app.api.AppApi;
import forward.contract.ReviewDetailView;

public class ReviewDetailPresenter extends BasePresenter<ReviewDetailView> {


    public void loadReviewDetail(int id) {

        AppApi.getInstance().getReviewDetail(id)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ReviewDetailBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ReviewDetailBean> response) {
                        if (getView() != null && response != null && response.getData() != null) {
                            getView().onReviewDetailLoaded(response.getData());
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        // Unknown host and timeout both switch the view to its empty state instead
                        // of an error. Any other status, such as a server error code, is shown
                        // with its message and the status as a string, for example "500".
                        if(response.getStatus() == HttpCode.CODE_HTTP_UNKNOW_HOST || response.getStatus() == HttpCode.CODE_HTTP_TIME_OUT){
                            getView().onDataEmpty();
                        }else{
                            getView().showError(response.getMsg(),response.getStatus()+"");
                        }
                    }

                });
    }
}
