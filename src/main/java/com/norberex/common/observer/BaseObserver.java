/*
 * Base RxJava observer that turns results and errors into onSuccess or onFail calls for
 * subclasses. onNext first reads the response data as JSON and, if it holds a lottery_product or
 * airdrop object, passes it to a display hook, then routes by isSuccess. onError maps API errors,
 * timeouts and unknown-host failures to a BaseResponse with a status code and message. Subclasses
 * must implement onSuccess; the other hooks do nothing by default.
 */
package com.norberex.common.observer;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norberex.basebean.AirdropBean;
import com.norberex.basebean.RespLotteryProduct;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.http.ApiException;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.service.ILoginService;
import com.norberex.common.util.GsonUtil;
import com.norberex.constant.app.HttpCode;

import io.reactivex.observers.DefaultObserver;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 自定义，防止出现一些框架没法处理的未知异常
 */
public abstract class BaseObserver<T> extends DefaultObserver<T> {

    @Override
    public void onError(Throwable e) {
        LogHelper.e("RetrofitManager", "HttpError=" + e.getMessage(), e);
        // Other Throwable types match none of the branches below, so onFail is not called for
        // them.
        if (e instanceof ApiException) {
            //服务器返回的错误信息
            BaseResponse response = new BaseResponse();
            response.setStatus(((ApiException) e).code);
            response.setMsg(e.getMessage());
            // onFail runs before the login-invalid handling, so subclasses still see the failure
            // when login is then opened.
            onFail(response);

            //301
            if (((ApiException) e).code == HttpCode.CODE_HTTP_LOGIN_INVALID) {
                // On the login-invalid code, stores 2 under is_login, then opens login through the
                // service found at the routed path.
                DataSaveUtils.getInstance().encode("is_login", 2);
                ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                loginService.openLogin(ApplicationContext.getAppContext());
            }
        } else if (e instanceof SocketTimeoutException) {
            //超时
            ToastUtils.show("连接超时,请重试");
            // The toast is shown first, then the failure goes to onFail with the timeout code.
            BaseResponse response = new BaseResponse();
            response.setStatus(HttpCode.CODE_HTTP_TIME_OUT);
            response.setMsg("timeout");
            onFail(response);

        } else if (e instanceof UnknownHostException) {
            //网络未连接
            ToastUtils.show("似乎与网络断开连接");

            //503
            BaseResponse response = new BaseResponse();
            response.setStatus(HttpCode.CODE_HTTP_UNKNOW_HOST);
            response.setMsg("unknownhost");
            onFail(response);

        }
    }

    @Override
    public void onNext(T data) {

        try {
            if (data instanceof BaseResponse) {
                if (((BaseResponse) data).getData() != null) {
                    // The data is serialized back to JSON and reparsed as a generic JsonElement,
                    // so its keys can be checked whatever type it has.
                    String GsonToString = GsonUtil.GsonToString(((BaseResponse) data).getData());
                    if (!TextUtils.isEmpty(GsonToString)) {
                        JsonElement jsonElement = GsonUtil.GsonToBean(GsonToString, JsonElement.class);

                        // Only object payloads are inspected; arrays and primitives skip the
                        // hooks, and lottery_product wins when both keys are present.
                        if (jsonElement instanceof JsonObject) {
                            //处理奖品信息
                            if (((JsonObject) jsonElement).has("lottery_product")) {
                                JsonObject lotteryProduct = ((JsonObject) jsonElement).getAsJsonObject("lottery_product");
                                RespLotteryProduct lottery = GsonUtil.GsonToBean(lotteryProduct.toString(), RespLotteryProduct.class);
                                //展示奖品信息
                                showLotteryCode(lottery);
                            } else if (((JsonObject) jsonElement).has("airdrop")) {
                                //领取社区分发
                                JsonObject lotteryProduct = ((JsonObject) jsonElement).getAsJsonObject("airdrop");
                                AirdropBean airdropBean = GsonUtil.GsonToBean(lotteryProduct.toString(), AirdropBean.class);
                                showAirDrop(airdropBean);
                            }
                        }
                    }


                }
            }
        } catch (Exception e) {
            // Parsing failures are only printed, so the success or failure routing below still
            // runs.
            e.printStackTrace();
        }

        // Values that are not a BaseResponse always count as success; a BaseResponse goes by
        // isSuccess.
        if (data instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) data;
            if (response.isSuccess()) {
                onSuccess(data);
            } else {
                onFail(response);
            }
        } else {
            onSuccess(data);
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T data);

    public void onFail(BaseResponse response) {

    }

    public void showLotteryCode(RespLotteryProduct data) {

    }

    public void showAirDrop(AirdropBean data) {

    }
}
