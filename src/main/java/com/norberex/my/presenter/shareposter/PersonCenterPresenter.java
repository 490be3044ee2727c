/*
 * Asks MyApiService.getShareUrl for a share link for an id and passes the returned "url" value to
 * the ShareLinkView.
 */
package com.norberex.my.presenter.shareposter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import com.norberex.common.observer.BaseObserver;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import app.my.api.MyApiService;
import my.contract.medal.ShareLinkView;

import java.util.HashMap;
import java.util.Map;

public class PersonCenterPresenter extends BasePresenter<ShareLinkView> implements BasePresenter2 {

    public void loadShareLink(String id) {
        // The map pairs masterType "21" with type "0". WorkPosterPresenter sends masterType "0"
        // with type "2" to the same getShareUrl call. state is always empty and aimType is always
        // "1".
        Map<String, Object> map = new HashMap<>();
        map.put("state", "");
        map.put("aimType", "1");
        map.put("id", id);
        map.put("masterType", "21");
        map.put("type", "0");
        RetrofitManager.getInstance().create(MyApiService.class).getShareUrl(map)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        if (response != null && response.getData() != null) {
                            // If the data map has no "url" key, get returns null and showShareLink
                            // receives null.
                            String url = response.getData().get("url");
                            getView().showShareLink(url);
                        }
                    }
                });
    }
}
