package com.norberex.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.util.SpUtils;
import com.norberex.login.MainActivity;
import com.norberex.login.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/**
 * The start: launched as Android launches it, the splash signs the new install in as a visitor
 * and, skipped, goes on to the main screen with its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void aNewInstallStartsAsAVisitorAndGoesOnToTheMainScreen() {
        Backend backend = AppTestSupport.backend();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.norberex.app", SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        AppTestSupport.await(() -> SpUtils.getInstance().getInt("is_login", -1) == 0);
        String token = SpUtils.getInstance().getString("accesstoken");
        List<JsonObject> visitors = backend.store.find("users", u -> u.has("token") && token.equals(u.get("token").getAsString()));
        assertEquals("Y", visitors.get(0).get("is_visitor").getAsString());

        splash.findViewById(R.id.skip_tv).performClick();
        MainActivity main = AppTestSupport.next(splash);
        assertNotNull(main);
        assertEquals(MainActivity.TAB_PATHS.length, main.viewBinding.navView.getMenu().size());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PATHS[0]));
    }
}
