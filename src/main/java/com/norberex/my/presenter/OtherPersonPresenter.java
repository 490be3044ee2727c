package com.norberex.my.presenter;

import android.text.TextUtils;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.live.bean.UserHomeInfoBean;

import app.core.common.mvp.base.IPresenter;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.observer.BaseObserver;
import app.my.api.MyApiService;
import app.my.api.MyRepository;
import app.modules.my.view.OtherPersonView;
import com.uber.autodispose.ObservableSubscribeProxy;

/**
 * Loads another user's profile data and changes follow status, pushing results to OtherPersonView.
 */
public class OtherPersonPresenter extends BasePresenter<OtherPersonView> implements IPresenter {

    /**
     * Set on each successful home-info load; true when the response carries a non-empty kick
     * description.
     */
    public boolean kicked;

    public void changeFollowStatus(String uid, final int status) {

        // The request is tied to the view lifecycle so it stops when the view goes away.
        ObservableSubscribeProxy observer = RetrofitManager.getInstance().create(MyApiService.class).updateFollowStatus(uid, status).as(bindLifecycle());
        observer.subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse dataBeanBaseResponse) {
                if (dataBeanBaseResponse != null) {
                    // Any status other than 1 is shown as 0, so the view only ever receives 1 or
                    // 0.
                    getView().showFollowStatus(status == 1 ? 1 : 0);
                }
            }
        });
    }

    public void loadUserInfo(String uid) {

        ObservableSubscribeProxy observer = MyRepository.getInstance().getUserInfo(uid).as(bindLifecycle());
        observer.subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse dataBeanBaseResponse) {
                if (dataBeanBaseResponse != null) {
                    getView().showUserInfo(dataBeanBaseResponse);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The base handling runs first, then the view gets the message, which may be null.
                getView().showUserInfoError(e.getMessage());
            }
        });
    }

    public void loadUserHomeInfo(String uid) {

        ObservableSubscribeProxy observer = MyRepository.getInstance().getUserHomeInfo(uid).as(bindLifecycle());
        observer.subscribe(new BaseObserver<BaseResponse<UserHomeInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<UserHomeInfoBean> dataBeanBaseResponse) {
                if (dataBeanBaseResponse != null && dataBeanBaseResponse.getData() != null) {
                    // is_del equal to "1" means deleted; any other value, including null, shows
                    // the profile.
                    final String is_del = dataBeanBaseResponse.getData().getIs_del();
                    // Updated before the deleted check, so it is also refreshed for deleted users.
                    kicked = !TextUtils.isEmpty(dataBeanBaseResponse.getData().getKick_desc());
                    if (TextUtils.equals("1", is_del)) {
                        getView().showUserDeleted();
                    } else {
                        getView().showUserHomeInfo(dataBeanBaseResponse.getData());
                    }
                }
            }
        });
    }
}
