/*
 * Shows a user's product types and then that user's products of one type. loadTypes fetches the
 * type list, shows it, selects the first type and loads its products. reloadForType and
 * resetPageAndLoad start again at page 1, while loadProducts alone fetches whatever page is
 * current. setUid must be called first, because both requests send uid.
 */
package com.norberex.shop.presenter;

import com.norberex.basebean.ProductTypeBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.resp.RespEquipProductInfo;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import shop.api.ShopApi;
import app.shop.callback.EquipProductView;

import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * Pages one user's products by product type, 20 per page; page is the next page to fetch.
 */
public class EquipmentPresenter extends BasePresenter<EquipProductView> implements BasePresenter2 {
    public int page = 1;
    public String uid;
    /**
     * Type sent with each product request; it stays 0 until loadTypes or reloadForType sets it.
     */
    public int productType = 0;

    public int getProductType() {
        return productType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void reloadForType(int type) {
        page = 1;
        productType = type;
        loadProducts();
    }

    public void loadProducts() {
        RetrofitManager.getInstance().create(ShopApi.class).getEquipTagProducts(uid, productType, page, 20)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<RespEquipProductInfo>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<RespEquipProductInfo>> response) {
                        if (response != null && response.getData() != null) {
                            getView().showEquipProducts(response.getData());
                            // page moves on for any non-null list, even an empty one, so the next
                            // load asks for the page after it.
                            page++;
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        // A failed load ends load-more as failed, whichever page it was.
                        getView().onEquipLoadFailed();
                    }
                });
    }

    public int getPage() {
        return page;
    }

    /**
     * Keeps the current productType, unlike reloadForType, which replaces it.
     */
    public void resetPageAndLoad() {
        page = 1;
        loadProducts();
    }

    public void loadTypes() {
        RetrofitManager.getInstance().create(ShopApi.class).getEquipTagList(uid)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ProductTypeBean>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<ProductTypeBean>> response) {
                        // An empty or missing type list shows nothing and loads no products.
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            getView().showProductTypes(response.getData());
                            // The first type becomes the selected one. loadProducts then uses the
                            // current page, which loadTypes does not reset.
                            productType = response.getData().get(0).getType();
                            loadProducts();
                        }
                    }
                });
    }
}
