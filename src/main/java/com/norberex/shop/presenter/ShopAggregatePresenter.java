/*
 * Implements the ShopAggregateContact presenter: it fetches purchase info for a goods id from
 * ShopApiService and sets it on the view.
 */
package com.norberex.shop.presenter;

import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.api.ShopApiService;
import com.norberex.shop.bean.resp.RespPurchaseInfo;
import com.norberex.shop.contracts.ShopAggregateContact;

/**
 * Loads one goods' purchase info for the aggregate page.
 */
public class ShopAggregatePresenter extends BasePresenter<ShopAggregateContact.IView> implements ShopAggregateContact.IPresenter {

    @Override
    public void reqPurchaseInfo(String goodsId) {
        // The presenter keeps no fields, so each call sends a fresh request.
        RetrofitManager.getInstance().create(ShopApiService.class).getPurchaseInfo(goodsId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespPurchaseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespPurchaseInfo> response) {
                        // The goods info is set only when the view exists and the data is
                        // non-null; a failure is left to BaseObserver.
                        if (getView() != null && response.getData() != null) {
                            getView().setGoodsInfo(response.getData());
                        }
                    }
                });
    }
}
