package com.norberex.news.news;

import static org.junit.Assert.assertEquals;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;

/** 消息: each of the messages tab's four entries opens its list; an official notice opens what it links to. */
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

    /** 系统通知: an official notice with a link shows 查看详情 in its row, and a touch on it opens what the notice links to. */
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
        NewsFragment tab = CommonTests.show(CommonTests.route("/news/NewsFragment"));
        AppTestSupport.step();
        AppTestSupport.touch(tab.binding.icTop.tvTongzhi);
        SysNotificationActivity notices = CommonTests.nextScreen(tab.requireActivity());
        AppTestSupport.await(() -> notices.adapter.getData().size() == 1);

        AppTestSupport.touch(notices.findViewById(R.id.m_detail_layout), "查看详情");
        AppTestSupport.await(() -> shadowOf(notices).peekNextStartedActivity() != null);
        Intent opened = shadowOf(notices).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("15", opened.getStringExtra("key_content_id"));
    }

    /** The screen that a touch on the entry's word starts (through the router, which may start it a little later). */
    private static String tap(View entry) {
        AppTestSupport.touch(entry);
        AppTestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }
}
