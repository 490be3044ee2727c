/*
 * Drives the bind-phone screen: it sends the bind request, asks for an SMS captcha and looks up a
 * mobile number from a token. Each result goes to the attached VisitorCallback view. A successful
 * bind also writes login state into SpUtils: is_login becomes 1, which LoginInterceptor reads, and
 * the third-party login type is recorded.
 */
package com.norberex.login.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.VisitorData;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.observer.BaseObserver;
import login.api.LoginService;
import app.login.callback.VisitorCallback;

import java.util.Map;

public class BindPhonePresenter extends BasePresenter<VisitorCallback> implements BasePresenter2 {

    //    绑定手机号
    public void bindPhone(Map<String, String> params) {
        // params goes unchanged to loginAppIndirect and is read again in onSuccess for its
        // account_type entry.
        RetrofitManager.getInstance().create(LoginService.class)
                .loginAppIndirect(params)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<VisitorData>>() {

                    @Override
                    public void onSuccess(BaseResponse<VisitorData> baseResponse) {
                        if (getView() == null || baseResponse == null || baseResponse.getData() == null) {
                            return;
                        }
                        // is_login is stored as 1 before onVisitorInfo runs. Since 1 is neither 0
                        // nor 2, LoginInterceptor, which reads this key, lets every route through.
                        SpUtils.getInstance().put("is_login", 1);

                        // account_type maps SINA to 3, QQ to 4 and WECHAT to 2; any other value,
                        // or no entry at all, leaves user_login_type as it was.
                        if (params.get("account_type") != null) {
                            if (TextUtils.equals(params.get("account_type"), "SINA")) {
                                SpUtils.getInstance().put("user_login_type", 3);
                            }
                            if (TextUtils.equals(params.get("account_type"), "QQ")) {
                                SpUtils.getInstance().put("user_login_type", 4);
                            }
                            if (TextUtils.equals(params.get("account_type"), "WECHAT")) {
                                SpUtils.getInstance().put("user_login_type", 2);
                            }
                        }

                        getView().onVisitorInfo(baseResponse.getData());

                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        // On failure both a toast and the view's error callback show the message,
                        // with the status turned into a string.
                        ToastUtils.showShort(baseResponse.getMsg());
                        getView().showError(baseResponse.getMsg(), baseResponse.getStatus() + "");
                    }
                });
    }

    //    发送绑定短信验证码
    public void sendBindCaptcha(String phone, String areaCode) {

        // areaCode is parsed with Integer.parseInt before the request is built, so "86" becomes
        // 86, while an empty or non-numeric code throws NumberFormatException here. The third
        // argument is 0, where FindPasswordPresenter.sendCaptcha passes 3.
        RetrofitManager.getInstance()
                .create(LoginService.class)
                .getCaptcha(phone, Integer.parseInt(areaCode), 0)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> mapBaseResponse) {

                        // The view is called only when the body holds a non-null "captcha" entry,
                        // whose value is passed on as it is.
                        if (getView() == null || mapBaseResponse == null || mapBaseResponse.getData() == null || mapBaseResponse.getData().get("captcha") == null) {
                            return;
                        }
                        getView().onCaptchaSent(mapBaseResponse.getData().get("captcha"));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (getView() != null) {
                            // Errors reaching onError get a fixed message meaning the request
                            // failed, with the throwable's text as the second argument.
                            getView().showError("请求失败", throwable.toString());
                        }

                    }

                    @Override
                    public void onFail(BaseResponse mapBaseResponse) {
                        super.onFail(mapBaseResponse);
                        if (getView() != null) {
                            ToastUtils.showShort(mapBaseResponse.getMsg());
                            getView().showError(mapBaseResponse.getMsg(), mapBaseResponse.getStatus() + "");
                        }

                    }
                });

    }

    /**
     * 获取绑定手机号
     *
     * @param token token
     */
    public void fetchMobile(String token) {
        // Exchanges a token for the bound mobile number and passes it to the view through
        // showPhoneNumber.
        RetrofitManager.getInstance().create(LoginService.class)
                .jumpWithTokenMapped(token)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> data) {
                        if (getView() == null || data == null || data.getData() == null) {
                            return;
                        }
                        // If the map has no "mobile" key, showPhoneNumber receives null.
                        getView().showPhoneNumber(data.getData().get("mobile"));
                    }
                });
    }

}
