package com.norberex.live.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basebean.VisitorData;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.dialog.keyboard.CustomKeyBoardDialog;
import com.norberex.live.websocket.ConnectStatus;
import com.norberex.news.NewsTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import live.websocket.WebSocketHandler;

/** 直播间: a live room opens on its work, and a comment sent from the comment input comes back to the room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveActivityTest {

    @Test
    public void aLiveRoomShowsACommentSentToIt() {
        Backend backend = AppTestSupport.backend();
        VisitorData anchor = NewsTests.register(backend, "13900000031");
        VisitorData viewer = NewsTests.register(backend, "13900000032");
        JsonObject live = new JsonObject();
        live.addProperty("push_status", "0");
        live.addProperty("tit1", "直播即将开始");
        JsonObject work = new JsonObject();
        work.addProperty("uid", anchor.getUid());
        work.addProperty("master_type", "0");
        work.addProperty("type", "8");
        work.addProperty("title", "周末直播");
        work.addProperty("status", "1");
        work.add("live", live);
        backend.store.insert("works", work);

        NewsTests.signIn(viewer);
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("key_content_id", work.get("id").getAsString())).setup().get();
        AppTestSupport.await(() -> room.worksDetail != null && WebSocketHandler.getInstance().getStatus() == ConnectStatus.Open);
        assertEquals("周末直播", room.m_live_title.getText().toString());
        assertEquals("直播即将开始", room.m_title1_text.getText().toString());

        room.m_live_comment_input_btn.performClick();
        CustomKeyBoardDialog input = (CustomKeyBoardDialog) ShadowDialog.getLatestDialog();
        input.binding.etInput.setText("主播好");
        input.binding.tvBottomSend.performClick();
        AppTestSupport.await(() -> !room.commentAdapter.getData().isEmpty());
        assertEquals("主播好", room.commentAdapter.getData().get(0).getContent());
        assertEquals(viewer.getNickname(), room.commentAdapter.getData().get(0).getUser_nickname());
    }
}
