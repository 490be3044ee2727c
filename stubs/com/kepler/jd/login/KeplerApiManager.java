/*
 * Stand-in for the JD Kepler SDK (a vendor shop SDK, not rebuilt). Nothing to set up: init
 * succeeds. The JD app is not installed here, so opening a page reports that status, the code
 * each entry point uses for it (openJDUrlPage 4, openAppWebViewPage 3), with the URL.
 */
package com.kepler.jd.login;

import android.app.Application;
import android.content.Context;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import org.json.JSONException;

public class KeplerApiManager {
    public static final int URL_PAGE_NOT_INSTALLED = 4;
    public static final int WEB_VIEW_PAGE_NOT_INSTALLED = 3;
    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    public static void asyncInitSdk(Application application, String appKey, String appSecret, String appId, AsyncInitListener listener) {
        listener.onSuccess();
    }

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public void openJDUrlPage(String url, KeplerAttachParameter parameter, Context context, OpenAppAction action, int timeout) throws JSONException {
        action.onStatus(URL_PAGE_NOT_INSTALLED, url);
    }

    public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
        action.onStatus(WEB_VIEW_PAGE_NOT_INSTALLED, url);
    }
}
