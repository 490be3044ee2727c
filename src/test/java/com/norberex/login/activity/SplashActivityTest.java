package com.norberex.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.dialog.GuideTipDialogFragment;
import com.norberex.login.MainActivity;
import com.norberex.login.R;
import com.norberex.login.bean.SplashBannerData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import backend.Backend;

/**
 * The start: launched as Android launches it, the splash signs the new install in as a visitor
 * and, skipped, goes on to the main screen with its tabs; there the start popup lists the activities
 * the server recommends, and its close button joins those not cancelled in it.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void aNewInstallStartsAsAVisitorAndGoesOnToTheMainScreen() {
        Backend backend = AppTestSupport.backend();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.norberex.app", SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        AppTestSupport.await(() -> SpUtils.getInstance().getInt("is_login", -1) == 0);
        String token = SpUtils.getInstance().getString("accesstoken");
        List<JsonObject> visitors = backend.store.find("users", u -> u.has("token") && token.equals(u.get("token").getAsString()));
        assertEquals("Y", visitors.get(0).get("is_visitor").getAsString());

        AppTestSupport.touch(splash.findViewById(R.id.skip_tv));
        MainActivity main = AppTestSupport.next(splash);
        assertNotNull(main);
        assertEquals(MainActivity.TAB_PATHS.length, main.viewBinding.navView.getMenu().size());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PATHS[0]));
    }

    /** Made again (as after a rotation) on the discovery tab, the main screen shows one tab's page, not the home page over it. */
    @Test
    public void theMainScreenMadeAgainShowsOnePage() {
        AppTestSupport.backend();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.touch(controller.get().viewBinding.navView.findViewById(1));
        controller.recreate();
        AppTestSupport.step();
        long shown = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> Arrays.asList(MainActivity.TAB_PATHS).contains(f.getTag()) && !f.isHidden()).count();
        assertEquals(1, shown);
    }

    /** On the app's 1080x1920 screen (Robolectric's 320x470 cuts the popup off under its rows). */
    @Test
    public void theStartPopupJoinsTheActivitiesNotCancelled() {
        Backend backend = AppTestSupport.backend();
        JsonArray list = new JsonArray();
        for (String title : new String[]{"新人试用", "限时好货"}) {
            JsonObject activity = new JsonObject();
            activity.addProperty("title", title);
            backend.store.insert("activities", activity);
            JsonObject item = new JsonObject();
            item.addProperty("id", activity.get("id").getAsString());
            item.addProperty("title", title);
            item.addProperty("count", "12");
            item.addProperty("product_price", "99");
            list.add(item);
        }
        JsonObject actions = new JsonObject();
        actions.addProperty("desc", "为你推荐的活动");
        actions.add("list", list);
        JsonObject desc = new JsonObject();
        desc.addProperty("title", "欢迎来到这里");
        JsonObject popup = new JsonObject();
        popup.addProperty("has_popup", 1);
        popup.addProperty("bottom_btn_desc", "我已了解");
        popup.add("default_desc", desc);
        popup.add("act_action", actions);
        backend.store.insert("recommend_acts", popup);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.norberex.app", SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        AppTestSupport.await(() -> SpUtils.getInstance().getInt("is_login", -1) == 0);
        AppTestSupport.touch(splash.findViewById(R.id.skip_tv));
        MainActivity main = AppTestSupport.next(splash);

        GuideTipDialogFragment[] shown = new GuideTipDialogFragment[1];
        AppTestSupport.await(() -> (shown[0] = (GuideTipDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(GuideTipDialogFragment.TAG)) != null && shown[0].recommendAct != null);
        // its rows follow the list's first child: one a recommended activity
        View first = shown[0].binding.img4Layout.getChildAt(1);
        View second = shown[0].binding.img4Layout.getChildAt(2);
        assertEquals("新人试用", ((TextView) first.findViewById(R.id.m_item_product_name_txt)).getText().toString());
        assertEquals("限时好货", ((TextView) second.findViewById(R.id.m_item_product_name_txt)).getText().toString());

        TextView cancel = first.findViewById(R.id.m_item_cancel_btn);
        AppTestSupport.touch(cancel);
        assertEquals("已取消", cancel.getText().toString());
        // the popup can't be cancelled: its close button shows its placeholder, a touch on it closes and joins
        assertNotNull(shown[0].binding.closeBtn.getBackground());
        AppTestSupport.touch(shown[0].binding.closeBtn);
        AppTestSupport.await(() -> !shown[0].isAdded());
        String joined = list.get(1).getAsJsonObject().get("id").getAsString();
        AppTestSupport.await(() -> !backend.store.find("applications", a -> joined.equals(a.get("activity_id").getAsString())).isEmpty());
        assertEquals(1, backend.store.find("applications", a -> true).size());
    }

    /** A returning visitor taps a banner whose link opens no screen (the energy shop asks a visitor to log in): the splash still goes on. */
    @Test
    public void aBannerThatOpensNoScreenLetsTheSplashGoOn() {
        AppTestSupport.backend();
        SplashBannerData banner = new SplashBannerData();
        banner.setImg("banner.png");
        banner.setSold_at(System.currentTimeMillis() / 1000 + 3600);
        banner.setAction_type("92");
        banner.setStart_screen_time(1);
        SpUtils.getInstance().put("splash_banner", banner);
        SpUtils.getInstance().put("accesstoken", "token-1");
        SpUtils.getInstance().put("is_play", 1);
        SpUtils.getInstance().put("agreement_and_private", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        AppTestSupport.touch(splash.findViewById(R.id.show_detail));
        AppTestSupport.await(() -> {
            Intent next = shadowOf(splash).getNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}
