/*
 * Checks, under Robolectric, that the lottery draw page opened through ARouter with only a product
 * id shows that product's title, the winning code and the viewer's own code. The test seeds the
 * backend store with two signed-in users, one lottery row and one entry per user. It then waits
 * for the page to start and for its data to load, and only then asserts.
 */
package com.norberex.shop.lottery.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.common.CommonTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * The draw page (/shop/LotteryDrawActivity) of a lottery that has been drawn: its product, the
 * winning code, and the codes the viewer holds.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryDrawActivityTest {

    @Test
    public void aDrawnLotteryShowsItsWinnerAndMyCodes() {
        Backend backend = AppTestSupport.backend();
        JsonObject other = CommonTests.signIn(backend, "幸运儿");
        JsonObject me = CommonTests.signIn(backend, "参与者");
        JsonObject lottery = new JsonObject();
        lottery.addProperty("product_id", "7");
        lottery.addProperty("product_title", "静音耳机 Pro");
        lottery.addProperty("lottery_price", "0");
        lottery.addProperty("market_price", "1299");
        // prize_at is in epoch seconds, one hour before now (millis / 1000 − 3600), so the prize
        // time is already past when the page loads.
        lottery.addProperty("prize_at", String.valueOf(System.currentTimeMillis() / 1000 - 3600));
        String aid = backend.store.insert("lotteries", lottery).get("id").getAsString();
        // The other user's 000001 gets status "2" and is the code later asserted as the winning
        // number; the viewer's 000002 gets status "1".
        entry(backend, aid, other, "000001", "2");
        entry(backend, aid, me, "000002", "1");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // as the product's lottery detail opens it: by the product alone
        ARouter.getInstance().build("/shop/LotteryDrawActivity").withString("key_goods_id", "7").navigation(host);
        // Navigation starts the page asynchronously, so the test polls until the host has a
        // started activity before taking it.
        AppTestSupport.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        LotteryDrawActivity draw = AppTestSupport.next(host);
        // The title is awaited because the views are filled only once the page's load completes;
        // the assertions below depend on that load having finished.
        AppTestSupport.await(() -> "静音耳机 Pro".contentEquals(draw.viewBinding.tvLotteryProductName.getText()));
        assertEquals(View.VISIBLE, draw.winningBinding.lotteryLayout.getVisibility());
        assertEquals("中奖号码：000001", draw.winningBinding.userNumber.getText().toString());
        // The first item of the viewer's code list must be their own 000002, not the other user's
        // winning 000001.
        assertEquals("000002", draw.codeAdapter.getData().get(0).getCode());
    }

    /**
     * Inserts one lottery_entries row that ties the signed-in user's uid to lottery aid, with the
     * given code and status.
     */
    private static void entry(Backend backend, String aid, JsonObject user, String number, String status) {
        JsonObject entry = new JsonObject();
        entry.addProperty("aid", aid);
        entry.addProperty("uid", user.get("uid").getAsString());
        entry.addProperty("number", number);
        entry.addProperty("status", status);
        backend.store.insert("lottery_entries", entry);
    }
}
