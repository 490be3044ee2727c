/*
 * Drives a store screen by loading store info, recommended products and a paged product list, and
 * by sending add, delete, pin and cover-image changes. Each result is reported to StoreView.
 * Fields cache the last successful responses. productBean's has_add_num works as a local counter
 * that adds lower and deletes raise, so loadProductList must have succeeded before addProduct or
 * deleteProduct run. toggleStoreTop reloads page 1 with the uid and sortType that the last
 * successful list load stored. A cover change runs in two steps: uploadCoverImage uploads the file
 * and passes the returned URL to setShopImage, which saves it and updates the view.
 */
package com.norberex.shop.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.qcloud.QCloudManager;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.StoreBean;
import com.norberex.shop.bean.StoreIsTopBean;
import com.norberex.shop.bean.StoreProductBean;
import com.norberex.shop.bean.StoreProductData;
import com.norberex.shop.bean.StoreRecommendBean;
import com.norberex.shop.bean.StoreSortBean;

import app.mvp.base.BasePresenter2;
import app.shop.callback.StoreView;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.shared.common.remote.api.UserApi;
import shop.api.ShopApi;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class UserShopPresenter extends BasePresenter<StoreView> implements BasePresenter2 {

    /**
     * Set by loadProductList on success and reused by toggleStoreTop's reload.
     */
    public String uid;
    /**
     * Paired with uid; both are written together only when a list load succeeds.
     */
    public int sortType;
    public StoreProductBean productBean;
    public List<StoreSortBean> sortList;
    public List<StoreProductData> productList;
    public List<StoreProductData> recommendProducts;
    public StoreBean storeBean;
    /**
     * Set by setAddNum; addProduct subtracts it for types other than 1 and 3.
     */
    public int addNum;

    public void loadStore(String uid) {
        RetrofitManager.getInstance().create(ShopApi.class).getStoreIndex(uid).compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<StoreBean>>() {
            @Override
            public void onSuccess(@NonNull BaseResponse<StoreBean> storeBeanBaseResponse) {
                // Without data the previous storeBean stays cached and the view is not updated.
                if (null != storeBeanBaseResponse && null != storeBeanBaseResponse.getData()) {
                    storeBean = storeBeanBaseResponse.getData();
                    getView().showStoreInfo(storeBeanBaseResponse.getData());
                }
            }
        });
    }


    public void loadRecommend() {
        RetrofitManager.getInstance().create(ShopApi.class).getStoreRecommend().compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<StoreRecommendBean>>() {
            @Override
            public void onSuccess(@NonNull BaseResponse<StoreRecommendBean> storeRecommendBeanBaseResponse) {
                if (null != storeRecommendBeanBaseResponse && null != storeRecommendBeanBaseResponse.getData()) {
                    getView().showRecommend(storeRecommendBeanBaseResponse.getData());
                    // Kept for getRecommendProducts after the view has been given the whole
                    // recommend bean.
                    recommendProducts = storeRecommendBeanBaseResponse.getData().getProduct_data();
                }
            }
        });
    }

    /**
     * The page size is fixed at 20. uid and sortType are recorded only on success, so
     * toggleStoreTop reloads with the last store and sort that actually loaded.
     */
    public void loadProductList(String uid, int sortType, int page) {
        RetrofitManager.getInstance().create(ShopApi.class).getStoreProducts(uid, sortType, page, 20).compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<StoreProductBean>>() {
            @Override
            public void onSuccess(@NonNull BaseResponse<StoreProductBean> storeProductBeanBaseResponse) {
                if (null != storeProductBeanBaseResponse && null != storeProductBeanBaseResponse.getData()) {
                    UserShopPresenter.this.uid = uid;
                    UserShopPresenter.this.sortType = sortType;
                    productBean = storeProductBeanBaseResponse.getData();
                    // Replaced on each successful load; getSelectedSortValue and
                    // getSelectedSortName search this list.
                    sortList = storeProductBeanBaseResponse.getData().getSort_list();
                    // A product_count of exactly "0" shows the empty store instead of the card
                    // list. In that case productList keeps its previous value.
                    if (TextUtils.equals("0", productBean.getProduct_count())) {
                        getView().showStoreEmpty(storeProductBeanBaseResponse.getData());
                    } else {
                        getView().showStoreProductCard(storeProductBeanBaseResponse.getData());
                        productList = storeProductBeanBaseResponse.getData().getProduct_data();
                    }

                }
            }
        });
    }

    /**
     * itemType 1 removes the row at position; any other itemType only resets that row's add state.
     */
    public void deleteProduct(String id, int position, int itemType) {
        RetrofitManager.getInstance().create(ShopApi.class).deleteStoreProducts(id).compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(@NonNull BaseResponse baseResponse) {
                if (null != baseResponse) {
                    ToastUtils.showShort(baseResponse.getMsg());
                    // Each deletion frees one slot, for example has_add_num 5 becomes 6;
                    // addProduct lowers the same counter.
                    productBean.setHas_add_num(productBean.getHas_add_num() + 1);
                    if (itemType == 1) {
                        getView().onProductDeleted(position);
                    } else {
                        getView().resetAddStatus(position);
                    }
                }
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });
    }


    /**
     * Saves the URL under the "shopImgUrl" field through UserApi; the view shows that same URL
     * only after the server accepts it.
     */
    public final void setShopImage(String shopImage) {
        UserApi apiservice = RetrofitManager.getInstance().create(UserApi.class);
        apiservice.updateField("shopImgUrl", shopImage).compose(RxSchedulers.applySchedulers()).as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        if (null != baseResponse) {
                            ToastUtils.showShort(baseResponse.getMsg());
                            getView().showShopImage(shopImage);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        ToastUtils.showShort(baseResponse.getMsg());
                    }
                });
    }

    public void addProduct(String platform, String productId, int type, int position) {
        RetrofitManager.getInstance().create(ShopApi.class).addStoreProducts(platform, productId).compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<List<StoreProductData>>>() {
            @Override
            public void onSuccess(@NonNull BaseResponse<List<StoreProductData>> baseResponse) {
                if (null != baseResponse && null != baseResponse.getData()) {
                    // Types 1 and 3 add a single product and lower has_add_num by one. Other types
                    // lower it by addNum; for example, addNum 4 with has_add_num 10 leaves 6. Both
                    // branches pass the returned list, type and position to the view.
                    if (type == 1 || type == 3) {
                        productBean.setHas_add_num(productBean.getHas_add_num() - 1);
                        getView().showStoreProducts(baseResponse.getData(), type, position);
                        ToastUtils.showShort("添加成功");
                    } else {
                        productBean.setHas_add_num(productBean.getHas_add_num() - addNum);
                        getView().showStoreProducts(baseResponse.getData(), type, position);
                        ToastUtils.showShort("添加成功");
                    }

                }
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });
    }

    /**
     * Must be called before an addProduct whose type is neither 1 nor 3, since that branch reads
     * this value.
     */
    public void setAddNum(int addNum) {
        this.addNum = addNum;
    }

    /**
     * 设置/取消置顶
     */
    public void toggleStoreTop(String productId, int isTop) {
        // isTop is passed to the server as given; the list is reloaded only on success.
        RetrofitManager.getInstance().create(ShopApi.class).setTopProduct(productId, isTop).compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<StoreIsTopBean>>() {
            @Override
            public void onSuccess(@NonNull BaseResponse<StoreIsTopBean> baseResponse) {
                if (null != baseResponse) {
                    ToastUtils.showShort(baseResponse.getMsg());
                    // Reloads from page 1 with the stored store and sort, so the list shows the
                    // new pinned order.
                    loadProductList(uid, sortType, 1);
                }
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });
    }

    public void uploadCoverImage(String path) {
        // The emitted string is treated as the uploaded file's URL.
        QCloudManager.getInstance().uploadSingle("8", path)
                .compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                if (!TextUtils.isEmpty(s)) {
                    // Only an http or https result is saved. Any other non-empty result is dropped
                    // without a message, and an empty one shows the retry toast.
                    if (s.startsWith("https://") || s.startsWith("http://")) {
                        setShopImage(s);
                    }
                } else {
                    ToastUtils.showShort("封面上传失败，请重试");
                }
            }
        });
    }

    public int getSelectedSortValue() {
        // Returns the value of the first entry marked selected (is_selected 1), or 0 when none is
        // marked.
        for (StoreSortBean bean : sortList) {
            if (bean.getIs_selected() == 1) {
                return bean.getValue();
            }
        }
        return 0;
    }

    public String getSelectedSortName() {
        for (StoreSortBean bean : sortList) {
            if (bean.getIs_selected() == 1) {
                return bean.getName();
            }
        }
        // When no entry is marked selected, the first entry's name is used.
        return sortList.get(0).getName();
    }

    public StoreProductBean getProductBean() {
        return productBean;
    }

    public List<StoreSortBean> getSortList() {
        return sortList;
    }

    public List<StoreProductData> getRecommendProducts() {
        return recommendProducts;
    }

    public StoreBean getStoreBean() {
        return storeBean;
    }
}
