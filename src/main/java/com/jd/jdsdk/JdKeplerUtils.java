/*
 * Opens a URL through the Kepler web-view service and reacts to the status the SDK reports. The
 * two-argument overload supplies a main-looper Handler. The three-argument one checks its inputs,
 * builds an empty attach parameter and a callback, and passes both to KeplerApiManager. In the
 * callback, status 3 routes to an in-app web view page through ARouter, and statuses 4, 2 and
 * -1100 show a toast with the code. Status 0 does nothing, and any other status is only logged.
 */
package com.jd.jdsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jd.kepler.res.ApkResources;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.toast.ToastUtils;

public final class JdKeplerUtils {
    public static final void openAppWebViewPage(String name, String url) {
        // Uses the main looper so the callback's toasts and navigation run on the UI thread.
        openAppWebViewPage(name, url, new Handler(Looper.getMainLooper()));
    }

    public static final void openAppWebViewPage(final String name, final String url, final Handler mHandler) {
        // A null or empty URL stops here with a toast, before any SDK call.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show("URL为空");
            return;
        }

        if (mHandler == null) {
            ToastUtils.showDebug("mHandler为空");
            return;
        }

        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        OpenAppAction openAppAction = new OpenAppAction() {
            @Override
            public void onStatus(final int status, final String url) {
                // All handling is re-posted onto mHandler, so toasts and ARouter navigation run on
                // that Handler's looper rather than on whatever thread the SDK calls back on.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        LogHelper.i("打开京东", "status=" + status + ", url=" + url);
                        if (status == 3) {
                            ToastUtils.show("你还未安装京东商城APP！");
                            // Not installed: fall back to the in-app web view
                            ARouter.getInstance().build("/common/WVJBWebViewActivity")
                                    .withString("common_web_title", TextUtils.isEmpty(name) ? "京东商城" : name)
                                    .withString("common_web_url", url)
                                    .withBoolean("common_web_delayed", false)
                                    .navigation();
                        } else if (status == 4) {
                            ToastUtils.show("url不在白名单，你可以手动打开以下链接地址：" + url + " ,code=" + status);
                        } else if (status == 2) {
                            ToastUtils.show("呼起协议异常 ,code=" + status);
                        } else if (status == 0) {
                            // 打开成功
                        } else if (status == -1100) {
                            ToastUtils.show(ApkResources.getSingleton().getString("kepler_check_net") + " ,code=" + status + " ,url=" + url);
                        }
                    }
                });
            }
        };
        KeplerApiManager.getWebViewService().openAppWebViewPage(ApplicationContext.getAppContext(), url, keplerAttachParameter, openAppAction);
    }
}
