package com.norberex.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * desc : 登录、账户
 */
public interface ILoginService extends IProvider {

    /**
     * Returns a Postcard without navigating; the caller must call navigation on it to open the
     * login page.
     */
    Postcard buildLoginRoute(String module, String action, String notify);

    Postcard buildRegisterRoute(String module, String action, String notify);

    Postcard buildBindPhoneRoute(Context context, String module, String action);

    /**
     * Unlike the build methods, this starts the flow itself and takes no notify value.
     */
    void quickLogin(Context context, String title, String content, String module, String action);

    void thirdPartyLogin(Context context, String platform, String module, String action);

    void openLogin(Context context);

    void bindAccount(Context context, String module, String action, String notify);

    void resetPassword(Context context, String module, String action);
}
