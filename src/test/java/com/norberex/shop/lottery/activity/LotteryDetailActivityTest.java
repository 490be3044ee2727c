package com.norberex.shop.lottery.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * A lottery (/shop/LotteryDetailActivity): the signed-in user joins it once and gets a code; a
 * second tap does not join again but turns to the draw's tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryDetailActivityTest {

    @Test
    public void joinsOnceThenOffersTheTasks() throws InterruptedException {
        Backend backend = AppTestSupport.backend();
        signIn(backend);
        JsonObject lottery = new JsonObject();
        lottery.addProperty("product_id", "7");
        lottery.addProperty("product_title", "静音耳机 Pro");
        lottery.addProperty("lottery_button_desc", "参与抽奖");
        lottery.addProperty("prize_at", String.valueOf(System.currentTimeMillis() / 1000 + 86400));
        String aid = backend.store.insert("lotteries", lottery).get("id").getAsString();
        JsonObject task = new JsonObject();
        task.addProperty("aid", aid);
        task.addProperty("title", "分享给好友");
        task.addProperty("desc", "每分享一次多一个抽奖码");
        task.addProperty("score", "1");
        task.addProperty("count_score", "0");
        backend.store.insert("lottery_tasks", task);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/shop/LotteryDetailActivity").withString("key_lottery_active_id", aid).navigation(host);
        AppTestSupport.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        LotteryDetailActivity screen = AppTestSupport.next(host);
        AppTestSupport.await(() -> screen.getPresenter().getLotteryInfos() != null && !screen.getPresenter().getLotteryInfos().isEmpty());

        screen.viewBinding.joinActive.performClick();
        AppTestSupport.await(() -> screen.getPresenter().getLotteryInfos().get(0).getAct_info().getIs_join() == 1);
        assertEquals(1, backend.store.find("lottery_entries", r -> aid.equals(r.get("aid").getAsString())).size());

        // taps within a second of each other count once
        Thread.sleep(1100);
        screen.viewBinding.joinActive.performClick();
        AppTestSupport.await(() -> screen.getPresenter().getActiveTasks() != null && !screen.getPresenter().getActiveTasks().isEmpty());
        assertEquals("分享给好友", screen.getPresenter().getActiveTasks().get(0).title);
        assertEquals(1, backend.store.find("lottery_entries", r -> aid.equals(r.get("aid").getAsString())).size());
    }

    private static void signIn(Backend backend) {
        JsonObject user = new JsonObject();
        user.addProperty("nickname", "小明");
        user.addProperty("token", "token-lottery");
        backend.store.insert("users", user);
        user.addProperty("uid", user.get("id").getAsString());
        SpUtils.getInstance().put("accesstoken", "token-lottery");
        SpUtils.getInstance().put("user_uid", user.get("id").getAsString());
        SpUtils.getInstance().put("is_login", 1);
        RetrofitManager.getInstance().addHeader("accesstoken", "token-lottery");
    }
}
