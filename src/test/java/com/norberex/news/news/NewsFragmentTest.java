package com.norberex.news.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.home.content.ui.activity.DynamicDetailActivity;
import com.norberex.news.R;
import com.norberex.news.NewsTests;
import com.norberex.news.activity.CommentActivity;
import com.norberex.news.activity.FollowMeActivity;
import com.norberex.news.activity.PraiseMeActivity;
import com.norberex.news.activity.SysNotificationActivity;
import com.norberex.news.bean.ChatListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.news.adapter.ChatListAdapter;
import backend.Backend;

/** 消息: each of the messages tab's four entries opens its list; an official notice opens what it links to, one with no link nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsFragmentTest {

    @Test
    public void eachEntryOpensItsList() {
        Backend backend = AppTestSupport.backend();
        NewsTests.signIn(NewsTests.register(backend, "13900000041"));
        NewsFragment tab = CommonTests.show(CommonTests.route("/news/NewsFragment"));
        AppTestSupport.step();

        assertEquals(CommentActivity.class.getName(), tap(tab.binding.icTop.tvComment));
        assertEquals(FollowMeActivity.class.getName(), tap(tab.binding.icTop.tvFans));
        assertEquals(PraiseMeActivity.class.getName(), tap(tab.binding.icTop.tvPraise));
        assertEquals(SysNotificationActivity.class.getName(), tap(tab.binding.icTop.tvTongzhi));
    }

    /**
     * 系统通知: an official notice with a link shows 查看详情 in its row, and a touch on the row or on it opens what
     * the notice links to; a touch on the row of a notice sent with no link, plain or article, does nothing.
     */
    @Test
    public void anOfficialNoticesDetailOpensWhatItLinksTo() {
        Backend backend = AppTestSupport.backend();
        NewsTests.signIn(NewsTests.register(backend, "13900000042"));
        JsonObject action = new JsonObject();
        action.addProperty("link_type", "1");
        action.addProperty("link_content_type", "7");
        action.addProperty("link_content", "15");
        JsonObject notice = new JsonObject();
        notice.addProperty("type", 0);
        notice.addProperty("title", "版本更新");
        notice.add("action", action);
        backend.store.insert("sys_notices", notice);
        JsonObject plain = new JsonObject();
        plain.addProperty("type", 0);
        plain.addProperty("title", "维护公告");
        plain.addProperty("content", "今晚维护");
        backend.store.insert("sys_notices", plain);
        JsonObject article = new JsonObject();
        article.addProperty("type", 1);
        article.addProperty("title", "新文章");
        backend.store.insert("sys_notices", article);
        NewsFragment tab = CommonTests.show(CommonTests.route("/news/NewsFragment"));
        AppTestSupport.step();
        AppTestSupport.touch(tab.binding.icTop.tvTongzhi);
        SysNotificationActivity notices = CommonTests.nextScreen(tab.requireActivity());
        AppTestSupport.await(() -> notices.adapter.getData().size() == 3
                && notices.adapter.getRecyclerView().findViewHolderForAdapterPosition(2) != null);

        // newest first: the article and the plain notice, both with no link, then the linked one
        AppTestSupport.touch(row(notices, 0), 10);
        AppTestSupport.touch(row(notices, 1), 10);
        assertNull(AppTestSupport.next(notices));
        assertFalse(notices.isFinishing());

        AppTestSupport.touch(row(notices, 2), 10);
        assertEquals("15", linkOpened(notices).getStringExtra("key_content_id"));
        AppTestSupport.touch(row(notices, 2), "查看详情");
        assertEquals("15", linkOpened(notices).getStringExtra("key_content_id"));
    }

    /** A chat list handed over again, as a refresh may, keeps its rows in the list and for the caller. */
    @Test
    public void aChatListHandedOverAgainKeepsItsRows() {
        ChatListAdapter adapter = new ChatListAdapter(RuntimeEnvironment.getApplication());
        List<ChatListBean> chats = new ArrayList<>(Arrays.asList(new ChatListBean()));
        adapter.setChats(chats);
        adapter.setChats(chats);
        assertEquals(1, adapter.getItemCount());
        assertEquals(1, chats.size());
    }

    /** The row of the list's notice at that place, as it shows. */
    private static View row(SysNotificationActivity notices, int position) {
        return notices.adapter.getRecyclerView().findViewHolderForAdapterPosition(position + notices.adapter.getHeaderLayoutCount()).itemView;
    }

    /** The dynamic that the notices' screen started, which a linked notice opens. */
    private static Intent linkOpened(SysNotificationActivity notices) {
        AppTestSupport.await(() -> shadowOf(notices).peekNextStartedActivity() != null);
        Intent opened = shadowOf(notices).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), opened.getComponent().getClassName());
        return opened;
    }

    /** The screen that a touch on the entry's word starts (through the router, which may start it a little later). */
    private static String tap(View entry) {
        AppTestSupport.touch(entry);
        AppTestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }
}
