/*
 * Runs password recovery by phone or by email. Two methods send a captcha by SMS or email, and two
 * submit the new password with the code or the email token. Captcha results reach the
 * LoadingCallback view through onCaptchaSent with the response's success flag. A reset calls
 * onComplete only when the response carries data, and a failed reset shows a toast without
 * notifying the view.
 */
package com.norberex.login.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import login.api.LoginService;
import app.login.callback.LoadingCallback;

import java.util.Map;

public class FindPasswordPresenter extends BasePresenter<LoadingCallback> implements BasePresenter2 {


    /**
     * 检查手机号重置密码
     *
     * @param phone    手机号
     * @param code     验证码
     * @param password 新密码
     */
    public void checkPhonePassword(String phone, String code, String password) {
        // The service takes the password before the code, so the arguments are reordered relative
        // to this method's parameters; the final 3 matches the third argument sendCaptcha sends.
        RetrofitManager.getInstance()
                .create(LoginService.class)
                .checkPhonePassword(phone, password, code, 3)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // A successful response with no data is treated as nothing having
                        // happened: onComplete is skipped and no other callback fires.
                        if (getView() == null || baseResponse == null || baseResponse.getData() == null) {
                            return;
                        }
                        getView().onComplete();
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        // Only a toast is shown; the view gets no callback on failure.
                        ToastUtils.showShort(baseResponse.getMsg());
                    }
                });
    }


    /**
     * 邮箱重置密码
     *
     * @param password   密码
     * @param emailToken 验证码
     */
    public void checkEmailPassword(String password, String emailToken) {
        // The email token is sent together with the new password; no phone number or numeric third
        // argument is involved.
        RetrofitManager.getInstance()
                .create(LoginService.class)
                .checkEmailPassword(password, emailToken)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Same rule as the phone reset: data must be present for onComplete to
                        // run.
                        if (getView() == null || baseResponse == null || baseResponse.getData() == null) {
                            return;
                        }
                        getView().onComplete();
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        ToastUtils.showShort(baseResponse.getMsg());
                    }
                });

    }

    /**
     * 发送邮箱验证码
     *
     * @param email 邮箱
     */
    public void sendEmailCaptcha(String email) {
        // Both a failure and a success with data end in onCaptchaSent. onError is not overridden,
        // so those errors get only the BaseObserver handling.
        RetrofitManager.getInstance()
                .create(LoginService.class)
                .getEmailCaptcha(email)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> emailCaptcha) {
                        if (getView() == null || emailCaptcha == null || emailCaptcha.getData() == null) {
                            return;
                        }
                        // The view gets the response's own success flag rather than being told of
                        // success unconditionally.
                        getView().onCaptchaSent(emailCaptcha.isSuccess());
                    }

                    @Override
                    public void onFail(BaseResponse emailCaptcha) {
                        super.onFail(emailCaptcha);
                        ToastUtils.showShort(emailCaptcha.getMsg());
                        // On failure the view is used without a null check, and it gets the failed
                        // response's flag.
                        getView().onCaptchaSent(emailCaptcha.isSuccess());
                    }
                });
    }

    /**
     * 发送短信验证码
     *
     * @param phone 手机号
     * @param areaCode 区号
     */
    public void sendCaptcha(String phone, String areaCode) {
        // areaCode is parsed as an int before the call, so "852" becomes 852, and a non-numeric
        // code throws NumberFormatException before any request. The 3 is the same third argument
        // checkPhonePassword sends.
        RetrofitManager.getInstance()
                .create(LoginService.class)
                .getCaptcha(phone, Integer.parseInt(areaCode), 3)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> emailCaptcha) {
                        if (getView() == null || emailCaptcha == null || emailCaptcha.getData() == null) {
                            return;
                        }
                        // Same flag handling as the email variant, reporting isSuccess from the
                        // response body.
                        getView().onCaptchaSent(emailCaptcha.isSuccess());
                    }

                    @Override
                    public void onFail(BaseResponse emailCaptcha) {
                        super.onFail(emailCaptcha);
                        ToastUtils.showShort(emailCaptcha.getMsg());
                        // A failure shows the message as a toast before the view is told with the
                        // failed response's flag.
                        getView().onCaptchaSent(emailCaptcha.isSuccess());
                    }
                });
    }
}
