/*
 * Loads the user's home info for the edit screen and sends location changes. loadUserInfo passes
 * the returned RespUserHomeInfo to showUserHome. updateUserInfo only logs on success and never
 * calls the view.
 */
package com.norberex.my.presenter;

import android.content.Context;

import com.norberex.basebean.RespUserHomeInfo;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import com.norberex.base.log.Logger;
import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;
import app.my.api.MyRepository;
import my.contract.UserHomeView;

public class MyEditInfoPresenter extends BasePresenter<UserHomeView> implements BasePresenter2 {

    /**
     * The Context argument is neither stored nor used.
     */
    public MyEditInfoPresenter(Context context) {
    }

    /**
     * 请求获取用户首页信息
     */
    public void loadUserInfo() {
        MyRepository.getInstance()
                .getUserInfo()
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespUserHomeInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespUserHomeInfo> response) {
                        if (response != null){
                            // Data may be null here, since only the response is checked.
                            getView().showUserHome(response.getData());
                        }

                    }
                });
    }

    /**
     * 请求更改地址
     */
    public void updateUserInfo(String location , String province , String city ){
        MyRepository.getInstance()
                .changeLocation(location, province, city)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // No view callback follows, on success or otherwise; the outcome is only
                        // logged.
                        Logger.i("修改成功");
                    }
                });
    }
}
