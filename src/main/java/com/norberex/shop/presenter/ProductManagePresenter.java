/*
 * Lists a store's products and deletes selected ones for a StoreProductView. loadStoreProducts
 * takes the uid, order type and page from the caller and asks for 20 per page. removeProduct sends
 * the ids and reports success to the view, while a failed delete shows the server message as a
 * short toast.
 */
package com.norberex.shop.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.StoreProductBean;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import shop.api.ShopApi;
import app.shop.callback.StoreProductView;

import io.reactivex.annotations.NonNull;

public class ProductManagePresenter extends BasePresenter<StoreProductView> implements BasePresenter2 {

    /**
     * Holds no state; the caller keeps track of the page and order type between calls.
     */
    public void loadStoreProducts(String uid, int orderType, int page) {
        RetrofitManager.getInstance().create(ShopApi.class).getStoreProducts(uid, orderType, page,20)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<StoreProductBean>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<StoreProductBean> storeProductBeanBaseResponse) {
                        // A null response or null data shows nothing. Only success is handled
                        // here, so a failure gets BaseObserver's default handling.
                        if (null != storeProductBeanBaseResponse&&null!=storeProductBeanBaseResponse.getData())getView().showStoreProduct(storeProductBeanBaseResponse.getData());
                    }
                });

    }

    /**
     * On success the view is told the products were removed; the list is not reloaded here.
     */
    public void removeProduct(String ids) {
        // ids goes to deleteStoreProducts as one string, so the caller decides how several ids are
        // joined.
        RetrofitManager.getInstance().create(ShopApi.class).deleteStoreProducts(ids)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        getView().onProductsRemoved();
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        ToastUtils.showShort(baseResponse.getMsg());
                    }
                });
    }
}
