/*
 * Loads the second-level topic grid for one category id and gives it to the ProductGridView; the
 * presenter keeps no state.
 */
package com.norberex.shop.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.resp.RespProductGrid;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import shop.api.ShopApi;
import app.shop.callback.ProductGridView;

public class ProductGirdPresenter extends BasePresenter<ProductGridView> implements BasePresenter2 {
    public void loadProductGrid(int categoryId) {
        // Only onSuccess is overridden, so a failed request gets only BaseObserver's handling and
        // the view is not told.
        RetrofitManager.getInstance().create(ShopApi.class).getSecondProductTopic(categoryId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespProductGrid>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespProductGrid> response) {
                        // Nothing is shown unless the view, the response and its data are all
                        // non-null.
                        if (null != getView() && null != response && null != response.getData()) {
                            getView().showProductGrid(response.getData());
                        }
                    }
                });
    }



}
