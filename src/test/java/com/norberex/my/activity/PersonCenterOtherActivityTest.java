/*
 * Opens another user's centre through the ARouter route with that user's uid, then checks follow,
 * unfollow, block and the fans/follows lists. Each test gets a fresh backend from setUp, signs in
 * its users and seeds follows straight into the backend store. Results are checked both on screen
 * and in the store's "follows" and "blacks" tables. The shareSheet helper reaches the ⋮ menu by
 * touching the right icon and finding the ShareDialog fragment.
 */
package com.norberex.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.common.R;
import com.norberex.common.share.ShareDialog;
import com.norberex.my.MyFragmentThirdTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/**
 * Another user's centre, opened as a comment's avatar opens it: 关注 turns the button and counts a
 * fan; ⋮'s share sheet unfollows and blocks; the fans and follows counts list that user's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PersonCenterOtherActivityTest {
    /**
     * Replaced before every test by setUp, so no store data carries over between tests.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = AppTestSupport.backend();
    }

    /**
     * A plain AppCompatActivity serves only as the screen to navigate from. "key_follow_source" is
     * passed as 1.
     */
    private PersonCenterOtherActivity open(JsonObject user) {
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonTests.route("/my/PersonCenterOtherActivity").withInt("key_person_uid", user.get("uid").getAsInt())
                .withInt("key_follow_source", 1).navigation(from);
        PersonCenterOtherActivity centre = CommonTests.nextScreen(from);
        // The test waits until the shown name equals the user's nickname, which means the centre's
        // data has loaded before any count is read.
        AppTestSupport.await(() -> user.get("nickname").getAsString().contentEquals(centre.otherCenterName.getText()));
        return centre;
    }

    /**
     * True when any row in "follows" has from's uid as "uid" and to's uid as "follow_uid". Both
     * values are compared as strings.
     */
    private boolean follows(JsonObject from, JsonObject to) {
        return !backend.store.find("follows", f -> from.get("uid").getAsString().equals(f.get("uid").getAsString())
                && to.get("uid").getAsString().equals(f.get("follow_uid").getAsString())).isEmpty();
    }

    /**
     * Touches the right icon, runs pending main-thread work, and returns the first ShareDialog
     * among the centre's fragments.
     */
    private static ShareDialog shareSheet(PersonCenterOtherActivity centre) {
        AppTestSupport.touch(centre.findViewById(R.id.other_center_right));
        AppTestSupport.step();
        for (Fragment fragment : centre.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShareDialog) {
                return (ShareDialog) fragment;
            }
        }
        // Fails the test when no ShareDialog fragment is attached.
        throw new AssertionError("no share sheet");
    }

    @Test
    public void followTurnsTheButtonAndCountsAFan() {
        JsonObject other = CommonTests.signIn(backend, "摄影师");
        // The later sign-in is the viewer. The checks below depend on it, since follows(me, other)
        // is what is asserted.
        JsonObject me = CommonTests.signIn(backend, "访客");
        PersonCenterOtherActivity centre = open(other);
        assertEquals("0", centre.otherCenterFansNum.getText().toString());

        AppTestSupport.touch(centre.otherFollow);
        // The follow button hides once following succeeds, so the test waits on that before
        // checking the store and the count.
        AppTestSupport.await(() -> centre.otherFollow.getVisibility() == View.GONE);
        assertTrue(follows(me, other));
        assertEquals("1", centre.otherCenterFansNum.getText().toString());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.other_center_right).getVisibility());
    }

    @Test
    public void theShareSheetUnfollowsAndBlocks() {
        JsonObject other = CommonTests.signIn(backend, "摄影师");
        JsonObject me = CommonTests.signIn(backend, "访客");
        // The follow is seeded before the centre opens, so the fans count starts at "1" rather
        // than "0".
        MyFragmentThirdTest.follow(backend, me, other);
        PersonCenterOtherActivity centre = open(other);
        assertEquals("1", centre.otherCenterFansNum.getText().toString());

        AppTestSupport.touch(shareSheet(centre).attentionLayout);
        AppTestSupport.step();
        // Confirms the unfollow with the dialog's left button. The block below confirms with the
        // right button instead.
        AppTestSupport.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_two_option_left));
        AppTestSupport.await(() -> centre.otherFollow.getVisibility() == View.VISIBLE);
        assertFalse(follows(me, other));
        assertEquals("0", centre.otherCenterFansNum.getText().toString());

        AppTestSupport.touch(shareSheet(centre).addBlackLayout);
        AppTestSupport.step();
        AppTestSupport.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_two_option_right));
        // The block is proven in the store by a "blacks" row with the viewer's uid as "uid" and
        // the other user's uid as "other_uid".
        AppTestSupport.await(() -> !backend.store.find("blacks", b -> me.get("uid").getAsString().equals(b.get("uid").getAsString())
                && other.get("uid").getAsString().equals(b.get("other_uid").getAsString())).isEmpty());
    }

    @Test
    public void theCountsListTheirFansAndFollows() {
        JsonObject other = CommonTests.signIn(backend, "摄影师");
        JsonObject[] users = new JsonObject[4];
        for (int i = 0; i < 4; i++) {
            users[i] = CommonTests.signIn(backend, "用户" + i);
        }
        // Two users follow the other user (fans) and the other user follows two users, giving
        // exactly two rows in each list.
        MyFragmentThirdTest.follow(backend, users[0], other);
        MyFragmentThirdTest.follow(backend, users[1], other);
        MyFragmentThirdTest.follow(backend, other, users[2]);
        MyFragmentThirdTest.follow(backend, other, users[3]);
        PersonCenterOtherActivity centre = open(other);

        AppTestSupport.touch(centre.otherCenterFansNum);
        MyFansActivity fans = CommonTests.nextScreen(centre);
        AppTestSupport.await(() -> fans.adapter.getData().size() == 2);
        // Both lists are expected newest first. 用户1 followed after 用户0, so it heads the fans list.
        // users[3] was followed after users[2], so it heads the follows list.
        assertEquals("用户1", fans.adapter.getData().get(0).getNickname());
        AppTestSupport.touch(centre.otherCenterFollowNum);
        MyAttentionActivity attention = CommonTests.nextScreen(centre);
        AppTestSupport.await(() -> attention.adapter.getData().size() == 2);
        assertEquals(users[3].get("uid").getAsString(), attention.adapter.getData().get(0).getUid());
    }
}
