/*
 * Stand-in for the UMeng share SDK's sign-in entry (not served; a sign-in service is not rebuilt).
 * No platform app is reachable here, so it signs nobody in: authorizing and fetching a profile
 * report onError ("没有安装应用"); deleting an authorization completes, as none is stored.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMSSOHandler;

public class UMShareAPI {
    static final String NOT_INSTALLED = "没有安装应用";
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private UMShareConfig config = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, UMAuthListener.ACTION_AUTHORIZE, new Throwable(NOT_INSTALLED));
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new Throwable(NOT_INSTALLED));
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        getHandler(platform).deleteAuth(listener);
    }

    public UMSSOHandler getHandler(SHARE_MEDIA platform) {
        return new UMSSOHandler(platform);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
