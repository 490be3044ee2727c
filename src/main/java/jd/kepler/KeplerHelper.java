/*
 * Opens shopping links through the Kepler SDK. initKepler starts the SDK's asynchronous
 * initialisation and only logs how it ends. openJdUrl and openJdUrlWithHandler then ask the SDK's
 * web view service to open a URL. The SDK reports an open status through a callback, which is
 * re-posted to the given Handler, so the toasts and the fallback navigation run on that handler's
 * thread.
 */
package jd.kepler;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import org.json.JSONException;

import app.context.AppContext;
import com.norberex.base.log.Logger;

/**
 * Function:京东Kepler Framework帮助类
 */
public final class KeplerHelper {

    /**
     * Initialisation runs asynchronously, so this returns before the SDK reports back. Failure and
     * success are only logged, and the caller is not told.
     */
    public static void initKepler(Application application) {
        // 京东Kepler Framework初始化
        KeplerApiManager.asyncInitSdk(application, "YOUR_KEPLER_APP_KEY", "YOUR_KEPLER_APP_SECRET", "YOUR_KEPLER_APP_ID", new AsyncInitListener() {
            @Override
            public void onFailure() {
                Logger.i("Kepler", "Kepler asyncInitSdk 授权失败，请检查lib 工程资源引用；包名,签名证书是否和注册一致");
            }

            @Override
            public void onSuccess() {
                Logger.i("Kepler", "Kepler asyncInitSdk onSuccess ");
            }
        });
    }


    /**
     * 打开京东URL
     *
     * @param title 网页标题
     * @param url   京东链接
     */
    public final static void openJdUrl(@Nullable final String title, @NonNull final String url) {
        // Uses a main-looper Handler, so the status toasts and the web page navigation happen on
        // the main thread.
        openJdUrlWithHandler(title, url, new Handler(Looper.getMainLooper()));
    }

    /**
     * 打开京东URL
     *
     * @param title   网页标题
     * @param url     京东链接
     * @param handler 回调结果所在的Handler
     */
    public final static void openJdUrlWithHandler(@Nullable final String title, @NonNull final String url, @NonNull final Handler handler) {
        // An empty or null URL is rejected with a toast before any SDK call.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("URL为空");
            return;
        }
        // A null handler returns without any message, since status results would have nowhere to
        // be posted.
        if (handler == null) {
            return;
        }

        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        OpenAppAction openAppAction = new OpenAppAction() {
            @Override
            public void onStatus(final int status) {
                // Posting runs the status handling on the handler's thread, whatever thread
                // onStatus arrives on.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.d("打开京东", "status=" + status + ", url=" + url);
                        // Only statuses 4 and 5 get a response here; any other status is just
                        // logged.
                        if (status == 4) {
                            // 未安装京东APP，改用网页打开
                            ToastUtils.showShort("你还未安装京东商城APP！");
                            // Falls back to the app's own web page route with the same URL, using
                            // a default title when none was given.
                            ARouter.getInstance().build("/common/WVJBWebViewActivity").withString("common_web_title", TextUtils.isEmpty(title) ? "京东商城" : title).withString("common_web_url", url).withBoolean("common_web_delayed", false).navigation();
                        } else if (status == 5) {
                            // 链接不在白名单
                            ToastUtils.showShort("url不在白名单，你可以手动打开以下链接地址：" + url + " ,code=" + status);
                        }
                    }
                });
            }
        };

        try {
            // A JSONException from the SDK is only printed, and nothing is shown to the user here.
            KeplerApiManager.getWebViewService().openJDUrlPage(url, keplerAttachParameter, AppContext.getAppContext(), openAppAction, 30);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
