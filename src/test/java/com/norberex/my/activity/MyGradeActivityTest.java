/*
 * Walks from the main screen's fifth tab, through settings, to the grade page, and checks the
 * experience line and the distance to the next level. The helpers must be called in this order:
 * the backend first, then the login, then the main screen and each screen it opens. The experience
 * is changed on the logged-in user before any screen loads, so the grade page reads the new value
 * from the backend.
 */
package com.norberex.my.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.login.MainActivity;
import com.norberex.my.MyFragmentThird;
import com.norberex.my.MyFragmentThirdTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.my.binding.MySettingBinding;
import backend.Backend;

/**
 * 等级中心: the grade page shows the user's experience against the next level and what is left to
 * reach it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGradeActivityTest {

    @Test
    public void theGradePageShowsTheScoreToTheNextLevel() throws Exception {
        Backend backend = AppTestSupport.backend();
        JsonObject me = MyFragmentThirdTest.login(backend, "13900000101");
        // The score is set on the object that login returned, before MainActivity is built. The
        // expected "150/200" relies on that object being the record the grade page fetches.
        me.addProperty("experience", 150);
        // The extra "key_login_main_tab_index" 4 opens the main screen on the tab whose fragment
        // is looked up next under TAB_PATHS[4].
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key_login_main_tab_index", 4)).setup().get();
        MyFragmentThird tab = (MyFragmentThird) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PATHS[4]);
        AppTestSupport.touch(tab.binding.imgSetting);
        MySettingActivity settings = MyFragmentThirdTest.nextScreen(main);
        AppTestSupport.touch(((MySettingBinding) settings.viewBinding).mySettingGrade);
        MyGradeActivity grade = MyFragmentThirdTest.nextScreen(settings);

        // The score arrives asynchronously, so the test waits for the text to be non-empty before
        // it reads either field.
        AppTestSupport.await(() -> grade.viewBinding.nowScore.getText().length() > 0);
        assertEquals("150/200", grade.viewBinding.nowScore.getText().toString());
        // The amount left is the level's cap minus the experience: 200 − 150 = 50.
        assertEquals("50", grade.viewBinding.myGradeDiffNum.getText().toString());
    }
}
