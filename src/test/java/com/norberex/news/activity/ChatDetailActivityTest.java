/*
 * Drives ChatDetailActivity against a live test backend for sending, reading, emoji, picture and
 * paging behaviour. Before each test, setUp registers two fresh accounts, and each test signs one
 * of them in before chatWith opens the chat with the other. Results are checked through the chat
 * adapter, the backend store or the screens that follow.
 */
package com.norberex.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.AppTestSupport;
import com.norberex.basebean.VisitorData;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.news.NewsTests;
import com.norberex.news.bean.ChatListBean;
import com.norberex.news.bean.NewsBean;
import com.norberex.news.news.NewsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.news.binding.ChatBinding;
import backend.Backend;

/**
 * 聊天: a message the first user sends is listed in the second user's messages tab and read in
 * the chat opened from there; an empty message is not sent; on the 1080x1920 screen, the face icons
 * open the emoji panel, whose tab turns its pages to the third, and a picture taken through the
 * picture icon is uploaded and sent with its size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChatDetailActivityTest {
    /**
     * Shared by all tests and replaced in setUp, so each test starts with new accounts.
     */
    private Backend backend;
    private VisitorData first;
    private VisitorData second;

    /**
     * The two mobiles differ so the register calls create separate accounts.
     */
    @Before
    public void setUp() {
        backend = AppTestSupport.backend();
        first = NewsTests.register(backend, "13900000001");
        second = NewsTests.register(backend, "13900000002");
    }

    /**
     * The other user's uid travels in the key_chat_another_uid extra, and setup runs the activity
     * through to resumed.
     */
    private static ChatDetailActivity chatWith(String uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatDetailActivity.class).putExtra("key_chat_another_uid", uid);
        return Robolectric.buildActivity(ChatDetailActivity.class, intent).setup().get();
    }

    @Test
    public void aMessageSentByOneIsReadByTheOther() {
        NewsTests.signIn(first);
        ChatDetailActivity chat = chatWith(second.getUid());
        // viewBinding is cast to ChatBinding to reach the input, send and panel views.
        ChatBinding input = (ChatBinding) chat.viewBinding;
        input.newsChatEdit.setText("你好，第二位");
        AppTestSupport.touch(input.newsChatSend);
        // The sent message shows in the adapter only after the round trip, so the test waits
        // before reading index 0.
        AppTestSupport.await(() -> !chat.chatAdapter.getData().isEmpty());
        assertTrue(chat.chatAdapter.getData().get(0).isMe());

        NewsTests.signIn(second);
        NewsFragment messages = CommonTests.show(CommonTests.route("/news/NewsFragment"));
        AppTestSupport.await(() -> !messages.adapter.getData().isEmpty());
        ChatListBean conversation = messages.adapter.getData().get(0);
        assertEquals(first.getUid(), conversation.getUid());
        assertEquals("你好，第二位", conversation.getContent());
        // Unread is exactly 1 because the second user has not opened this conversation yet.
        assertEquals(1, conversation.getUnread());

        // Touching the first row of the conversation list opens the chat with the first user.
        AppTestSupport.touch(messages.binding.rvBaseList.getChildAt(0));
        ChatDetailActivity read = AppTestSupport.next(messages.getActivity());
        AppTestSupport.await(() -> !read.chatAdapter.getData().isEmpty());
        NewsBean message = read.chatAdapter.getData().get(0);
        assertEquals("你好，第二位", message.getContent());
        assertFalse(message.isMe());
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        NewsTests.signIn(first);
        ChatDetailActivity chat = chatWith(second.getUid());
        // The edit box was never filled, so this send must be refused with a toast rather than
        // posted.
        AppTestSupport.touch(((ChatBinding) chat.viewBinding).tvBottomSend);
        AppTestSupport.await(() -> "请输入内容！".equals(CommonTests.toastText()));
        // The messages table stays empty, which shows no request reached the backend.
        assertTrue(backend.store.find("messages", m -> true).isEmpty());
    }

    @Test
    public void theFaceIconsOpenTheEmojiPanel() {
        NewsTests.signIn(first);
        ChatDetailActivity chat = chatWith(second.getUid());
        ChatBinding input = (ChatBinding) chat.viewBinding;
        AppTestSupport.assertShows(input.newsChatExpression);
        AppTestSupport.touch(input.newsChatExpression);
        // The panel counts as open only if it is shown, the pager has been laid out with height
        // and its adapter has pages.
        assertTrue(input.llEmj.isShown() && input.viewPager.getHeight() > 0 && input.viewPager.getAdapter().getCount() > 0);
        // its tab shows, and turns the pages to the third
        AppTestSupport.assertShows(input.ivBottomChange);
        AppTestSupport.assertWholeAndUncovered(input.ivBottomChange);
        AppTestSupport.touch(input.ivBottomChange);
        // Page index 2 is the third page.
        assertEquals(2, input.viewPager.getCurrentItem());

        // a touch on the chat closes it, and the other face icon opens it again
        AppTestSupport.touch(input.newsChatRv);
        assertFalse(input.llEmj.isShown());
        AppTestSupport.assertShows(input.newsChatExpression1);
        AppTestSupport.touch(input.newsChatExpression1);
        assertTrue(input.llEmj.isShown());
    }

    @Test
    public void aPictureIsUploadedAndSentWithItsSize() throws IOException {
        NewsTests.signIn(first);
        ChatDetailActivity chat = chatWith(second.getUid());
        ChatBinding input = (ChatBinding) chat.viewBinding;
        AppTestSupport.assertShows(input.newsChatPhoto);
        AppTestSupport.touch(input.newsChatPhoto);
        // peek waits without consuming; the get that follows takes the started intent so the
        // result can be routed back to it.
        AppTestSupport.await(() -> shadowOf(chat).peekNextStartedActivityForResult() != null);
        Intent album = shadowOf(chat).getNextStartedActivityForResult().intent;
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 30 by 60 PNG, so the width 30 and height 60 asserted below can only come from the
            // real image.
            Bitmap.createBitmap(30, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        // Feeds the chosen picture back as the album result, as the picture selector would.
        shadowOf(chat).receiveResult(album, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(media)));

        AppTestSupport.await(() -> chat.chatAdapter.getItemCount() == 1);
        NewsBean sent = chat.chatAdapter.getData().get(0);
        // Type "2" marks a picture message, the same value the seeded pictures in the paging test
        // carry.
        assertEquals("2", sent.getType());
        // The content is an https URL ending in the file name, so the file was uploaded before
        // sending.
        assertTrue(sent.getContent().startsWith("https://") && sent.getContent().endsWith("picture.png"));
        assertEquals(30f, sent.getWidth(), 0f);
        assertEquals(60f, sent.getHeight(), 0f);

        // the other picture icon opens the album too
        AppTestSupport.assertShows(input.newsChatPhoto1);
        AppTestSupport.touch(input.newsChatPhoto1);
        AppTestSupport.await(() -> shadowOf(chat).peekNextStartedActivityForResult() != null);
    }

    /** Pictures of an older page go before the newer ones in the preview, oldest first (a second page scrambled the first). */
    @Test
    public void olderPicturesGoFirstInThePreview() {
        // Sixteen picture messages from the second user, with createtime rising by one so the
        // insert order is oldest first.
        List<String> pictures = new ArrayList<>();
        for (int i = 1; i <= 16; i++) {
            JsonObject message = new JsonObject();
            message.addProperty("from_uid", second.getUid());
            message.addProperty("to_uid", first.getUid());
            message.addProperty("type", "2");
            message.addProperty("content", "https://127.0.0.1/" + i + ".png");
            message.addProperty("extra", "");
            message.addProperty("createtime", String.valueOf(1700000000 + i));
            pictures.add(backend.store.insert("messages", message).get("content").getAsString());
        }
        NewsTests.signIn(first);
        ChatDetailActivity chat = chatWith(second.getUid());
        // The first page holds 15, which leaves the oldest picture for the refresh to load.
        AppTestSupport.await(() -> chat.chatAdapter.getItemCount() == 15);
        ((ChatBinding) chat.viewBinding).newsChatRefresh.autoRefresh();
        AppTestSupport.await(() -> chat.chatAdapter.getItemCount() == 16);
        // The list collected in insert order, oldest first, must match imageUrls after both pages.
        assertEquals(pictures, chat.imageUrls);
    }
}
