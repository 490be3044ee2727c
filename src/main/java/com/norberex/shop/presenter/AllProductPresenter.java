/*
 * Fetches all product categories from ShopApi and hands them to the ProductCategoryView; the
 * presenter holds no state.
 */
package com.norberex.shop.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.resp.RespProductCategory;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import shop.api.ShopApi;
import app.shop.callback.ProductCategoryView;

import java.util.List;

public class AllProductPresenter extends BasePresenter<ProductCategoryView> implements BasePresenter2 {

    public void loadCategories() {
        RetrofitManager.getInstance().create(ShopApi.class).getAllProductTopics()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<RespProductCategory>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RespProductCategory>> response) {
                        // The view, the response and its data must all be non-null; otherwise a
                        // success shows nothing.
                        if (null != getView() && null != response && null != response.getData()) {
                            getView().showCategories(response.getData());
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        // BaseObserver's own failure handling runs first; then the view gets the
                        // message, with the status turned into text by string concatenation.
                        super.onFail(baseResponse);
                        getView().showError(baseResponse.getMsg(), "" + baseResponse.getStatus());
                    }
                });
    }

}
