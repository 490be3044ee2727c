/*
 * Checks that a follow made from another user's home shows up on both sides. Two accounts log in
 * on the same Backend, and the later one acts as `me`. ARouter opens the other user's home by uid,
 * the follow button is touched, and the test waits until the store holds a follows row from me to
 * them. The my tab's follow count then opens MyAttentionActivity, which must list exactly that
 * user, marked as followed. MyFansActivity, opened for the other uid, must list exactly me.
 */
package com.norberex.my.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.login.MainActivity;
import com.norberex.my.MyFragmentThird;
import com.norberex.my.MyFragmentThirdTest;
import com.norberex.my.bean.MyFollowBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * 关注/粉丝: following another user from their home lists them under my follows and me under
 * their fans.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAttentionActivityTest {

    @Test
    public void aFollowedUserIsInMyFollowsAndIAmInTheirFans() throws Exception {
        Backend backend = AppTestSupport.backend();
        // Login order matters: the later login is the session the app runs as, so `me` is the
        // follower and `other` is followed.
        JsonObject other = MyFragmentThirdTest.login(backend, "13900000031");
        JsonObject me = MyFragmentThirdTest.login(backend, "13900000032");
        String otherUid = other.get("uid").getAsString();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key_login_main_tab_index", 4)).setup().get();

        ARouter.getInstance().build("/my/UserHomeActivity").withString("key_person_uid", otherUid).navigation(main);
        UserHomeActivity home = MyFragmentThirdTest.nextScreen(main);
        // Waiting for the other user's name ensures the home has loaded before the follow button
        // is touched.
        AppTestSupport.await(() -> other.get("nickname").getAsString().contentEquals(home.contentBinding.otherCenterName.getText()));
        AppTestSupport.touch(home.contentBinding.otherFollow);
        // The follow is checked in the raw store: uid must be the follower's and follow_uid the
        // followed user's.
        AppTestSupport.await(() -> !backend.store.find("follows", f -> me.get("uid").getAsString().equals(f.get("uid").getAsString())
                && otherUid.equals(f.get("follow_uid").getAsString())).isEmpty());

        MyFragmentThird tab = (MyFragmentThird) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PATHS[4]);
        // statsLayout is awaited because it is not usable until the tab's view is built.
        AppTestSupport.await(() -> tab.statsLayout != null);
        AppTestSupport.touch(tab.statsLayout.followNum);
        MyAttentionActivity follows = MyFragmentThirdTest.nextScreen(main);
        AppTestSupport.await(() -> follows.adapter.getData().size() == 1);
        MyFollowBean followed = follows.adapter.getData().get(0);
        assertEquals(otherUid, followed.getUid());
        assertEquals(1, followed.getIsFollow());

        // The fans list is opened for the other user's uid rather than mine, so it lists who
        // follows them.
        ARouter.getInstance().build("/my/MyFansActivity").withString("key_person_uid", otherUid).navigation(main);
        MyFansActivity fans = MyFragmentThirdTest.nextScreen(main);
        AppTestSupport.await(() -> fans.adapter.getData().size() == 1);
        assertEquals(me.get("nickname").getAsString(), fans.adapter.getData().get(0).getNickname());
    }
}
