package com.norberex.shop.lottery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.CommonTests;
import com.norberex.shop.R;
import com.norberex.shop.activity.ShopDetailActivity;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * A lottery (/shop/LotteryDetailActivity): the signed-in user joins it once and gets a code, which its
 * dialog shows, and whose button shares the draw; a second tap does not join again but turns to the draw's
 * tasks. Its product card opens the product; with two lotteries, the second's tab shows its card.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryDetailActivityTest {

    @Test
    public void joinsOnceThenOffersTheTasks() throws InterruptedException {
        Backend backend = AppTestSupport.backend();
        signIn(backend);
        String aid = lottery(backend, "7");
        JsonObject task = new JsonObject();
        task.addProperty("aid", aid);
        task.addProperty("title", "分享给好友");
        task.addProperty("desc", "每分享一次多一个抽奖码");
        task.addProperty("score", "1");
        task.addProperty("count_score", "0");
        backend.store.insert("lottery_tasks", task);

        LotteryDetailActivity screen = open(aid);

        AppTestSupport.touch(screen.viewBinding.joinActive, "参与抽奖");
        AppTestSupport.await(() -> screen.lotteryDialog != null && screen.lotteryDialog.isShowing());
        assertEquals(1, backend.store.find("lottery_entries", r -> aid.equals(r.get("aid").getAsString())).size());
        // the dialog shows the code just given; its button shares the draw and closes it
        assertEquals("000001", screen.lotteryDialog.lotteryCode.getText().toString());
        assertEquals("参与成功，你的抽奖码", screen.lotteryDialog.title.getText().toString());
        assertEquals("已有1人参与，分享给好友一起参与", screen.lotteryDialog.desc.getText().toString());
        AppTestSupport.touch(screen.lotteryDialog.button, "分享给好友");
        assertFalse(screen.lotteryDialog.isShowing());
        assertEquals(aid, String.valueOf(screen.sharePresenter.getShareInfo().getId()));

        // taps within a second of each other count once
        Thread.sleep(1100);
        AppTestSupport.touch(screen.viewBinding.joinActive);
        AppTestSupport.await(() -> screen.getPresenter().getActiveTasks() != null && !screen.getPresenter().getActiveTasks().isEmpty());
        assertEquals("分享给好友", screen.getPresenter().getActiveTasks().get(0).title);
        assertEquals(1, backend.store.find("lottery_entries", r -> aid.equals(r.get("aid").getAsString())).size());
    }

    /** Joined, the lottery's reload comes back with no data: the dialog's button still shares the draw (no crash). */
    @Test
    public void aReloadWithNoDataKeepsTheLottery() {
        Backend backend = AppTestSupport.backend();
        signIn(backend);
        String aid = lottery(backend, "7");
        AtomicInteger reloads = new AtomicInteger();
        backend.on("usercenter/lotteryactdetail", call -> {
            reloads.incrementAndGet();
            return null;
        });
        LotteryDetailActivity screen = open(aid);

        AppTestSupport.touch(screen.viewBinding.joinActive, "参与抽奖");
        AppTestSupport.await(() -> screen.lotteryDialog != null && screen.lotteryDialog.isShowing() && reloads.get() == 1);
        for (int i = 0; i < 20; i++) {
            AppTestSupport.step();
        }
        AppTestSupport.touch(screen.lotteryDialog.button, "分享给好友");
        assertFalse(screen.lotteryDialog.isShowing());
    }

    /**
     * On the app's 1080x1920 screen the product card, touched as soon as it shows, opens its product (its list
     * had no height when the lottery came after the first layout).
     */
    @Test
    public void theProductCardOpensTheProduct() {
        Backend backend = AppTestSupport.backend();
        signIn(backend);
        JsonObject product = new JsonObject();
        product.addProperty("title", "静音耳机 Pro");
        product.addProperty("status", 1);
        String id = backend.store.insert("products", product).get("id").getAsString();
        LotteryDetailActivity screen = open(lottery(backend, id));
        RecyclerView cards = screen.viewBinding.lotteryCards;
        AppTestSupport.await(() -> cards.findViewHolderForAdapterPosition(0) != null);

        AppTestSupport.touch(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.product_card_view));
        ShopDetailActivity shop = CommonTests.nextScreen(screen);
        assertEquals(id, shop.getIntent().getStringExtra("key_shop_product_id"));
    }

    /**
     * With two lotteries, both tabs show side by side under the cards (the strip stayed 0 px tall when the
     * lotteries came after the first layout), and touching the second tab shows its card.
     */
    @Test
    public void theSecondLotterysTabShowsItsCard() {
        Backend backend = AppTestSupport.backend();
        String aid = lottery(backend, "7");
        JsonObject second = backend.store.get("lotteries", lottery(backend, "8"));
        second.addProperty("product_title", "蓝牙音箱");
        second.addProperty("desc", "后天开奖");
        LotteryDetailActivity screen = open(aid);
        AppTestSupport.touch(screen.viewBinding.tabs, "后天开奖");
        RecyclerView cards = screen.viewBinding.lotteryCards;
        AppTestSupport.await(() -> cards.findViewHolderForAdapterPosition(1) != null
                && cards.findViewHolderForAdapterPosition(1).itemView.getLeft() == 0);
        TextView title = cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_lottery_title);
        assertEquals("蓝牙音箱", title.getText().toString());
    }

    /** Loaded again with a second lottery, the list's second product is that lottery's, not the first's again. */
    @Test
    public void loadedAgainTheProductsFollowTheLotteries() {
        Backend backend = AppTestSupport.backend();
        LotteryDetailActivity screen = open(lottery(backend, "7"));
        backend.store.get("lotteries", lottery(backend, "8")).addProperty("product_title", "蓝牙音箱");
        screen.getPresenter().loadLotteryList(1);
        AppTestSupport.await(() -> screen.getPresenter().getLotteryInfos().size() == 2);
        assertEquals("蓝牙音箱", screen.getPresenter().getRankProducts().get(1).getTitle());
    }

    /** With no lottery running, the screen opens empty and its share button shares nothing. */
    @Test
    public void withNoLotteryShareDoesNothing() {
        AppTestSupport.backend();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/shop/LotteryDetailActivity").withString("key_lottery_active_id", "1").navigation(host);
        LotteryDetailActivity screen = AppTestSupport.next(host);
        AppTestSupport.await(() -> screen.getPresenter().getLotteryInfos() != null);
        AppTestSupport.touch(screen.getWindow().getDecorView(), "分享");
        assertNull(screen.shareDialog);
    }

    private static String lottery(Backend backend, String productId) {
        JsonObject lottery = new JsonObject();
        lottery.addProperty("product_id", productId);
        lottery.addProperty("title", "静音耳机 Pro 抽奖");
        lottery.addProperty("product_title", "静音耳机 Pro");
        lottery.addProperty("product_img", "earphone.png");
        lottery.addProperty("lottery_button_desc", "参与抽奖");
        lottery.addProperty("prize_at", String.valueOf(System.currentTimeMillis() / 1000 + 86400));
        return backend.store.insert("lotteries", lottery).get("id").getAsString();
    }

    private static LotteryDetailActivity open(String aid) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/shop/LotteryDetailActivity").withString("key_lottery_active_id", aid).navigation(host);
        AppTestSupport.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        LotteryDetailActivity screen = AppTestSupport.next(host);
        AppTestSupport.await(() -> screen.getPresenter().getLotteryInfos() != null && !screen.getPresenter().getLotteryInfos().isEmpty());
        return screen;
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
