/*
 * Robolectric tests that put products with sale dates into the in-memory backend store, open the
 * new-product calendar through ARouter from a bare host activity, and check the month tabs and the
 * list of the month shown. Each test seeds its data first, then navigates, then waits on the list,
 * because the list fills only after the screen has loaded. The shops helper reads the fragment at
 * the pager's current index, so it returns the list of whichever tab is showing.
 */
package com.norberex.shop.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.shop.bean.resp.NewShopBean;
import com.norberex.shop.fragment.NewShopFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

import backend.Backend;

/**
 * The new-product calendar (/shop/NewShopDateActivity) opens on this month's tab, beside the other
 * months products go on sale in, and lists this month's products with their heat and wants.
 */
@RunWith(RobolectricTestRunner.class)
public class NewShopDateActivityTest {

    @Test
    public void thisMonthsProductsAreListed() {
        Backend backend = AppTestSupport.backend();
        LocalDate today = LocalDate.now();
        // Two products fall in this month (days 1 and 2) and one in next month, so two month tabs
        // are expected; in May, for example, the tabs would be 5月 and 6月.
        String first = product(backend, "无线耳机", today.withDayOfMonth(1));
        product(backend, "运动手表", today.withDayOfMonth(2));
        product(backend, "平板电脑", today.plusMonths(1).withDayOfMonth(1));
        // One favorite row on the first product makes its want count "1"; the second product gets
        // no row, so its heat is expected to read "0".
        JsonObject want = new JsonObject();
        want.addProperty("product_id", first);
        want.addProperty("uid", "1");
        backend.store.insert("product_favorites", want);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/shop/NewShopDateActivity").navigation(host);
        NewShopDateActivity calendar = AppTestSupport.next(host);
        // The condition checks fragments before calling shops, since shops indexes into
        // calendar.fragments; it checks for null because shops returns null until the adapter
        // exists.
        AppTestSupport.await(() -> calendar.fragments != null && shops(calendar) != null && shops(calendar).size() == 2);

        assertEquals(2, calendar.titles.size());
        // The tab title at the pager's current index is the month number followed by 月, so the
        // calendar must open on this month's tab.
        assertEquals(today.getMonthValue() + "月", calendar.titles.get(calendar.viewBinding.viewPager.getCurrentItem()));
        assertEquals("无线耳机", shops(calendar).get(0).getTitle());
        assertEquals("1", shops(calendar).get(0).getFavorite_count());
        assertEquals("0", shops(calendar).get(1).getHot());
    }

    /** The month shows its first 10 products; dragging up to the list's end loads the next page. */
    @Test
    public void aMonthOfMoreThanAPageLoadsTheNextOnADragUp() {
        Backend backend = AppTestSupport.backend();
        // Eleven products, all on day 1 of this month, are one more than the 10 shown at first, so
        // exactly one more has to arrive on the next page.
        for (int i = 1; i <= 11; i++) {
            product(backend, "新品" + i, LocalDate.now().withDayOfMonth(1));
        }

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/shop/NewShopDateActivity").navigation(host);
        NewShopDateActivity calendar = AppTestSupport.next(host);
        AppTestSupport.await(() -> calendar.fragments != null && shops(calendar) != null && shops(calendar).size() == 10);
        NewShopFragment month = (NewShopFragment) calendar.fragments.get(calendar.viewBinding.viewPager.getCurrentItem());
        AppTestSupport.dragUpUntil(month.refreshBinding.rvBaseList, () -> shops(calendar).size() == 11);
        assertEquals(11, shops(calendar).size());
    }

    /**
     * LocalDate.toString gives the ISO yyyy-MM-dd form stored as sale_date; the returned id is the
     * one the store assigned on insert.
     */
    private static String product(Backend backend, String title, LocalDate saleDate) {
        JsonObject product = new JsonObject();
        product.addProperty("title", title);
        product.addProperty("sale_date", saleDate.toString());
        return backend.store.insert("products", product).get("id").getAsString();
    }

    private static List<NewShopBean> shops(NewShopDateActivity calendar) {
        NewShopFragment month = (NewShopFragment) calendar.fragments.get(calendar.viewBinding.viewPager.getCurrentItem());
        // Null while the fragment has no adapter yet, so the await conditions keep waiting instead
        // of throwing.
        return month.adapter == null ? null : month.adapter.shops;
    }
}
