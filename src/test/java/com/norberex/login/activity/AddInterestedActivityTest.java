/*
 * Seeds a user row holding a token and is_choose "0" in the in-process backend and sends that
 * token as the accesstoken header. It then opens the interests screen, taps its first three rows
 * and the next button, and checks the stored row and the local preference. The assertions read the
 * very object that was inserted, so they pass only if the backend writes its changes into that
 * same object.
 */
package com.norberex.login.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * 选择感兴趣的标签: a logged-in account picks three of the interests offered and they are stored
 * for it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddInterestedActivityTest {

    @Test
    public void threeChosenInterestsAreStoredForTheAccount() {
        Backend backend = AppTestSupport.backend();
        JsonObject user = new JsonObject();
        user.addProperty("token", "interests-token");
        user.addProperty("is_choose", "0");
        backend.store.insert("users", user);
        // The header carries the seeded row's token, so the screen's requests act on that account.
        RetrofitManager.getInstance().addHeader("accesstoken", "interests-token");

        AddInterestedActivity activity = Robolectric.buildActivity(AddInterestedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddInterestedActivity.class)).setup().get();
        // Touching rows before the list has loaded would hand null children to touch.
        AppTestSupport.await(() -> activity.interestedList.size() >= 3);
        for (int i = 0; i < 3; i++) {
            // getChildAt reads laid-out children, so indexes 0 to 2 are the first three rows on
            // screen.
            AppTestSupport.touch(activity.viewBinding.includeBaseRefresh.rvBaseList.getChildAt(i));
        }
        AppTestSupport.touch(activity.viewBinding.nextButton);

        AppTestSupport.await(activity::isFinishing);
        assertEquals(3, user.getAsJsonArray("interests").size());
        // The first stored id equals the first row's id, so the taps' order is kept in the stored
        // array.
        assertEquals(activity.interestedList.get(0).getId(), user.getAsJsonArray("interests").get(0).getAsString());
        assertEquals("1", user.get("is_choose").getAsString());
        assertEquals(1, SpUtils.getInstance().getInt("user_choose_interested", 0));
    }
}
