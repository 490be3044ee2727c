/*
 * Requests one page of lottery activities for a type and passes the list to the view.
 */
package com.norberex.review.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.review.bean.LotteryListData;

import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.retrofit.RetrofitManager;
import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;
import review.api.ReviewApi;
import review.contract.LotteryListView;

import java.util.List;

public class LotteryListPresenter extends BasePresenter<LotteryListView> implements BasePresenter2 {

    public void loadLotteryList(int lotteryType, int pageNum, int pageSize) {
        RetrofitManager.getInstance().create(ReviewApi.class)
                .getWholeLotteryList(lotteryType, pageNum, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<LotteryListData>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<LotteryListData>> response) {
                        // A null response or null data produces no view call, so the view gets no
                        // signal to undo any page change it made before the request. An empty list
                        // is still passed on.
                        if (response != null && response.getData() != null) {
                            getView().showLotteryList(response.getData());
                        }
                    }
                });
    }
}
