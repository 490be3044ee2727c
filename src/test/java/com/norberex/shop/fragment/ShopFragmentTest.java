/*
 * Robolectric tests of the shop fragments, each reached through its ARouter route and hosted in a
 * bare AppCompatActivity after AppTestSupport.backend() prepares the test backend. Each test adds
 * the fragment with commitNow, then checks the goods list, the price range popup or the find
 * screen's category tabs.
 */
package com.norberex.shop.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * The shop tab (/shop/ShopFragment, as the main screen hosts it) lists the goods the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {

    @Test
    public void listsTheGoods() {
        Backend backend = AppTestSupport.backend();
        // Two goods are inserted, and the assertion below expects the first inserted, 降噪耳机, at
        // index 0.
        for (String title : new String[]{"降噪耳机", "机械键盘"}) {
            JsonObject goods = new JsonObject();
            goods.addProperty("title", title);
            goods.addProperty("wifi_price", "199");
            backend.store.insert("goods", goods);
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/shop/ShopFragment").navigation(host);
        // commitNow attaches the fragment synchronously, so tab.getView() below already returns
        // its view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        RecyclerView list = tab.getView().findViewById(R.id.rv_shop_list);
        // The adapter fills only once the backend has answered, so the count is awaited rather
        // than read at once.
        AppTestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("降噪耳机", ((ShopFragment) tab).adapter.getData().get(0).title);
    }

    @Test
    public void aPriceRangeWithCentsIsTaken() {
        // No goods are inserted; this test only needs the price popup.
        AppTestSupport.backend();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShopFragment tab = (ShopFragment) ARouter.getInstance().build("/shop/ShopFragment").navigation(host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        AppTestSupport.step();
        AppTestSupport.touch(tab.binding.typePrice);
        // The popup opened by the price filter is found as the application's latest popup window.
        View price = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) price.findViewById(R.id.et_shop_price_input_left)).setText("9.5");
        ((EditText) price.findViewById(R.id.et_shop_price_input_right)).setText("20");
        // The left bound 9.5 carries cents and the right bound 20 does not.
        AppTestSupport.touch(price.findViewById(R.id.tv_shop_price_sure));
        // The range counts as taken once sortPopup stops showing after the confirm touch.
        AppTestSupport.await(() -> !tab.sortPopup.hasShowing());
    }

    @Test
    public void theFindScreenHasATabForEachCategory() {
        AppTestSupport.backend();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShopFindFragment find = (ShopFindFragment) ARouter.getInstance().build("/shop/ShopFindFragment").navigation(host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();

        assertEquals(3, find.binding.findTabL.getTabCount());
        // Index 2 is the third and last of the three tabs counted above.
        assertEquals("摄影摄像", find.binding.findTabL.getTabAt(2).getText().toString());
    }
}
