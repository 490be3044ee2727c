/*
 * Turns product-link arguments given as strings into a numeric query map, posts it through
 * CommonApiService.queryProducts, and hands the returned URL to KeplerHelper.openJdUrl.
 * loadProducts and buildProductQuery only build the map, and requestProducts does the network
 * call, so a ready map can also be sent directly. No view is notified: success opens the URL and
 * failure shows a toast.
 */
package com.norberex.common.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.presenter.api.CommonApiService;
import jd.kepler.KeplerHelper;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ProductsPresenter extends BasePresenter<Object> implements IBasePresenter {
    /**
     * Delegates with an empty energy string, so energy is sent as 0.
     */
    public void loadProducts(int source, String productId, String cid, String shareUid, String publishId) {
        buildProductQuery(source, productId, cid, shareUid, publishId,"");
    }

    /**
     * Each id string is parsed with Integer.parseInt, so a non-numeric value throws
     * NumberFormatException before any request is made. A null or empty productId leaves that key
     * out, while empty cid, shareUid, publishId and energy are sent as 0; e.g. cid "" and shareUid
     * "42" give cid=0 and shareUid=42.
     */
    public void buildProductQuery(int source, String productId, String cid,
                                  String shareUid, String publishId,String energy) {
        Map<String, Object> params = new HashMap<>();
        params.put("source", source);
        if (!TextUtils.isEmpty(productId)){
            params.put("productId", Integer.parseInt(productId));
        }
        if (!TextUtils.isEmpty(cid)) {
            params.put("cid", Integer.parseInt(cid));
        }else {
            params.put("cid",0);
        }
        if (!TextUtils.isEmpty(shareUid)) {
            params.put("shareUid", Integer.parseInt(shareUid));
        }else {
            params.put("shareUid",0);
        }
        if (!TextUtils.isEmpty(publishId)) {
            params.put("publishId", Integer.parseInt(publishId));
        }else {
            params.put("publishId",0);
        }
        if (!TextUtils.isEmpty(energy)) {
            params.put("energy", Integer.parseInt(energy));
        }else {
            params.put("energy",0);
        }
        requestProducts(params);
    }

    /**
     * 获取url
     */
    public void requestProducts(Map<String, Object> query) {
        RetrofitManager.getInstance().create(CommonApiService.class).queryProducts(query)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<String> result) {
                            // A null or empty data string opens nothing and shows no message.
                            if (!TextUtils.isEmpty(result.getData())) {
                                KeplerHelper.openJdUrl("", result.getData());
                            }
                    }

                    @Override
                    public void onFail(BaseResponse rsp) {
                        super.onFail(rsp);
                        // Runs after the base class handling, and the null check keeps a missing
                        // response from reaching getMsg.
                        if (rsp != null) ToastUtils.showShort(rsp.getMsg());
                    }
                });
    }

}
