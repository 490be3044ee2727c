/*
 * Turns the login screen's requests into LoginService calls and reports back to the
 * VisitorDataCallback view. sendSmsCode only shows a toast with its outcome. The four login
 * methods each build a different request but share login(), so success and failure are handled the
 * same way whichever method the user chose. Area codes arrive without "+" and are parsed as ints:
 * "86" works, while a non-numeric code makes Integer.parseInt throw before any request is made.
 */
package com.norberex.login.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.base.net.RxSchedulers;
import com.norberex.basebean.VisitorData;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;

import java.util.Map;

import app.login.callback.VisitorDataCallback;
import app.mvp.base.BasePresenter2;
import io.reactivex.Observable;
import login.api.LoginService;

/**
 * 手机号登录页: sends the SMS code and logs in by code, by phone or email and password, or as the
 * account that logged in last.
 */
public class PhoneLoginPresenter extends BasePresenter<VisitorDataCallback> implements BasePresenter2 {

    /**
     * 发送短信验证码
     *
     * @param phone    手机号
     * @param areaCode 区号, without "+"
     */
    public void sendSmsCode(String phone, String areaCode) {
        // The result is reported only by toast; the view is not called on either success or
        // failure.
        RetrofitManager.getInstance().create(LoginService.class)
                .sendSmsCaptcha(phone, Integer.parseInt(areaCode))
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> t) {
                        ToastUtils.showShort("验证码已发送");
                    }

                    @Override
                    public void onFail(BaseResponse t) {
                        super.onFail(t);
                        ToastUtils.showShort(t.getMsg());
                    }
                });
    }

    /**
     * 短信验证码登录; a number the server does not know yet is registered by it.
     */
    public void loginBySms(String phone, String areaCode, String code) {
        login(RetrofitManager.getInstance().create(LoginService.class)
                .loginBySms(phone, Integer.parseInt(areaCode), code));
    }

    /**
     * 手机号密码登录
     */
    public void loginByPassword(String phone, String areaCode, String password) {
        login(RetrofitManager.getInstance().create(LoginService.class)
                .loginAppByMobile(phone, Integer.parseInt(areaCode), password));
    }

    /**
     * 邮箱密码登录
     */
    public void loginByEmail(String email, String password) {
        login(RetrofitManager.getInstance().create(LoginService.class)
                .loginApp(email, password));
    }

    /**
     * 上次登录的帐号登录
     */
    public void loginByLastAccount(String token, String uid) {
        login(RetrofitManager.getInstance().create(LoginService.class)
                .checkExistLogin(token, uid));
    }

    /**
     * Subscribes one login request and handles both outcomes for every login method. On success it
     * records login type 1, which makes PhoneLoginActivity offer the last-login button next time,
     * then passes the account to onVisitor. Nothing happens when the view is gone or the response
     * has no data.
     */
    public final void login(Observable<BaseResponse<VisitorData>> request) {
        request.compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<VisitorData>>() {
                    @Override
                    public void onSuccess(BaseResponse<VisitorData> t) {
                        if (getView() != null && t != null && t.getData() != null) {
                            SpUtils.getInstance().put("user_login_type", 1);
                            getView().onVisitor(t.getData());
                        }
                    }

                    @Override
                    public void onFail(BaseResponse t) {
                        super.onFail(t);
                        // The server message is shown as a toast, and the view also gets it along
                        // with the status turned into a string, e.g. 401 becomes "401".
                        ToastUtils.showShort(t.getMsg());
                        if (getView() != null) {
                            getView().showError(t.getMsg(), t.getStatus() + "");
                        }
                    }
                });
    }
}
