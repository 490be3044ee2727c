/*
 * With is_login set to 0, the login service reached through ARouter is asked to open the route for
 * action "76" from a bare Activity. That must start PerLoginActivity, which, built from the
 * started intent, must in turn start LoginActivity with key_login_find_type 1.
 */
package com.norberex.login.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.AppTestSupport;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.service.ILoginService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A visitor who follows a link to a page that needs a login (here the publishing page, action 76)
 * lands on PerLoginActivity, which opens the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class PerLoginActivityTest {

    @Test
    public void aVisitorOpeningALoginOnlyPageIsSentToLogIn() {
        AppTestSupport.backend();
        SpUtils.getInstance().put("is_login", 0);
        // A bare Activity as the origin leaves only the route's own start in its queue.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        // The service is looked up by its interface, so whatever implementation the router has
        // registered for it is the one tested.
        ARouter.getInstance().navigation(ILoginService.class).openLinkRoute(from, "76", null, null);
        Intent perLogin = started(from);
        assertEquals(PerLoginActivity.class.getName(), perLogin.getComponent().getClassName());

        // Built from the started intent, the screen gets the extras the route put in it.
        PerLoginActivity activity = Robolectric.buildActivity(PerLoginActivity.class, perLogin).setup().get();
        Intent login = started(activity);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("key_login_find_type", 0));
    }

    /**
     * Returns the first screen the activity starts, waiting until one has been queued.
     */
    private static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        AppTestSupport.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }
}
