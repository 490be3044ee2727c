/*
 * Fetches the followed users whose state changed and passes them to a UserListView, or the failure
 * message as both error arguments.
 */
package com.norberex.home.flow.presenter;

import com.norberex.basebean.RespUserInfo;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import app.mvp.base.BasePresenter2;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.api.AppApi;
import home.flow.mvp.UserListView;

import java.util.ArrayList;

public class HomeFocusPresenter extends BasePresenter<UserListView> implements BasePresenter2 {

    /**
     * The view is checked before the request and again in each callback, so a reply is dropped
     * when getView returns null by then; this request is not bound to a lifecycle.
     */
    public void loadFollowUsers() {
        if (getView() == null) { return;}

        AppApi.getInstance().getChangedFollows().compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver<BaseResponse<ArrayList<RespUserInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<RespUserInfo>> response) {
                if (null != response && null != response.getData() && getView() != null) {
                    getView().showUserList(response.getData());
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                if (getView() != null) {
                    getView().showError(response.getMsg(),response.getMsg());
                }
            }
        });
    }

}
