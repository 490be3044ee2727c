/*
 * Fires one-shot requests through the LoginService made by RetrofitManager, each moved onto its
 * threads by RxSchedulers.applySchedulers() and handled by a BaseObserver subclass. Each public
 * method subscribes and returns at once, and nothing here orders one call after another. App info
 * goes to storage only, not to the view. The ad, visitor and first-login results go to the view
 * from BasePresenter, and every handler checks that view for null first, so a reply that arrives
 * after the view is gone is dropped. The visitor token is handed to RetrofitManager as a header,
 * and a successful channel upload writes two values through DataSaveUtils.
 */
package com.norberex.login.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.norberex.base.net.RxSchedulers;
import com.norberex.basebean.RespAppInfo;
import com.norberex.basebean.VisitorData;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.manager.LruCacheManager;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.DeviceIdUtils;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.login.bean.SplashBannerData;
import com.norberex.login.contact.SplashContacts;
import com.norberex.thirdlibs.ThirdManager;

import java.util.HashMap;
import java.util.Map;

import login.api.LoginService;

/**
 * Splash requests: app info (cached for the other screens), the start-screen ad, the visitor
 * account when there is no token, the first-login report, and the install channel.
 */
public class SplashPresenter extends BasePresenter<SplashContacts.IView> implements SplashContacts.IPresenter {

    /**
     * Overrides only onSuccess, so failures take BaseObserver's default handling and leave both
     * stored copies of the app info as they were.
     */
    @Override
    public void requestAppInfo() {
        RetrofitManager.getInstance().create(LoginService.class)
                .getAppInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<RespAppInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespAppInfo> t) {
                        // With a null body or null data nothing is written, and any value stored
                        // earlier stays in place.
                        if (t != null && t.getData() != null) {
                            // The same RespAppInfo is stored twice, once in the in-memory LRU
                            // cache and once through SpUtils, each under its own key, so readers
                            // of either key see this reply.
                            LruCacheManager.getInstance().put("key_preferences_app_info", t.getData());
                            SpUtils.getInstance().put("key_preferences_sp_app_info", t.getData());
                        }
                    }
                });
    }

    /**
     * The data is read as a raw JsonElement rather than a typed bean, so its shape can be checked
     * before Gson maps it.
     */
    @Override
    public void requestScreen(String deviceId) {
        RetrofitManager.getInstance().create(LoginService.class)
                .getStartScreen(deviceId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<JsonElement>>() {
                    @Override
                    public void onSuccess(BaseResponse<JsonElement> t) {
                        // No ad is an empty object; only a real one is handed on to be cached.
                        if (getView() != null && t != null && t.getData() != null && t.getData().isJsonObject()
                                && t.getData().getAsJsonObject().size() > 0) {
                            // Tracing the check above: data that is null, a JSON array, a
                            // primitive or {} never reaches this line, while an object with at
                            // least one key is mapped onto SplashBannerData by field name, using a
                            // new Gson each time.
                            getView().showScreen(new Gson().fromJson(t.getData(), SplashBannerData.class));
                        }
                    }
                });
    }

    /**
     * Unlike the app-info and ad calls, this one reports failures to the view through showError.
     */
    @Override
    public void requestVisitor() {
        RetrofitManager.getInstance().create(LoginService.class)
                .visitorLogin()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<VisitorData>>() {
                    @Override
                    public void onSuccess(BaseResponse<VisitorData> t) {
                        if (getView() != null && t != null && t.getData() != null) {
                            // The visitor token goes on the requests before the first-login call.
                            RetrofitManager.getInstance().addHeader("accesstoken", t.getData().getToken());
                            // The header is set before the view is told, so anything the view
                            // starts from showVisitor already goes out through RetrofitManager
                            // after addHeader has run.
                            getView().showVisitor(t.getData());
                        }
                    }

                    // super.onFail runs first so BaseObserver's own handling still happens; the
                    // numeric status is then passed as text, for example status 401 becomes "401".
                    @Override
                    public void onFail(BaseResponse t) {
                        super.onFail(t);
                        if (getView() != null) {
                            getView().showError(String.valueOf(t.getStatus()), t.getMsg());
                        }
                    }

                    // A transport or parse error has no server status, so the code is passed as an
                    // empty string, and the message may be null if the Throwable carries none.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() != null) {
                            getView().showError("", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Handles errors the same way as requestVisitor: the status code as text on a server failure,
     * an empty code on a thrown error.
     */
    @Override
    public void requestFirstLogin() {
        RetrofitManager.getInstance().create(LoginService.class)
                .firstLogin()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> t) {
                        if (getView() != null && t != null && t.getData() != null) {
                            String isFirst = t.getData().get("is_first");
                            // A missing or empty "is_first" is reported as "0". For example, data
                            // {} gives "0" and data {"is_first":"1"} gives "1".
                            getView().showFirstLogin(TextUtils.isEmpty(isFirst) ? "0" : isFirst);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse t) {
                        super.onFail(t);
                        if (getView() != null) {
                            getView().showError(String.valueOf(t.getStatus()), t.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() != null) {
                            getView().showError("", e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void uploadChannel() {
        // The channel type is read once into a final local, so the value saved on success is
        // exactly the one that was sent.
        final int channelType = ThirdManager.getInstance().getChannelType();
        Map<String, Object> params = new HashMap<>();
        params.put("channel_type", channelType);
        params.put("channel_name", ThirdManager.getInstance().getChannelName(ApplicationContext.getAppContext()));
        // The params carry the channel type, the channel name and the device id, all read through
        // the application context.
        params.put("deviceUuid", DeviceIdUtils.getDeviceId(ApplicationContext.getAppContext()));
        RetrofitManager.getInstance().create(LoginService.class)
                .addChannel(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    // The response body is not inspected. Any reply that BaseObserver treats as
                    // success clears the first-open flag and stores the channel type that was
                    // sent.
                    @Override
                    public void onSuccess(BaseResponse t) {
                        // Once reported, the channel is sent again only when it changes.
                        DataSaveUtils.getInstance().encode("key_preferences_login_first_open", false);
                        DataSaveUtils.getInstance().encode("key_preferences_channel_code", channelType);
                    }
                });
    }
}
