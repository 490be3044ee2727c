/*
 * Handles ARouter navigation callbacks; only an interrupted navigation does anything, rerouting to
 * the login route and passing the interrupted route's path and extras along.
 */
package com.norberex.common.listener;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

//全局登录拦截的回调
public class LoginNavigationCallBack implements NavigationCallback {
    @Override
    public void onFound(Postcard postcard) {

    }

    @Override
    public void onLost(Postcard postcard) {

    }

    @Override
    public void onArrival(Postcard postcard) {

    }

    @Override
    public void onInterrupt(Postcard postcard) {

        //跳转失败，跳转到登录页
        String path = postcard.getPath();
        Bundle bundle = postcard.getExtras();


        // The blocked path and bundle travel under these two keys, so whatever reads them at the
        // login route can tell which destination was interrupted.
        ARouter.getInstance().build("/login/PerLoginActivity")
                .withString("key_navigation_path", path)
                .withBundle("key_navigation_bundle", bundle)
                .navigation();
    }

}
