/*
 * Drives third-party account login on the loading screen through three independent network calls,
 * each scheduled through RxSchedulers, bound to the presenter lifecycle and reported back to the
 * BindFlagCallback view. Parameters for the third-party login collect in a lazily created map
 * through putRequestParam, and they must be filled before loginByThirdParty sends them. A
 * successful login records the logged-in flag and a numeric login type in SpUtils.
 */
package com.norberex.login.presenter;

import android.text.TextUtils;

import com.norberex.basebean.VisitorData;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.login.bean.BindFlagBean;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.observer.BaseObserver;
import login.api.LoginService;
import app.login.callback.BindFlagCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadingPresenter extends BasePresenter<BindFlagCallback> implements BasePresenter2 {
    /**
     * Public and lazily created: it stays null until getRequestParams or putRequestParam first
     * runs. Entries are never cleared here, so values put for one login remain for the next.
     */
    public Map<String, String> requestParams;

    /**
     * Creates the map on first use so callers never get null. The same instance is sent by
     * loginByThirdParty and read again in its success handler.
     */
    public Map<String, String> getRequestParams() {
        if (requestParams == null) {
            requestParams = new HashMap<>();
        }
        return requestParams;
    }

    /**
     * 查询帐户绑定状态
     * @param unionId 第三方帐号union_id
     */
    public void checkBindFlag(String unionId) {
        // Asks the server whether the given union id is bound. The view is called only when the
        // view exists and the response payload is non-null.
        RetrofitManager.getInstance().create(LoginService.class)
                .getBindFlag(unionId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<BindFlagBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<BindFlagBean> t) {
                        if (getView() != null && t != null && t.getData() != null) {
                            getView().onBindFlag(t.getData());
                        }
                    }

                    @Override
                    public void onFail(BaseResponse t) {
                        super.onFail(t);
                        // Failure reaches the view as showError with two empty strings, so the
                        // server message and status are not passed on.
                        getView().showError("", "");
                    }
                });
    }

    /**
     * 第三方帐号登录
     */
    public void loginByThirdParty() {
        // Sends the whole parameter map as it stands; nothing here checks that any particular key
        // is present.
        RetrofitManager.getInstance().create(LoginService.class)
                .loginAppIndirect(getRequestParams())
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<VisitorData>>() {
                    @Override
                    public void onSuccess(BaseResponse<VisitorData> t) {
                        if (getView() != null && t != null && t.getData() != null) {
                            getView().onVisitor(t.getData());
                            // Persisted after onVisitor has run, so the view's callback still sees
                            // the previously stored state.
                            SpUtils.getInstance().put("is_login", 1);
                            // Maps account_type to a stored login type: SINA gives 3, QQ gives 4
                            // and WECHAT gives 2. Any other value, or a missing key, leaves
                            // user_login_type unchanged. For example, account_type QQ stores 4.
                            if (getRequestParams().get("account_type") != null) {
                                if (TextUtils.equals(getRequestParams().get("account_type"), "SINA")) {
                                    SpUtils.getInstance().put("user_login_type", 3);
                                }
                                if (TextUtils.equals(getRequestParams().get("account_type"), "QQ")) {
                                    SpUtils.getInstance().put("user_login_type", 4);
                                }
                                if (TextUtils.equals(getRequestParams().get("account_type"), "WECHAT")) {
                                    SpUtils.getInstance().put("user_login_type", 2);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse t) {
                        super.onFail(t);
                        // Passes the server message and the status converted to text on to the
                        // view.
                        getView().showError(t.getMsg(), String.valueOf(t.getStatus()));
                    }
                });
    }

    /**
     * Exchanges a token for the bound mobile number. The view is called only when the payload
     * holds a non-null mobile entry; otherwise success is silent.
     */
    public void fetchBoundMobile(String token) {
        RetrofitManager.getInstance().create(LoginService.class)
                .jumpWithToken(token)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> t) {
                        if (getView() != null && t != null && t.getData() != null && t.getData().get("mobile") != null) {
                            getView().onMobileFetched(t.getData().get("mobile"));
                        }
                    }

                    @Override
                    public void onFail(BaseResponse t) {
                        super.onFail(t);
                        getView().showError(t.getMsg(), t.getStatus() + "");
                    }
                });
    }

    /**
     * Uses the same lazy creation as getRequestParams. Putting an existing key replaces its
     * earlier value.
     */
    public void putRequestParam(String key, String value) {
        if (requestParams == null) {
            requestParams = new HashMap<>();
        }
        requestParams.put(key, value);
    }
}
