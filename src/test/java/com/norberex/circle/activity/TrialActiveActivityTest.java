package com.norberex.circle.activity;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.circle.activity.active.TrialActiveActivity;
import com.norberex.common.CommonTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Applying for a trial (/circle/TrialActiveActivity) is kept, and the reward for taking part is given once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TrialActiveActivityTest {

    @Test
    public void applyingGetsTheRewardForTakingPart() {
        Backend backend = AppTestSupport.backend();
        String uid = CommonTests.signIn(backend, "试用者").get("uid").getAsString();
        long now = System.currentTimeMillis() / 1000;
        JsonObject trial = new JsonObject();
        trial.addProperty("type", "2");
        trial.addProperty("title", "耳机试用");
        JsonObject product = new JsonObject();
        product.addProperty("title", "降噪耳机");
        trial.addProperty("product_id", backend.store.insert("products", product).get("id").getAsString());
        trial.addProperty("start_at", String.valueOf(now - 3600));
        trial.addProperty("end_at", String.valueOf(now + 86400));
        trial.addProperty("publish_at", String.valueOf(now + 86400 * 2));
        trial.addProperty("end_trial_at", String.valueOf(now + 86400 * 9));
        trial.add("join_prize", JsonParser.parseString("{value: '能量', score: '10'}"));
        String id = backend.store.insert("activities", trial).get("id").getAsString();

        TrialActiveActivity page = CirclePageTest.open(ARouter.getInstance().build("/circle/TrialActiveActivity").withString("topic_detail_id", id));
        AppTestSupport.await(() -> page.getPresenter().getGeneralData() != null);
        page.viewBinding.testApplyTx.performClick();

        AppTestSupport.await(() -> backend.store.find("applications", a -> a.has("prize_taken")).size() == 1);
        assertEquals(uid, backend.store.find("applications", a -> a.has("prize_taken")).get(0).get("uid").getAsString());
        AppTestSupport.await(() -> "能量+10".equals(CommonTests.toastText()));
    }
}
