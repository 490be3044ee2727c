/*
 * Drives three settings flows against the test backend: logging out, binding WeChat where it isn't
 * installed, and switching domains. Each test builds its own backend first and then opens its
 * screens. The screens are opened either from MainActivity's fifth tab or by route. Shared
 * preferences through SpUtils, the user session and the Robolectric start queue are read
 * afterwards as the observable results.
 */
package com.norberex.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.thread.DefaultPoolExecutor;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.CommonTests;
import com.norberex.edit.EditTests;
import com.norberex.login.MainActivity;
import com.norberex.login.activity.SplashActivity;
import com.norberex.my.MyFragmentThird;
import com.norberex.my.MyFragmentThirdTest;
import com.norberex.my.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ThreadPoolExecutor;

import backend.Backend;

import app.my.binding.MySettingBinding;
import app.user.session.UserManager;

/**
 * 退出登录: logging out from the settings, once confirmed, ends the session on the server and
 * returns the app to the visitor state on the main screen. 账号与安全: binding WeChat where it isn't
 * installed closes the loading dialog and says why. 域名切换: a domain confirmed starts the splash screen once.
 */
@RunWith(RobolectricTestRunner.class)
public class MySettingActivityTest {

    @Test
    public void logOutReturnsToTheVisitorState() throws Exception {
        Backend backend = AppTestSupport.backend();
        JsonObject me = MyFragmentThirdTest.login(backend, "13900000061");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key_login_main_tab_index", 4)).setup().get();
        MyFragmentThird tab = (MyFragmentThird) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PATHS[4]);
        AppTestSupport.touch(tab.binding.imgSetting);
        MySettingActivity settings = MyFragmentThirdTest.nextScreen(main);

        // The logout row only opens a confirmation dialog, so the test waits for the dialog to
        // show before it touches its right-hand button.
        AppTestSupport.touch(((MySettingBinding) settings.viewBinding).mySettingLogout);
        AppTestSupport.await(() -> settings.logoutDialog != null && settings.logoutDialog.isShowing());
        AppTestSupport.touch(settings.logoutDialog.findViewById(R.id.btn_two_option_right));

        // The stored "is_login" value reaching 2 is the signal that the logout path has finished.
        // The session and token checks below are only meaningful after that point.
        AppTestSupport.await(() -> SpUtils.getInstance().getInt("is_login", 0) == 2);
        assertFalse(UserManager.getInstance().isLogin());
        // The token is removed from the backend's own user record. This proves the session ended
        // on the server, not just on the device.
        assertFalse(me.has("token"));
        // The next screen started from settings must be MainActivity, the screen the app returns
        // to in the visitor state.
        MainActivity back = MyFragmentThirdTest.nextScreen(settings);
        assertEquals(MainActivity.class, back.getClass());
    }

    @Test
    public void bindingWechatWhereItIsNotInstalledEndsTheLoading() {
        Backend backend = AppTestSupport.backend();
        CommonTests.signIn(backend, "绑定人");
        // This preference is written before AccountSecurityActivity opens, so the flag is already
        // stored when that screen starts.
        SpUtils.getInstance().put("key_show_weixin_login", "1");
        AccountSecurityActivity security = EditTests.open(EditTests.route("/my/AccountSecurityActivity"));
        // The test waits until the bound-account map has a "WECHAT" key, meaning the account data
        // has loaded, before touching the WeChat row.
        AppTestSupport.await(() -> security.otherCounts != null && security.otherCounts.containsKey("WECHAT"));

        AppTestSupport.touch(security.viewBinding.tilAccountSecurityWeixin);
        // Runs the pending main-thread work, so the loading dialog is dismissed and the toast is
        // posted before the assertions.
        AppTestSupport.step();
        assertNull(security.mLoadingDialog);
        assertEquals("没有安装应用", CommonTests.toastText());
    }

    @Test
    public void confirmingADomainStartsTheSplashScreenOnce() {
        Backend backend = AppTestSupport.backend();
        DomainSwitchActivity domains = Robolectric.buildActivity(DomainSwitchActivity.class).setup().get();
        // The backend's URL is added as a domain and then selected in the list by its text. Only
        // after that is it confirmed.
        domains.viewBinding.etDomainInput.setText(backend.url());
        AppTestSupport.touch(domains.viewBinding.btnDomainAdd);
        AppTestSupport.touch(domains.viewBinding.rvDomainList, backend.url());
        AppTestSupport.touch(domains.viewBinding.btnSure);

        // the routes pass ARouter's interceptors on its threads first
        ThreadPoolExecutor routes = DefaultPoolExecutor.getInstance();
        // The test waits until ARouter's pool has no active task and an empty queue. Only then
        // does step() deliver what the interceptors posted back.
        AppTestSupport.await(() -> routes.getActiveCount() == 0 && routes.getQueue().isEmpty());
        AppTestSupport.step();
        int splashes = 0;
        // Each call to getNextStartedActivity removes one intent from the queue, so the loop
        // counts every start exactly once.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            splashes += SplashActivity.class.getName().equals(started.getComponent().getClassName()) ? 1 : 0;
        }
        // Exactly one splash start is expected; two would mean the confirmation launched it twice.
        assertEquals(1, splashes);
        // The confirmed URL must also be the one stored as the base URL.
        assertEquals(backend.url(), SpUtils.getInstance().getString("key_preferences_base_url"));
    }
}
