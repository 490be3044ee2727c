/*
 * Sends a keyword to the goods type search endpoint and hands the returned type list to the
 * attached view. The call runs through the shared scheduler transformer and is bound to the
 * presenter lifecycle through bindLifecycle.
 */
package com.norberex.edit.presenter;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.edit.api.EditDynamicApiService;
import com.norberex.edit.contact.AddGoodsContacts;
import com.norberex.shop.bean.resp.RespSearchType;

import java.util.HashMap;
import java.util.Map;

/**
 * Searches the goods offered for a keyword (an empty keyword lists them all).
 */
public class AddGoodsPresenter extends BasePresenter<AddGoodsContacts.IView> implements BasePresenter2 {

    /**
     * Builds a one-entry parameter map; the keyword is put in as given, null included, since no
     * check is made before the request.
     */
    public void reqSearchType(String keyword) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("keyword", keyword);
        RetrofitManager.getInstance().create(EditDynamicApiService.class)
                .searchType(params)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespSearchType>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespSearchType> response) {
                        // Both the payload and the view must be present; a missing payload or a
                        // detached view means setData is not called, and nothing else is done with
                        // the response.
                        if (response.getData() != null && getView() != null) {
                            getView().setData(response.getData().getTypes());
                        }
                    }
                });
    }
}
