package com.norberex.circle.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.circle.activity.active.TopicActiveActivity;
import com.norberex.common.CommonTests;
import com.norberex.my.activity.UserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import backend.Backend;

/**
 * A topic activity's page (/circle/TopicActiveActivity) has the tabs the activity sets, its winners among them,
 * in rows of four, each opening the winner's home;
 * its back and share show at its top with the icons its app bar sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TopicActiveActivityTest {

    @Test
    public void theActivityPageHasItsTabsAndWinners() {
        Backend backend = AppTestSupport.backend();
        JsonArray winners = new JsonArray();
        for (String name : new String[]{"幸运儿甲", "幸运儿乙", "幸运儿丙", "幸运儿丁", "幸运儿戊"}) {
            JsonObject user = new JsonObject();
            user.addProperty("nickname", name);
            winners.add(backend.store.insert("users", user).get("id").getAsString());
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject act = new JsonObject();
        act.addProperty("type", "1");
        act.addProperty("title", "晒出你的书桌");
        act.addProperty("status", "3");
        act.addProperty("start_at", String.valueOf(now - 86400 * 10));
        act.addProperty("end_at", String.valueOf(now - 86400));
        act.addProperty("is_popularity_tit", 1);
        act.addProperty("is_prize_tit", 1);
        act.add("switch_list", JsonParser.parseString("[{key: 0, txt: '动态'}, {key: 1, txt: '热榜'}, {key: 2, txt: '中奖名单'}]"));
        act.add("winner_list", winners);
        String id = backend.store.insert("activities", act).get("id").getAsString();

        TopicActiveActivity page = CirclePageTest.open(ARouter.getInstance().build("/circle/TopicActiveActivity").withString("topic_detail_id", id));
        AppTestSupport.await(() -> page.titles != null && page.titles.size() == 3);

        assertEquals(Arrays.asList("动态", "热榜", "中奖名单"), page.titles);
        assertEquals(5, page.winningFragment.prizeList.size());
        assertEquals("幸运儿乙", page.winningFragment.prizeList.get(1).getNickname());
        AppTestSupport.touch(page.viewBinding.tablayout.tablayout, "中奖名单");
        RecyclerView list = page.winningFragment.binding.winningUserRv;
        int[] at = new int[2];
        // the pager slides to the tab as the screen's frames draw it (Robolectric draws none)
        AppTestSupport.await(() -> {
            page.viewBinding.testViewpager.computeScroll();
            list.getLocationInWindow(at);
            return at[0] == 0;
        });
        // the fifth shows below the first four, and a touch on it opens its home
        assertEquals(5, list.getChildCount());
        AppTestSupport.assertWholeAndUncovered(list.getChildAt(4));
        AppTestSupport.touch(list.getChildAt(4));
        UserHomeActivity home = CommonTests.nextScreen(page);
        assertEquals(winners.get(4).getAsString(), home.getIntent().getStringExtra("key_person_uid"));
    }

    /** Share, at the page's top, opens the share sheet; back closes the page. */
    @Test
    public void shareOpensTheShareSheetAndBackCloses() {
        Backend backend = AppTestSupport.backend();
        JsonObject act = new JsonObject();
        act.addProperty("type", "1");
        act.addProperty("title", "晒出你的书桌");
        String id = backend.store.insert("activities", act).get("id").getAsString();

        TopicActiveActivity page = CirclePageTest.open(ARouter.getInstance().build("/circle/TopicActiveActivity").withString("topic_detail_id", id));
        AppTestSupport.await(() -> page.getPresenter().getActiveDetail() != null);
        CommonTests.sharesThenCloses(page, page.viewBinding.testShareImg, page.viewBinding.testBackImg);
    }

    /** A detail that comes without its activity (active) shows none of it, and the page goes on (no crash). */
    @Test
    public void aDetailWithoutItsActivityShowsNothingOfIt() {
        AppTestSupport.backend().on("activity/topic", call -> new JsonObject());
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            TopicActiveActivity page = CirclePageTest.open(ARouter.getInstance().build("/circle/TopicActiveActivity").withString("topic_detail_id", "1"));
            AppTestSupport.await(() -> page.getPresenter().getActiveDetail() != null);
            AppTestSupport.step();
            assertEquals("", page.contentBinding.testTitle.getText().toString());
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(List.of(), crashes);
    }
}
