package com.norberex.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basebean.RespAppInfo;
import com.norberex.basecore.util.SpUtils;
import com.norberex.circle.activity.active.TopicActiveActivity;
import com.norberex.circle.activity.active.TrialActiveActivity;
import com.norberex.login.MainActivity;
import com.norberex.login.activity.PhoneLoginActivity;
import com.norberex.login.activity.SplashActivity;
import com.norberex.my.activity.MyFansActivity;
import com.norberex.my.activity.UserHomeActivity;
import com.norberex.review.activity.ActiveCenterActivity;
import com.norberex.review.activity.HengPingInfoActivity;
import com.norberex.review.fragment.LotteryListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.user.session.UserManager;
import backend.Backend;

/**
 * 我的: a user who logged in with a new phone number sees their name and their follow and fan
 * counts on the my tab, and the wallet block when the server's settings turn it on; a tap on a
 * count opens its list; its activity groups list their activities side by side, each opening its own, and their
 * 更多 opens the activity centre; 邀请好友 and 钱包 open their pages with the user's token.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentThirdTest {

    /** Logs a new number in through the phone login screen; returns the account the server made. */
    public static JsonObject login(Backend backend, String phone) throws ReflectiveOperationException {
        // ARouter keeps the context of the first application of the run for navigation() without
        // one; each test has its own application, as the app has on a device.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class)).setup().get();
        // an account that logged in before is offered first: the form is under 其他方式登录
        if (login.viewBinding.includeLastLogin.getRoot().isShown()) {
            AppTestSupport.touch(login.viewBinding.includeLastLogin.otherLoginBtn);
        }
        login.form.phoneEt.setText(phone);
        AppTestSupport.touch(login.form.getCodeTv);
        AppTestSupport.await(() -> !codes(backend, phone).isEmpty());
        login.form.codeEt.setText(codes(backend, phone).get(0).get("code").getAsString());
        AppTestSupport.touch(login.form.agreementCb);
        AppTestSupport.touch(login.form.codeLoginBtn);
        AppTestSupport.await(() -> SpUtils.getInstance().getInt("is_login", 0) == 1
                && phone.equals(SpUtils.getInstance().getString("user_mobile")));
        // what the login goes on to (a new account chooses interests) is left unopened
        AppTestSupport.await(() -> shadowOf(login).getNextStartedActivity() != null);
        for (int i = 0; i < 20; i++) {
            AppTestSupport.step();
            while (shadowOf(login).getNextStartedActivity() != null) {
                // drained
            }
        }
        return backend.store.find("users", u -> u.has("mobile") && phone.equals(u.get("mobile").getAsString())).get(0);
    }

    private static List<JsonObject> codes(Backend backend, String phone) {
        return backend.store.find("captchas", c -> c.has("mobile") && phone.equals(c.get("mobile").getAsString())
                && !c.get("used").getAsBoolean());
    }

    /** The screen the activity goes on to, once the router has started it. */
    public static <T extends android.app.Activity> T nextScreen(android.app.Activity from) {
        Object[] next = new Object[1];
        AppTestSupport.await(() -> (next[0] = AppTestSupport.next(from)) != null);
        @SuppressWarnings("unchecked")
        T screen = (T) next[0];
        return screen;
    }

    /** A follow between two accounts, as the server keeps it. */
    public static void follow(Backend backend, JsonObject from, JsonObject to) {
        JsonObject row = new JsonObject();
        row.addProperty("uid", from.get("uid").getAsString());
        row.addProperty("follow_uid", to.get("uid").getAsString());
        backend.store.insert("follows", row);
    }

    @Test
    public void theMyTabShowsTheNameAndCounts() throws Exception {
        Backend backend = AppTestSupport.backend();
        JsonObject fan = login(backend, "13900000011");
        JsonObject me = login(backend, "13900000012");
        follow(backend, fan, me);
        // the server's settings turn the wallet block on
        backend.store.find("app_info", r -> true).get(0).addProperty("wallet_switch_button", 1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key_login_main_tab_index", 4)).setup().get();
        MyFragmentThird tab = (MyFragmentThird) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PATHS[4]);
        AppTestSupport.await(() -> tab.profileHeader != null && me.get("nickname").getAsString().equals(tab.profileHeader.tvNickName.getText().toString()));

        assertEquals(me.get("nickname").getAsString(), tab.binding.tvUsername.getText().toString());
        assertEquals("1", tab.statsLayout.fansNum.getText().toString());
        assertEquals("0", tab.statsLayout.followNum.getText().toString());
        assertEquals(android.view.View.VISIBLE, tab.walletLayout.mWallContainer.getVisibility());
        assertEquals("￥0.00", tab.walletLayout.mYueTxt.getText().toString());
    }

    @Test
    public void aTapOnACountOpensItsList() throws Exception {
        Backend backend = AppTestSupport.backend();
        JsonObject me = login(backend, "13900000013");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key_login_main_tab_index", 4)).setup().get();
        MyFragmentThird tab = (MyFragmentThird) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PATHS[4]);
        AppTestSupport.await(() -> tab.statsLayout != null && "0".contentEquals(tab.statsLayout.worksNum.getText()));

        // works and dynamics open the user's home on that tab; fans open the fans (follows: MyAttentionActivityTest)
        Intent works = tap(tab.statsLayout.worksNum);
        assertEquals(UserHomeActivity.class.getName(), works.getComponent().getClassName());
        assertEquals(0, works.getIntExtra("key_select_type", -1));
        assertEquals(me.get("uid").getAsString(), works.getStringExtra("key_person_uid"));
        assertEquals(1, tap(tab.statsLayout.dynamicNum).getIntExtra("key_select_type", -1));
        assertEquals(MyFansActivity.class.getName(), tap(tab.statsLayout.fansNum).getComponent().getClassName());
    }

    /** Two trials that end in a day, stored with the my tab's group of trials that lists them; the second. */
    private static JsonObject trialGroup(Backend backend) {
        JsonObject[] trials = new JsonObject[2];
        for (int i = 0; i < 2; i++) {
            trials[i] = new JsonObject();
            trials[i].addProperty("title", i == 0 ? "耳机试用" : "键盘试用");
            trials[i].addProperty("act_status", "2");
            trials[i].addProperty("end_at", String.valueOf(System.currentTimeMillis() / 1000 + 86400));
        }
        group(backend, "2", "试用活动", trials);
        return trials[1];
    }

    /** The activities, of the type, stored with the my tab's group of that type that lists them; the group. */
    private static JsonObject group(Backend backend, String type, String value, JsonObject... activities) {
        JsonObject group = new JsonObject();
        group.addProperty("type", type);
        group.addProperty("value", value);
        group.add("list", new JsonArray());
        for (JsonObject activity : activities) {
            activity.addProperty("type", type);
            group.getAsJsonArray("list").add(backend.store.insert("activities", activity));
        }
        backend.store.insert("user_center_acts", group);
        return group;
    }

    /** The my tab, on the main screen. */
    private static MyFragmentThird myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key_login_main_tab_index", 4)).setup().get();
        return (MyFragmentThird) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PATHS[4]);
    }

    /** The first activity group's row on the my tab, once listed. */
    private static View firstGroup(MyFragmentThird tab) {
        AppTestSupport.await(() -> tab.binding.rvActiveType.getLayoutManager().findViewByPosition(0) != null);
        return tab.binding.rvActiveType.getLayoutManager().findViewByPosition(0);
    }

    @Test
    public void aStoredTrialCountsDownAndOpens() throws Exception {
        Backend backend = AppTestSupport.backend();
        login(backend, "13900000014");
        String id = trialGroup(backend).get("id").getAsString();
        View group = firstGroup(myTab());
        RecyclerView row = group.findViewById(R.id.rv_award_topic);
        AppTestSupport.await(() -> row.getAdapter() != null);
        // the two stand side by side in the row, the second whole
        AppTestSupport.assertSideBySide(row, 2);
        View trial = row.getChildAt(1);
        String left = ((TextView) trial.findViewById(R.id.tv_left_time)).getText().toString();
        assertTrue(left, left.matches("23:59:\\d\\d"));
        Intent opened = tap(trial);
        assertEquals(TrialActiveActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getStringExtra("topic_detail_id"));
    }

    @Test
    public void anAwardGroupsActivitiesShowSideBySideAndEachOpens() throws Exception {
        Backend backend = AppTestSupport.backend();
        login(backend, "13900000017");
        JsonObject[] topics = {new JsonObject(), new JsonObject()};
        for (int i = 0; i < 2; i++) {
            topics[i].addProperty("title", "有奖" + i);
        }
        JsonObject group = group(backend, "1", "有奖活动", topics);
        RecyclerView list = firstGroup(myTab()).findViewById(R.id.rv_award_topic);
        AppTestSupport.await(() -> list.getAdapter() != null);
        AppTestSupport.assertSideBySide(list, 2);
        View second = list.getChildAt(1);
        Intent opened = tap(second.findViewById(R.id.img_active_cover));
        assertEquals(TopicActiveActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(group.getAsJsonArray("list").get(1).getAsJsonObject().get("id").getAsString(), opened.getStringExtra("topic_detail_id"));
    }

    /** A review activity's stars in its group's row only show its score: a touch on them opens it, as on its row, and leaves them as they were; the row shows its group's title, as the other groups' rows do. */
    @Test
    public void aReviewActivitysStarsOpenIt() throws Exception {
        Backend backend = AppTestSupport.backend();
        login(backend, "13900000018");
        JsonObject review = new JsonObject();
        review.addProperty("title", "耳机点评");
        review.addProperty("score", 8);
        review.addProperty("topic_id", "7");
        group(backend, "4", "点评活动", review);
        View group = firstGroup(myTab());
        RecyclerView row = group.findViewById(R.id.rv_award_topic);
        AppTestSupport.await(() -> row.getChildCount() == 1);
        RatingBar stars = row.getChildAt(0).findViewById(R.id.rating_bar);
        Intent opened = tap(stars);
        assertEquals(4f, stars.getRating(), 0f);
        assertEquals(HengPingInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(7, opened.getIntExtra("key_hengping_id", 0));
        assertEquals("点评活动", ((TextView) group.findViewById(R.id.tv_award)).getText().toString());
    }

    @Test
    public void aGroupsMoreOpensTheActivityCentreWithTheLotteries() throws Exception {
        Backend backend = AppTestSupport.backend();
        login(backend, "13900000015");
        trialGroup(backend);
        JsonObject topic = new JsonObject();
        topic.addProperty("type", "1");
        backend.store.insert("activities", topic);
        String[] lotteries = new String[2];
        for (int i = 0; i < 2; i++) {
            JsonObject lottery = new JsonObject();
            lottery.addProperty("product_title", "抽奖品" + i);
            lottery.addProperty("act_status", "2");
            lottery.addProperty("prize_at", String.valueOf(System.currentTimeMillis() / 1000 + 86400));
            lotteries[i] = backend.store.insert("lotteries", lottery).get("id").getAsString();
        }
        MyFragmentThird tab = myTab();
        AppTestSupport.touch(firstGroup(tab).findViewById(R.id.tv_award_more));
        ActiveCenterActivity centre = nextScreen(tab.getActivity());
        AppTestSupport.await(() -> centre.pagerAdapter != null);
        assertEquals("试用", centre.tabTitles.get(centre.viewBinding.viewPager.getCurrentItem()));

        int draws = centre.tabTitles.indexOf("抽奖");
        AppTestSupport.touch(centre.viewBinding.tabLayout.getTabAt(draws).view);
        LotteryListFragment list = (LotteryListFragment) centre.fragments.get(draws);
        AppTestSupport.await(() -> list.adapter != null && list.adapter.getData() != null && list.adapter.getData().size() == 2);
        // the pager slides to the tab as the screen's frames draw it (Robolectric draws none)
        int[] at = new int[2];
        AppTestSupport.await(() -> {
            centre.viewBinding.viewPager.computeScroll();
            list.getView().getLocationInWindow(at);
            return at[0] == 0;
        });
        Intent detail = tap(list.refreshBinding.rvBaseList.getChildAt(1));
        assertEquals(lotteries[1], detail.getStringExtra("key_lottery_active_id"));
    }

    @Test
    public void inviteAndWalletOpenTheirPagesWithTheToken() throws Exception {
        Backend backend = AppTestSupport.backend();
        backend.store.find("app_info", r -> true).get(0).addProperty("wallet_switch_button", 1);
        // the start keeps the server's app settings
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.norberex.app", SplashActivity.class.getName())).setup();
        AppTestSupport.await(() -> SpUtils.getInstance().getObject("key_preferences_sp_app_info", RespAppInfo.class) != null);
        JsonObject me = login(backend, "13900000016");
        String token = me.get("token").getAsString();
        MyFragmentThird tab = myTab();
        // the wallet shows from the app settings, the invite link comes with the user's home info
        AppTestSupport.await(() -> tab.walletLayout != null && tab.walletLayout.mWallContainer.getVisibility() == View.VISIBLE
                && tab.profileHeader != null && me.get("nickname").getAsString().contentEquals(tab.profileHeader.tvNickName.getText()));
        for (View entry : new View[]{tab.binding.llInvite, tab.walletLayout.mWallContainer}) {
            String url = tap(entry).getStringExtra("common_web_url");
            assertTrue(url, url.startsWith(backend.url()) && url.endsWith("token=" + token));
        }
    }

    /** The home info the my tab loads again on return, after the name changed, is the one the app keeps for the user. */
    @Test
    public void theKeptHomeInfoIsTheLatestLoaded() throws Exception {
        Backend backend = AppTestSupport.backend();
        JsonObject me = login(backend, "13900000019");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key_login_main_tab_index", 4)).setup();
        AppTestSupport.await(() -> UserManager.getInstance().getUserHomeInfo() != null);
        me.addProperty("nickname", "改过的名字");
        main.pause().resume();
        AppTestSupport.await(() -> "改过的名字".equals(UserManager.getInstance().getUserHomeInfo().getNickname()));
    }

    /** The screen that a touch on the view starts (through the router, which may start it a little later). */
    private static Intent tap(android.view.View view) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what started before
        }
        AppTestSupport.touch(view);
        AppTestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
