/*
 * Sends a work to a followed user from the share sheet, then checks the friend list, the search
 * request and the stored message. Three users sign up, and the last one signed in follows the
 * first through the user API. A sheet with a hand-set work id and title then opens the friend
 * list. The test records the nickName values sent to the person-list endpoint, types a name,
 * presses Enter and picks the first row. It sends through the friend dialog, then checks the
 * resulting message row.
 */
package com.norberex.common.share;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.CommonTests;
import com.norberex.common.cn.CNPinyin;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.share.widget.RemindDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import app.shared.common.remote.api.UserApi;
import backend.Backend;

/**
 * Sharing a work to a friend: the share sheet's private-letter row opens the friend list
 * (RemindDialog), which shows the users one follows, and searches a name typed once for one press of the
 * keyboard's Enter; the one picked gets the friend dialog, which sends the work to them as a message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShareToFriendTest {

    @Test
    public void aWorkIsSentToAFollowedUser() {
        Backend backend = AppTestSupport.backend();
        JsonObject friend = CommonTests.signIn(backend, "好友");
        CommonTests.signIn(backend, "路人");
        CommonTests.signIn(backend, "分享者");
        // The follow is made through the API as the last signed-in user. The list should therefore
        // show the followed user and not the third one, who was never followed.
        RetrofitManager.getInstance().create(UserApi.class)
                .toggleFollow(friend.get("id").getAsInt(), 1, 0).blockingFirst();

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShareDialog share = new ShareDialog(activity).withPrivateLetter();
        share.presenter.getShareInfo().setId(77);
        share.presenter.getShareInfo().setTitle("分享的作品");
        share.show(activity.getSupportFragmentManager(), "share");
        AppTestSupport.step();
        AppTestSupport.touch(share.privateLetterLayout);
        RemindDialog friends = share.remindDialog;
        // Waits for the pinyin list to fill. It must hold exactly one entry because only one user
        // was followed.
        AppTestSupport.await(() -> !friends.getPinyinList().isEmpty());
        List<CNPinyin<RespPersonList.ListBean>> listed = friends.getPinyinList();
        assertEquals(1, listed.size());
        assertEquals("好友", listed.get(0).data.getNickname());

        // Gathers the nickName values the backend receives on message/personlist. After Enter, the
        // check expects exactly one value: the typed name.
        List<String> searched = AppTestSupport.asked(backend, "message/personlist", "nickName");
        EditText input = friends.searchView.getInputView();
        AppTestSupport.touch(input);
        input.setText("好友");
        // One Enter press must send exactly one search, which the singleton-list comparison
        // checks.
        AppTestSupport.press(input, KeyEvent.KEYCODE_ENTER);
        assertEquals(Collections.singletonList("好友"), searched);

        // The search results must have rows before the first one can be touched.
        AppTestSupport.await(() -> friends.friendList.getChildCount() > 0);
        AppTestSupport.touch(friends.friendList.getChildAt(0));
        // sendMessage is called directly on the friend dialog that picking a row opened.
        share.shareFriendDialog.sendMessage();
        // The toast text is the sign that the send finished.
        AppTestSupport.await(() -> "分享私信成功".equals(CommonTests.toastText()));

        // The first message row must go to the followed user's id and carry 77, the work id set on
        // the share info.
        JsonObject message = backend.store.find("messages", m -> true).get(0);
        assertEquals(friend.get("id").getAsString(), message.get("to_uid").getAsString());
        assertEquals("77", message.get("content_id").getAsString());
    }

}
