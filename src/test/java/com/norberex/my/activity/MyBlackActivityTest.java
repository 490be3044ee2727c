/*
 * Checks the black list. A row linking me (uid) to another user (other_uid) is inserted straight
 * into the blacks table, without going through any screen. Settings then lead to MyBlackActivity,
 * which must list that user by nickname. Touching the row's unblock control must empty the table,
 * while the row stays in the adapter and its block_status becomes "2".
 */
package com.norberex.my.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.login.MainActivity;
import com.norberex.my.MyFragmentThird;
import com.norberex.my.MyFragmentThirdTest;
import com.norberex.my.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.my.binding.MySettingBinding;
import backend.Backend;

/**
 * 黑名单: a user I blocked is listed on the black list in the settings, and the block is lifted
 * from there.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBlackActivityTest {

    @Test
    public void aBlockedUserIsListedAndUnblocked() throws Exception {
        Backend backend = AppTestSupport.backend();
        JsonObject other = MyFragmentThirdTest.login(backend, "13900000081");
        JsonObject me = MyFragmentThirdTest.login(backend, "13900000082");
        JsonObject block = new JsonObject();
        block.addProperty("uid", me.get("uid").getAsString());
        block.addProperty("other_uid", other.get("uid").getAsString());
        // The block is inserted after both logins and before the activity starts, so the list
        // finds it on its first load.
        backend.store.insert("blacks", block);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key_login_main_tab_index", 4)).setup().get();
        MyFragmentThird tab = (MyFragmentThird) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PATHS[4]);
        AppTestSupport.touch(tab.binding.imgSetting);
        MySettingActivity settings = MyFragmentThirdTest.nextScreen(main);
        AppTestSupport.touch(((MySettingBinding) settings.viewBinding).mySettingBlacklist);
        MyBlackActivity blacks = MyFragmentThirdTest.nextScreen(settings);

        AppTestSupport.await(() -> blacks.adapter.getData().size() == 1);
        assertEquals(other.get("nickname").getAsString(), blacks.adapter.getData().get(0).getNickname());
        RecyclerView list = blacks.refreshBinding.rvBaseList;
        // The adapter can hold the data before the row is laid out, so the view holder at position
        // 0 is awaited before reaching into it.
        AppTestSupport.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        AppTestSupport.touch(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.m_user_black));

        AppTestSupport.await(() -> backend.store.table("blacks").isEmpty());
        // Unblocking does not drop the entry from the adapter; only its status value changes.
        AppTestSupport.await(() -> "2".equals(blacks.adapter.getData().get(0).getBlock_status()));
    }
}
