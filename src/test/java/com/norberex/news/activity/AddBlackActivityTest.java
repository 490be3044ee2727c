/*
 * Checks blocking end to end. Two accounts are made through the login endpoints, and the first
 * signs in and opens AddBlackActivity for the second's uid. Once the blacks table has a row, the
 * test opens MyBlackActivity and expects the second account at the top of its list.
 */
package com.norberex.news.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.norberex.AppTestSupport;
import com.norberex.basebean.VisitorData;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.my.activity.MyBlackActivity;
import com.norberex.news.NewsTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;

/** 聊天设置: a user blocked from the chat settings is listed in the black list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AddBlackActivityTest {

    @Test
    public void aBlockedUserIsListedInTheBlackList() {
        Backend backend = AppTestSupport.backend();
        VisitorData first = NewsTests.register(backend, "13900000021");
        VisitorData second = NewsTests.register(backend, "13900000022");

        NewsTests.signIn(first);
        AddBlackActivity settings = Robolectric.buildActivity(AddBlackActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AddBlackActivity.class).putExtra("key_chat_another_uid", second.getUid())).setup().get();
        // The nickname showing means the other user's details have loaded, so the block touch acts
        // on a fully shown screen.
        AppTestSupport.await(() -> second.getNickname().equals(settings.viewBinding.mUserName.getText().toString()));
        AppTestSupport.touch(settings.viewBinding.addBlackCase);
        // Any row in blacks is enough here, because only one block is ever made in this test.
        AppTestSupport.await(() -> !backend.store.find("blacks", b -> true).isEmpty());

        MyBlackActivity blackList = Robolectric.buildActivity(MyBlackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyBlackActivity.class)).setup().get();
        AppTestSupport.await(() -> !blackList.adapter.getData().isEmpty());
        // Compared by uid, since the list rows come back from the backend rather than from the
        // account objects.
        assertEquals(second.getUid(), blackList.adapter.getData().get(0).getUid());
    }
}
