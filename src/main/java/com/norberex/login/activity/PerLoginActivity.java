package com.norberex.login.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.base.ui.BaseUIActivity;

import app.login.binding.ActivityPerLoginBinding;

/**
 * Where a page that needs a login sends a visitor: opens the login page with the page that was
 * asked for, so that it opens once the login is done.
 */
@Route(path = "/login/PerLoginActivity")
public class PerLoginActivity extends BaseUIActivity<ActivityPerLoginBinding> {
    @Autowired(name = "key_navigation_path")
    public String navigationPath;
    @Autowired(name = "key_navigation_bundle")
    public Bundle navigationBundle;

    @Override
    public ActivityPerLoginBinding getViewBinding() {
        return ActivityPerLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarVisible(View.GONE);
        // Find type 1: not the launch flow, so the login page can be closed again.
        ARouter.getInstance().build("/login/LoginActivity")
                .withInt("key_login_find_type", 1)
                .withString("key_navigation_path", navigationPath)
                .withBundle("key_navigation_bundle", navigationBundle)
                .navigation(this);
        finish();
    }
}
