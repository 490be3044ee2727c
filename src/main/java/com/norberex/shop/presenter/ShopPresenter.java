/*
 * Loads the shop front's banners, filters, categories, sorts and prices. Banners and filters go
 * straight to the view. Categories, sorts and prices are appended to lists held here and read
 * later through the getters. Each load appends without clearing, so repeated loads add duplicate
 * entries. updatePageNum tracks the page counter, but no request here sends it.
 */
package com.norberex.shop.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.resp.RespBanner;
import com.norberex.shop.bean.resp.RespCateList;
import com.norberex.shop.bean.resp.RespFilerList;
import com.norberex.shop.bean.resp.RespPriceList;
import com.norberex.shop.bean.resp.RespSortList;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import shop.api.ShopFilterApi;
import app.shop.callback.BannerFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopPresenter extends BasePresenter<BannerFilterView> implements BasePresenter2 {

    /**
     * Read by callers through getPageNum and changed only by updatePageNum.
     */
    public int pageNum = 1;
    /**
     * These three lists start empty and are never replaced, so references returned by the getters
     * stay valid and see later appends.
     */
    public List<RespCateList> cateList = new ArrayList<>();
    public List<RespPriceList> priceList = new ArrayList<>();
    public List<RespSortList> sortList = new ArrayList<>();

    public int getPageNum() {
        return pageNum;
    }


    /**
     * Always requests the first page of 10 banners, whatever pageNum holds. Null data shows
     * nothing.
     */
    public void loadBanners() {
        Map<String, Object> params = new HashMap<>(2);
        params.put("pageSize", 10);
        params.put("pageNum", 1);
        RetrofitManager.getInstance().create(ShopFilterApi.class).getBanners(params)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<RespBanner>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RespBanner>> resp) {
                        if (resp != null && resp.getData() != null) {
                            getView().showBanners(resp.getData());
                        }
                    }
                });
    }

    /**
     * Unlike the other loaders, this passes the data on without a null check, so the view can
     * receive null.
     */
    public void loadFilters() {
        RetrofitManager.getInstance().create(ShopFilterApi.class).getFilterList()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<RespFilerList>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RespFilerList>> resp) {
                        getView().showFilters(resp.getData());
                    }
                });
    }

    /**
     * Appends to the existing list. Calling this twice leaves each category in the list twice.
     */
    public void loadCategories() {
        RetrofitManager.getInstance().create(ShopFilterApi.class).getCategoryList()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<RespCateList>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RespCateList>> resp) {
                        if (resp.getData() != null) {
                            cateList.addAll(resp.getData());
                        }
                    }
                });
    }

    public List<RespCateList> getCateList() {
        return cateList;
    }

    public void loadSorts() {
        RetrofitManager.getInstance().create(ShopFilterApi.class).getSortList()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<RespSortList>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RespSortList>> resp) {
                        if (resp.getData() != null) {
                            sortList.addAll(resp.getData());
                        }
                    }
                });
    }

    public void loadPrices() {
        RetrofitManager.getInstance().create(ShopFilterApi.class).getPriceList()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<RespPriceList>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RespPriceList>> resp) {
                        if (resp.getData() != null) {
                            priceList.addAll(resp.getData());
                        }
                    }
                });
    }

    public List<RespPriceList> getPriceList() {
        return priceList;
    }

    public List<RespSortList> getSortList() {
        return sortList;
    }

    /**
     * true adds one and false restarts at 1. For example, 1 becomes 2 and then 3, and a call with
     * false returns it to 1.
     */
    public void updatePageNum(boolean isNext) {
        if (isNext) {
            pageNum++;
        } else {
            pageNum = 1;
        }
    }
}
