/*
 * Opens a live room as a viewer against a seeded backend and checks what the room shows and sends.
 * The enter helper stores the anchor's published work of type 8 carrying the given live block,
 * signs the viewer in and builds LiveActivity on that work's id. Each test then waits for the
 * room's work detail and, as needed, the open socket or the gift list. The comment test goes
 * through the keyboard dialog and the comment adapter, and the gift tests go through the gift
 * dialog fragment and the live_gifts table.
 */
package com.norberex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basebean.VisitorData;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.dialog.keyboard.CustomKeyBoardDialog;
import com.norberex.live.dialogfragment.LiveGiftDialogFragment;
import com.norberex.live.websocket.ConnectStatus;
import com.norberex.news.NewsTests;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import live.websocket.WebSocketHandler;

/**
 * 直播间: a live room opens on its work, a comment sent from the comment input comes back to the
 * room, and a gift picked in the gift dialog is sent to it, as many as picked from its counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveActivityTest {

    @Test
    public void aLiveRoomShowsACommentSentToIt() {
        Backend backend = AppTestSupport.backend();
        VisitorData anchor = NewsTests.register(backend, "13900000031");
        VisitorData viewer = NewsTests.register(backend, "13900000032");
        JsonObject live = new JsonObject();
        // The live block's tit1 is expected back in m_title1_text, while the room title comes from
        // the work title 周末直播 that enter sets.
        live.addProperty("push_status", "0");
        live.addProperty("tit1", "直播即将开始");
        LiveActivity room = enter(backend, anchor, live, viewer);
        // The wait covers both the loaded work detail and an Open socket before anything is read
        // or sent.
        AppTestSupport.await(() -> room.worksDetail != null && WebSocketHandler.getInstance().getStatus() == ConnectStatus.Open);
        assertEquals("周末直播", room.m_live_title.getText().toString());
        assertEquals("直播即将开始", room.m_title1_text.getText().toString());

        AppTestSupport.touch(room.m_live_comment_input_btn);
        // The touch opens the keyboard dialog, which is then taken as the latest dialog shown.
        CustomKeyBoardDialog input = (CustomKeyBoardDialog) ShadowDialog.getLatestDialog();
        input.binding.etInput.setText("主播好");
        AppTestSupport.touch(input.binding.tvBottomSend);
        AppTestSupport.await(() -> !room.commentAdapter.getData().isEmpty());
        // The comment comes back as the first item, carrying the nickname of the viewer, who is
        // the user enter signed in.
        assertEquals("主播好", room.commentAdapter.getData().get(0).getContent());
        assertEquals(viewer.getNickname(), room.commentAdapter.getData().get(0).getUser_nickname());
    }

    /** On the app's 1080x1920 screen, where the gift dialog shows whole (its 赠送 is below Robolectric's 470px). */
    @Test
    public void aGiftPickedInTheGiftDialogIsSent() {
        Backend backend = AppTestSupport.backend();
        VisitorData anchor = NewsTests.register(backend, "13900000033");
        VisitorData viewer = NewsTests.register(backend, "13900000034");
        // The viewer's stored energy is set to 100 before the room opens.
        backend.store.get("users", viewer.getUid()).addProperty("energy", 100);
        LiveActivity room = enter(backend, anchor, new JsonObject(), viewer);
        AppTestSupport.await(() -> room.worksDetail != null && room.getGiftListDto() != null);
        AppTestSupport.touch(room.m_live_gift_btn);
        // The dialog is looked up by its tag in the room's fragment manager after the gift button
        // is touched.
        LiveGiftDialogFragment gifts = (LiveGiftDialogFragment) room.getSupportFragmentManager().findFragmentByTag(LiveGiftDialogFragment.TAG);
        // The wait needs the gift name laid out, because the touch below needs the view placed on
        // screen.
        AppTestSupport.await(() -> gifts.binding != null && gifts.binding.giftName2.isLaidOut());
        assertEquals("点赞", gifts.binding.giftName2.getText().toString());

        AppTestSupport.touch(gifts.binding.giftName2);
        // ten of it, picked from the counts that the count button opens
        AppTestSupport.assertShows(gifts.binding.giftCountButton);
        AppTestSupport.touch(gifts.binding.giftCountButton);
        // Touches the "10" entry inside the gift card, which the count button has just opened.
        AppTestSupport.touch(gifts.binding.giftCardView, "10");
        assertEquals("10", gifts.binding.giftCountText.getText().toString());
        AppTestSupport.touch(gifts.binding.sendGiftButton);
        // The send is checked in the store: the first live_gifts row must carry the gift's name,
        // the count of 10 and the viewer as sender.
        AppTestSupport.await(() -> !backend.store.find("live_gifts", g -> true).isEmpty());
        JsonObject sent = backend.store.find("live_gifts", g -> true).get(0);
        assertEquals("点赞", sent.get("gift_name").getAsString());
        assertEquals(10, sent.get("number").getAsInt());
        assertEquals(viewer.getUid(), sent.get("uid").getAsString());
    }

    /** With no gifts on offer, a touch on 赠送 sends nothing and doesn't end the app. */
    @Test
    public void withNoGiftsOnOfferNothingIsSent() {
        Backend backend = AppTestSupport.backend();
        // The gift table is emptied so the dialog opens with nothing to pick.
        backend.store.table("gifts").clear();
        VisitorData anchor = NewsTests.register(backend, "13900000035");
        VisitorData viewer = NewsTests.register(backend, "13900000036");
        LiveActivity room = enter(backend, anchor, new JsonObject(), viewer);
        AppTestSupport.await(() -> room.worksDetail != null && room.getGiftListDto() != null);
        AppTestSupport.touch(room.m_live_gift_btn);
        LiveGiftDialogFragment gifts = (LiveGiftDialogFragment) room.getSupportFragmentManager().findFragmentByTag(LiveGiftDialogFragment.TAG);
        AppTestSupport.await(() -> gifts.binding != null && gifts.binding.sendGiftButton.isLaidOut());
        // what the click throws ends the app on a phone: its thread's handler takes it
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        // The handler of the thread running the touch is replaced so that anything the click lets
        // escape is collected. The finally block puts the previous handler back even when the
        // touch throws.
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            AppTestSupport.touch(gifts.binding.sendGiftButton);
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        // Comparing with "[]" prints any caught exception in the failure message.
        assertEquals("[]", crashes.toString());
        assertTrue(backend.store.find("live_gifts", g -> true).isEmpty());
    }

    /** The anchor's live work, with its live block, entered by the viewer as the feed opens it. */
    private static LiveActivity enter(Backend backend, VisitorData anchor, JsonObject live, VisitorData viewer) {
        JsonObject work = new JsonObject();
        work.addProperty("uid", anchor.getUid());
        work.addProperty("master_type", "0");
        work.addProperty("type", "8");
        work.addProperty("title", "周末直播");
        work.addProperty("status", "1");
        // The live block goes under "live", and the work's id is read back after the insert to
        // open the room on it.
        work.add("live", live);
        backend.store.insert("works", work);

        // The viewer is signed in before the activity is built, so the room opens as the viewer.
        NewsTests.signIn(viewer);
        // setup() runs the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(LiveActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("key_content_id", work.get("id").getAsString())).setup().get();
    }
}
