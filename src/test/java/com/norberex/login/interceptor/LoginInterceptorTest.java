package com.norberex.login.interceptor;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.norberex.basecore.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The login rule of the routes: pages that need an account stop a visitor (is_login 0) and a
 * lapsed session (2); an account passes, and so does anyone on the other pages.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginInterceptorTest {

    private String route(int isLogin, String path) {
        SpUtils.getInstance().put("is_login", isLogin);
        // As the router reads it: one interrupt stops the route, whatever else was called.
        String[] result = {"continue"};
        new LoginInterceptor().process(new Postcard(path, path.split("/")[1]), new InterceptorCallback() {
            @Override
            public void onContinue(Postcard postcard) {
            }

            @Override
            public void onInterrupt(Throwable exception) {
                result[0] = "interrupt";
            }
        });
        return result[0];
    }

    @Test
    public void pagesThatNeedAnAccountStopVisitorsAndLapsedSessions() {
        assertEquals("interrupt", route(0, "/edit/EditSelectorActivity"));
        assertEquals("interrupt", route(2, "/review/MyJoinActivity"));
        assertEquals("interrupt", route(0, "/my/OldPhoneActivity"));
        assertEquals("continue", route(1, "/edit/EditSelectorActivity"));
        assertEquals("continue", route(0, "/home/WorkDetailVideoActivity"));
    }
}
