/*
 * Stores an app version one above the built version code, with force set, and starts the main
 * screen as a signed-in user. The main screen's version check must open the upgrade screen showing
 * the stored content. Its download button must then start an activity whose data is the stored
 * URL.
 */
package com.norberex.common.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.app.BuildConfig;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.login.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

import backend.Backend;

/** Upgrade check: the main screen checks the version; a newer forced one opens the upgrade screen, whose button fetches it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UpgradeActivityTest {

    @Test
    public void aNewerForcedVersionOpensTheUpgradeScreenFromTheMainScreen() {
        Backend backend = AppTestSupport.backend();
        // The upgrade screen is routed without a context, so routing must point at this test's
        // application before the main screen starts.
        CommonTests.routeFromThisApp();
        CommonTests.signIn(backend, "小明");
        JsonObject version = new JsonObject();
        // VERSION_CODE + 1 makes the stored version newer than the running build; a build numbered
        // 10, for instance, sees 11.
        version.addProperty("version_code", BuildConfig.VERSION_CODE + 1);
        version.addProperty("force", 1);
        version.addProperty("content", "修复了已知问题");
        version.addProperty("url", "https://www.site.example/app.apk");
        backend.store.insert("app_versions", version);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UpgradeActivity upgrade = CommonTests.nextScreen(main);

        assertEquals("修复了已知问题", upgrade.viewBinding.tvUpgradeContent.getText().toString());
        AppTestSupport.touch(upgrade.viewBinding.tvUpgradeDownload);
        // The download button passes the URL on in an intent, and the intent's data string carries
        // it.
        Intent download = shadowOf(upgrade).getNextStartedActivity();
        assertEquals("https://www.site.example/app.apk", download.getDataString());
    }
}
