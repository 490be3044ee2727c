/*
 * Holds no state. The caller supplies the date text and the page, a result goes to showShopData,
 * and a failed request ends in showNoData.
 */
package com.norberex.shop.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.resp.NewShopData;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import shop.api.ShopApi;
import app.shop.callback.ShopDataView;

/**
 * Loads a page of one day's product calendar, with a fixed limit of 10.
 */
public class NewShopDatePresenter extends BasePresenter<ShopDataView> implements BasePresenter2 {
    /**
     * time is passed through as given. The page is not tracked here, so the caller must advance it
     * to get the next page.
     */
    public void loadNewShopData(String time, int page) {
        RetrofitManager.getInstance().create(ShopApi.class).getProductCalendar(time, page, 10)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<NewShopData>>() {
                    @Override
                    public void onSuccess(BaseResponse<NewShopData> newShopData) {
                        // A successful reply with null data leaves the view as it is and does not
                        // call showNoData.
                        if (null != newShopData && null != newShopData.getData()) {
                            getView().showShopData(newShopData.getData());
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        // BaseObserver's failure handling runs before the view switches to its
                        // no-data state.
                        super.onFail(baseResponse);
                        getView().showNoData();
                    }
                });
    }

}
