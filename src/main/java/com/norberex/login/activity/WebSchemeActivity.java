package com.norberex.login.activity;

import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.base.BaseCoreActivity;
import com.norberex.common.service.ILoginService;

/**
 * Opens the app from a web link: the main page, then the page the link names, in the fields of
 * a push message (link_type, type, action).
 */
@Route(path = "/login/WebSchemeActivity")
public class WebSchemeActivity extends BaseCoreActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().build("/login/MainActivity").navigation(this);
        Uri uri = getIntent().getData();
        if (uri != null && uri.getQueryParameter("link_type") != null) {
            ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation(this);
            loginService.openLinkRoute(this, uri.getQueryParameter("link_type"), uri.getQueryParameter("type"), uri.getQueryParameter("action"));
        }
        finish();
    }
}
