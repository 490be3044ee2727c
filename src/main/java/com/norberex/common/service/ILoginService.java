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
     * page.
     */
    Postcard buildContentRoute(String type, String businessType, String id);

    Postcard buildLinkRoute(String type, String businessType, String id);

    Postcard buildActiveRoute(Context context, String type, String id);

    /**
     * Unlike the build methods, this navigates itself, passing the chat data along.
     */
    void openLinkRouteWithData(Context context, String type, String subType, String id, String chatUrlData);

    void openLinkRoute(Context context, String type, String subType, String id);

    void openLogin(Context context);

    void openContentRoute(Context context, String type, String businessType, String id);

    void openActiveRoute(Context context, String type, String id);
}
