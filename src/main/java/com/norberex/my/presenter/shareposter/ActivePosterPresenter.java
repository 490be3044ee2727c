/*
 * Builds a request map for an activity poster from an id and a numeric poster type, sends it
 * through MyApiService.getActivityPoster, and hands the returned ActivityPosterBean to the
 * PosterView. loadActivityPoster calls buildPosterParams on every request, so each request gets a
 * fresh map.
 */
package com.norberex.my.presenter.shareposter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.ActivityPosterBean;

import com.norberex.common.observer.BaseObserver;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import app.my.api.MyApiService;
import my.contract.medal.PosterView;

import java.util.HashMap;
import java.util.Map;

public class ActivePosterPresenter extends BasePresenter<PosterView> implements BasePresenter2 {

    /**
     * The keys state, aimType and id are always set first. posterType then picks pattern and type,
     * and masterType is "0" in every branch. Example: posterType 3 yields pattern 4 and type "34",
     * while 4 yields pattern 5 and type "35". Any other value leaves pattern, masterType and type
     * absent from the map.
     */
    public final Map<String, Object> buildPosterParams(String id, int posterType) {
        Map<String, Object> map = new HashMap<>();
        map.put("state", "");
        map.put("aimType", "1");
        map.put("id", id);
        if (posterType == 1) {
            // pattern is stored as an Integer, while every other value in the map is a String.
            map.put("pattern",1);
            map.put("masterType", "0");
            map.put("type", "31");
        }else if (posterType == 2){
            map.put("pattern",2);
            map.put("masterType", "0");
            map.put("type", "32");
        }else if (posterType == 4){
            map.put("pattern",5);
            map.put("masterType", "0");
            map.put("type", "35");
        }else if (posterType == 3){
            map.put("pattern",4);
            map.put("masterType", "0");
            map.put("type", "34");
        }
        return map;
    }


    public void loadActivityPoster(String id, int posterType) {
        RetrofitManager.getInstance().create(MyApiService.class).getActivityPoster(buildPosterParams(id, posterType))
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ActivityPosterBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ActivityPosterBean> response) {
                        if (getView() != null && response != null && response.getData() != null) {
                            getView().showSharePoster(response.getData());
                        }
                    }
                });
    }
}
