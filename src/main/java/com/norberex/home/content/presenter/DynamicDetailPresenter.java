/*
 * Fetches one content item's detail for its view. The content id and an optional follower user id
 * go into a query map. The request runs through the shared scheduler transform and is bound to the
 * view lifecycle. The result or the error is then handed back to the view.
 */
package com.norberex.home.content.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.content.resp.DynamicDetailBean;

import app.mvp.base.BasePresenter2;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.api.AppApi;
import forward.contract.DynamicDetailView;

import java.util.HashMap;

public class DynamicDetailPresenter extends BasePresenter<DynamicDetailView> implements BasePresenter2 {

    public void getDynamicDetail(String id,String user_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cid", id);
        // A null user_id leaves follow_uid out of the map, while an empty string is still sent.
        if (user_id!=null){
            map.put("follow_uid", user_id);
        }
        AppApi.getInstance().getDynamicDetail(map)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<DynamicDetailBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DynamicDetailBean> response) {
                        // A successful call whose response or data is null reports nothing to the
                        // view, neither data nor error.
                        if (getView() != null && response != null && response.getData() != null) {
                            getView().onDynamicDetailLoaded(response.getData());
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        // The status is turned into text for the view, so status 500 becomes
                        // "500".
                        getView().showError(response.getMsg(),response.getStatus()+"");
                    }
                });
    }



}
