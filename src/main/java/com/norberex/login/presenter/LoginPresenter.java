/*
 * Runs the phone and visitor login requests for the login screen and reports the results to the
 * LoginCallback view. A phone login can first turn a token into a mobile number through
 * fetchMobileForLogin, whose callback receives both values that loginWithPhone takes. Success
 * writes the login state into SpUtils: is_login 1 with login type 1 for a phone login, and
 * is_login 0 for a visitor.
 */
package com.norberex.login.presenter;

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
import app.login.callback.LoginCallback;

import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginCallback> implements BasePresenter2 {

    /**
     * 通过token进行本地登录
     * @param mobile 手机号
     * @param token token
     */
    public void loginWithPhone(String mobile, String token) {
        // Sends the token, the mobile and the fixed value "86". Success is ignored unless the view
        // exists and the payload is non-null.
        RetrofitManager.getInstance().create(LoginService.class)
                .loginLocal(token, mobile, "86")
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<VisitorData>>() {
                    @Override
                    public void onSuccess(BaseResponse<VisitorData> t) {
                        if (getView() != null && t != null && t.getData() != null) {
                            getView().onVisitor(t.getData());
                            SpUtils.getInstance().put("is_login", 1);
                            // Type 1 marks a phone login, alongside types 2 to 4, which
                            // LoadingPresenter stores for third-party accounts.
                            SpUtils.getInstance().put("user_login_type", 1);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse t) {
                        super.onFail(t);
                        if (getView() != null) {
                            // Failures here show a toast with the server message rather than
                            // calling a view error method.
                            ToastUtils.showLong(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 根据token获取手机号
     * @param token token
     */
    public void fetchMobileForLogin(String token) {
        RetrofitManager.getInstance().create(LoginService.class)
                .jumpWithToken(token)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> t) {
                        if (getView() != null && t != null && t.getData() != null && t.getData().get("mobile") != null) {
                            // Returns the caller's token together with the mobile, so the view
                            // holds both arguments that loginWithPhone needs.
                            getView().onMobileFetched(t.getData().get("mobile"), token);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse t) {
                        super.onFail(t);
                        if (getView() != null) {
                            // The status is turned into text by string concatenation before it
                            // reaches the view.
                            getView().showError(t.getMsg(), t.getStatus() + "");
                        }
                    }
                });
    }

    /**
     * Visitor login takes no arguments. On success it records is_login as 0 and leaves
     * user_login_type untouched.
     */
    public void loginAsVisitor() {
        RetrofitManager.getInstance().create(LoginService.class)
                .visitorLogin()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<VisitorData>>() {
                    @Override
                    public void onSuccess(BaseResponse<VisitorData> t) {
                        if (getView() != null && t != null && t.getData() != null) {
                            //访客登录
                            getView().onVisitor(t.getData());
                            SpUtils.getInstance().put("is_login", 0);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse t) {
                        super.onFail(t);
                        if (getView() != null) {
                            ToastUtils.showLong(t.getMsg());
                        }
                    }
                });
    }
}
