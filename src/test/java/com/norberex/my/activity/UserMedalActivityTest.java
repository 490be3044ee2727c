/*
 * Opens the medal page by route for a signed-in user and drives it by touch. The poster icon opens
 * MyMedalPosterActivity with the owner's uid, back finishes the page, and a medal's name opens
 * MedalDetailActivity with that medal's id. The medal's id is read from the backend store's
 * "medals" table.
 */
package com.norberex.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.common.CommonTests;
import com.norberex.edit.EditTests;
import com.norberex.my.R;
import com.norberex.my.activity.postershare.MyMedalPosterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.my.binding.UserMedalBinding;
import backend.Backend;

/** 勋章 (/my/UserMedalActivity) on the 1080x1920 screen: its top bar's back and poster, and its medal rows, by touch. */
@RunWith(RobolectricTestRunner.class)
public class UserMedalActivityTest {

    private static UserMedalActivity open(String uid) {
        UserMedalActivity medals = EditTests.open(EditTests.route("/my/UserMedalActivity").withString("key_person_uid", uid));
        // A "tv_medal_name" view exists only once medal rows are bound, so touches made after this
        // find the rows in place.
        AppTestSupport.await(() -> medals.findViewById(R.id.tv_medal_name) != null);
        return medals;
    }

    @Test
    public void thePosterAndBackShowOnTheTopBarAndWork() {
        Backend backend = AppTestSupport.backend();
        String uid = CommonTests.signIn(backend, "勋章主人").get("uid").getAsString();
        UserMedalActivity medals = open(uid);
        UserMedalBinding page = (UserMedalBinding) medals.viewBinding;

        AppTestSupport.assertShows(page.rightImage);
        AppTestSupport.touch(page.rightImage);
        Activity poster = CommonTests.nextScreen(medals);
        assertEquals(MyMedalPosterActivity.class, poster.getClass());
        // The poster receives the page owner's uid under "key_activity_id".
        assertEquals(uid, poster.getIntent().getStringExtra("key_activity_id"));

        AppTestSupport.assertShows(page.backButton);
        AppTestSupport.touch(page.backButton);
        // isFinishing is true once back has called finish.
        assertTrue(medals.isFinishing());
    }

    @Test
    public void aMedalsNameTouchedOpensItsDetail() {
        Backend backend = AppTestSupport.backend();
        String uid = CommonTests.signIn(backend, "勋章主人").get("uid").getAsString();
        // Looks the medal up in the store by its title. get(0) throws when no such medal exists.
        JsonObject popular = backend.store.find("medals", m -> "人气作者".equals(m.get("title").getAsString())).get(0);
        UserMedalActivity medals = open(uid);

        // Finds the view showing the text "人气作者" anywhere in the window and touches it.
        AppTestSupport.touch(medals.getWindow().getDecorView(), "人气作者");
        Intent detail = CommonTests.nextScreen(medals).getIntent();
        assertEquals(MedalDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the medal's "mid" as "key_medal_id".
        assertEquals(popular.get("mid").getAsString(), detail.getStringExtra("key_medal_id"));
    }
}
