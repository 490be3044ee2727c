/*
 * Gives the signed-in user 95 experience and sends a like through a CommonPresenter bound to a
 * bare activity. The test then expects the next screen to be the level dialog showing level 2,
 * closed by its acknowledge button.
 */
package com.norberex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.common.presenter.CommonPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** The level dialog: a like that lifts the user to a new level opens it with that level. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LevelDialogActivityTest {

    @Test
    public void aLikeThatReachesANewLevelShowsTheLevelDialog() {
        Backend backend = AppTestSupport.backend();
        JsonObject user = CommonTests.signIn(backend, "升级");
        user.addProperty("experience", 95);
        // Screens started without a context must land in this test's application, or nextScreen
        // would not see the dialog.
        CommonTests.routeFromThisApp();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonPresenter presenter = new CommonPresenter();
        // The presenter is bound before the like, so the dialog it starts comes from this
        // activity.
        presenter.bindLifecycle(activity);

        // Liking content 501 with 95 experience is expected to reach level 2.
        presenter.zan(0, "501");
        LevelDialogActivity dialog = CommonTests.nextScreen(activity);

        assertEquals(2, dialog.level);
        assertEquals("恭喜你升级到 Lv.2", dialog.viewBinding.levelInfo.getText().toString());
        AppTestSupport.touch(dialog.viewBinding.levelKnow);
        assertTrue(dialog.isFinishing());
    }
}
