package com.norberex.common.share;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basebean.ShareFriendBean;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.CommonTests;
import com.norberex.common.cn.CNPinyin;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.share.widget.RemindDialog;
import com.norberex.common.share.widget.ShareFriendDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.shared.common.remote.api.UserApi;
import backend.Backend;

/**
 * Sharing a work to a friend: the share sheet's friend list (RemindDialog, as ShareDialog opens it)
 * shows the users one follows, and the friend dialog sends the work to the one picked as a message.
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
        RetrofitManager.getInstance().create(UserApi.class)
                .toggleFollow(friend.get("id").getAsInt(), 1, 0).blockingFirst();

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RemindDialog friends = new RemindDialog(41);
        friends.show(activity.getSupportFragmentManager(), "goPrivate");
        AppTestSupport.await(() -> !friends.getPinyinList().isEmpty());
        List<CNPinyin<RespPersonList.ListBean>> listed = friends.getPinyinList();
        assertEquals(1, listed.size());
        RespPersonList.ListBean picked = listed.get(0).data;
        assertEquals("好友", picked.getNickname());

        ShareFriendBean work = new ShareFriendBean();
        work.content_id = "77";
        work.title = "分享的作品";
        new ShareFriendDialog(activity).setData(picked, work).sendMessage();
        AppTestSupport.await(() -> "分享私信成功".equals(CommonTests.toastText()));

        JsonObject message = backend.store.find("messages", m -> true).get(0);
        assertEquals(friend.get("id").getAsString(), message.get("to_uid").getAsString());
        assertEquals("77", message.get("content_id").getAsString());
    }
}
