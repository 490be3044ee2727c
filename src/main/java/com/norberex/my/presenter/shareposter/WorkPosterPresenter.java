/*
 * Requests a share URL for an id from MyApiService.getShareUrl and passes its "url" entry to the
 * ShareCodeView as the share code.
 */
package com.norberex.my.presenter.shareposter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import com.norberex.common.observer.BaseObserver;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import app.my.api.MyApiService;
import my.contract.medal.ShareCodeView;

import java.util.HashMap;
import java.util.Map;

public class WorkPosterPresenter extends BasePresenter<ShareCodeView> implements BasePresenter2 {

    public void loadShareCode(String id) {
        // A fresh map is built on each call with masterType "0" and type "2". The keys match those
        // PersonCenterPresenter sends; only the values of masterType and type differ.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("masterType", "0");
        map.put("type", "2");
        map.put("state", "");
        map.put("aimType", "1");
        RetrofitManager.getInstance().create(MyApiService.class).getShareUrl(map)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        if (response != null && response.getData() != null) {
                            // A data map without "url" still reaches the view, as a null string.
                            String url = response.getData().get("url");
                            getView().showShareCode(url);
                        }
                    }
                });
    }
}
