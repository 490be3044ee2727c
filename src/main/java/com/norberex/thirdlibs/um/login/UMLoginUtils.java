/*
 * Wraps the UMeng share SDK calls for removing authorization, authorizing, and fetching a
 * platform's user info. Each call adapts the SDK's four-method listener to the module's two-method
 * UMAuthListener. Every method casts the given context to Activity. Results reach the caller only
 * through the passed listener, which may be null. onStart is never forwarded, and cancel handling
 * differs between methods: getPlatformInfo reports it as an error, while the other two drop it.
 */
package com.norberex.thirdlibs.um.login;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMLoginUtils {
    /**
     * 删除授权
     */
    public static void deleteOauth(Context context, SHARE_MEDIA platform, UMAuthListener authListener) {
        // The context is cast to Activity, so callers must pass an Activity. Completion and errors
        // are forwarded; cancels are dropped.
        UMShareAPI.get(context).deleteOauth((Activity) context, platform, new com.umeng.socialize.UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Forwards the SDK's platform, action code and result map unchanged.
                if (authListener != null)
                    authListener.onComplete(share_media, i, map);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (authListener != null)
                    authListener.onError();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }


    /**
     * 获取授权
     */
    public static void doOauthVerify(Context context, SHARE_MEDIA platform, UMAuthListener authListener) {
        // Needs an Activity context as well. Only onComplete and onError reach authListener, so a
        // caller never hears about cancel.
        UMShareAPI.get(context).doOauthVerify((Activity) context, platform, new com.umeng.socialize.UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Forwards in the same way as deleteOauth.
                if (authListener != null)
                    authListener.onComplete(share_media, i, map);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (authListener != null)
                    authListener.onError();
                // Computes the text after the last full-width colon and discards it; a throwable
                // without a message is passed over.
                if (throwable.getMessage() != null && throwable.getMessage().lastIndexOf("：") != -1) {
                    throwable.getMessage().substring(throwable.getMessage().lastIndexOf("：") + 1);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    /**
     * 获取平台用户信息
     */
    public static void getPlatformInfo(Context context, SHARE_MEDIA platform, UMAuthListener authListener) {
        // 获取用户信息时强制授权
        UMShareConfig config = new UMShareConfig();
        // The config is installed before getPlatformInfo runs, so the user-info fetch happens with
        // authorization forced.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(context).setShareConfig(config);
        UMShareAPI.get(context).getPlatformInfo((Activity) context, platform, new com.umeng.socialize.UMAuthListener() {
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                // Cancel is turned into an error for the caller, after a short toast saying that
                // the user cancelled binding.
                ToastUtils.showShort("用户取消绑定");
                if (authListener != null)
                    authListener.onError();
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (authListener != null)
                    authListener.onComplete(share_media, i, map);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Shows the SDK's error text to the user before signalling the caller, and passes
                // no details on.
                ToastUtils.showShort(throwable.getMessage());
                if (authListener != null)
                    authListener.onError();
            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

        });
    }
}
