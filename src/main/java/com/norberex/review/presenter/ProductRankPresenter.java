/*
 * Requests a product ranking list using caller-supplied query parameters and passes the result to
 * a ProductRankView. A success with data, a success without data and a failure each end in exactly
 * one showProductRank call. Null stands for both an empty load and a failed one. Each callback
 * first returns early if the view has already detached.
 */
package com.norberex.review.presenter;

import com.norberex.basebean.ProductRankListData;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import app.shared.review.contract.ProductRankView;
import com.norberex.common.observer.BaseObserver;
import app.mvp.base.BasePresenter2;
import com.norberex.review.api.ReviewService;

import java.util.Map;

public class ProductRankPresenter extends BasePresenter<ProductRankView> implements BasePresenter2 {

    /**
     * The flag argument is accepted but neither stored nor used.
     */
    public ProductRankPresenter(boolean flag) {
    }

    /**
     * The map is handed to requestProductRank unchanged as the request's parameters.
     */
    public void loadProductRank(Map<String,Object> objectMap) {
        RetrofitManager.getInstance()
                .create(ReviewService.class)
                .requestProductRank(objectMap)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ProductRankListData>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProductRankListData> response) {
                        if (getView() == null) {
                            return;
                        }
                        if (response != null && response.getData() != null) {
                            getView().showProductRank(response.getData());
                        }else {
                            getView().showProductRank(null);
                        }

                    }
                    @Override
                    public void onFail(BaseResponse response) {
                        // Base failure handling runs before the view check, so it still happens
                        // after the view has detached.
                        super.onFail(response);
                        if (getView() == null) {
                            return;
                        }
                        getView().showProductRank(null);
                    }


                });
    }
}
