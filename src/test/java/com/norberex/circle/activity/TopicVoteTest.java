package com.norberex.circle.activity;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * A vote activity: choosing an option votes, the result then shows the vote, and a second vote by
 * the same account is not counted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TopicVoteTest {

    @Test
    public void aVoteIsCountedOnce() {
        Backend backend = AppTestSupport.backend();
        backend.store.table("votes").clear();
        JsonObject user = new JsonObject();
        user.addProperty("nickname", "投票人");
        user.addProperty("token", "token-vote");
        backend.store.insert("users", user);
        user.addProperty("uid", user.get("id").getAsString());
        SpUtils.getInstance().put("is_login", 1);
        SpUtils.getInstance().put("user_uid", user.get("id").getAsString());
        RetrofitManager.getInstance().addHeader("accesstoken", "token-vote");

        JsonArray options = new JsonArray();
        for (String name : new String[]{"红色", "蓝色"}) {
            JsonObject option = new JsonObject();
            option.addProperty("id", name.equals("红色") ? "1" : "2");
            option.addProperty("name", name);
            options.add(option);
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject vote = new JsonObject();
        vote.addProperty("type", "3");
        vote.addProperty("title", "你喜欢哪个颜色");
        vote.addProperty("is_single", "1");
        vote.addProperty("start_at", String.valueOf(now - 3600));
        vote.addProperty("end_at", String.valueOf(now + 86400));
        vote.add("vote_options", options);
        String id = backend.store.insert("activities", vote).get("id").getAsString();

        TopicVoteDetailActivity page = CirclePageTest.open(ARouter.getInstance().build("/circle/TopicVoteActivity").withString("topic_detail_id", id));
        AppTestSupport.await(() -> page.voteView.optionViews != null && page.voteView.optionViews.size() == 2 && page.voteView.hideResults);

        page.voteView.optionViews.get(1).performClick();
        AppTestSupport.await(() -> !page.voteView.hideResults);
        assertEquals(1, backend.store.find("votes", v -> true).size());
        assertEquals("1", page.voteView.options.get(1).getVm_num());
        assertEquals("0", page.voteView.options.get(0).getVm_num());

        // the shown result takes no vote, and the server refuses a second one from this account
        page.voteView.optionViews.get(0).performClick();
        page.getPresenter().requestVoteSubmit(id, "1");
        for (int i = 0; i < 20; i++) {
            AppTestSupport.step();
        }
        assertEquals(1, backend.store.find("votes", v -> true).size());
    }
}
