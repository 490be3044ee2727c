package com.norberex.news.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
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

/** 消息: each of the messages tab's four entries opens its list. */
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

    /** The screen that a touch on the entry's word starts (through the router, which may start it a little later). */
    private static String tap(View entry) {
        AppTestSupport.touch(entry);
        AppTestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }
}
