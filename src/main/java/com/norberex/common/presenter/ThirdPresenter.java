/*
 * Binds a third-party account: bindWechat fetches platform user info through UMLoginUtils, builds
 * the request map and hands it to submitBinding, which posts it through
 * CommonApiService.bindThird. Both methods answer through IntPairCallback.onResult(status, type),
 * where status is 1 when the response carries data and 0 for a failure, an authorization error or
 * an empty payload, and type is passed back unchanged.
 */
package com.norberex.common.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.thirdlibs.um.login.UMAuthListener;
import com.norberex.thirdlibs.um.login.UMLoginUtils;

import com.norberex.basecore.retrofit.RetrofitManager;
import app.net.callback.IntPairCallback;
import com.norberex.common.presenter.api.CommonApiService;
import com.norberex.common.observer.BaseObserver;
import com.norberex.constant.app.ContentValue;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：第三方账号绑定
 */
public class ThirdPresenter extends BasePresenter<Object> {


    /**
     * The type argument is only passed back to the callback and is not added to the map here, so
     * callers sending a map directly must put any type key themselves.
     */
    public void submitBinding(Map<String, Object> params, int type, final IntPairCallback callback) {
        // Schedulers are set by hand instead of RxSchedulers.applySchedulers(), and there is no lifecycle
        // binding.
        RetrofitManager.getInstance().create(CommonApiService.class).bindThird(params).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse rsp) {
                        // A successful response without data reports 0, so the caller
                        // still gets a result in that case.
                        if (rsp.getData() != null) {
                            callback.onResult(1, type);
                        } else {
                            callback.onResult(0, type);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse rsp) {
                        // Every failure both toasts the server message and reports 0, so the
                        // caller is still answered.
                        ToastUtils.showShort(rsp.getMsg());
                        callback.onResult(0, type);
                    }
                });
    }

    /**
     * 微信第三方账号绑定
     */
    public void bindWechat(Activity activity, int type, final IntPairCallback callback) {
        // The toast is shown before the platform request starts, so it appears even when
        // authorization later fails.
        ToastUtils.showLong("绑定中...");
        UMLoginUtils.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // 获取用户详细信息成功
                Map<String, Object> params = new HashMap<>();
                // Type 1 sends the identity fields from the platform data (unionid, name, openid)
                // and type 2 sends only the type, while any other type sends no type key. Every
                // type gets access_token; e.g. type 3 yields a map holding access_token alone.
                if (type == 1) {
                    params.put("union_id", data.get("unionid"));
                    params.put("account_type", ContentValue.VALUE_TAG_THIRD_WEIXIN);
                    params.put("name", data.get("name"));
                    params.put("account", data.get("openid"));
                    params.put("type", type);
                } else if (type == 2) {
                    params.put("type", 2);
                }
                params.put("access_token", data.get("access_token"));
                submitBinding(params, type, callback);
            }

            @Override
            public void onError() {
                // An authorization error skips the server call and reports 0 for the requested
                // type.
                callback.onResult(0, type);
            }
        });
    }

}
