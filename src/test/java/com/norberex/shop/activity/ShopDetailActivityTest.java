/*
 * Robolectric tests that seed the backend store with groups, members, products, buy links and
 * favorites, open the product detail page through the open helper, then touch its views and check
 * both the views and the store. open passes the product id as the key_shop_product_id extra, waits
 * until the host has a started activity, takes it with AppTestSupport.next, and waits until the
 * presenter holds the product, so every test begins on a loaded page. Popups and dialogs are
 * fields on the activity; the tests wait for each to be non-null and showing before reading it.
 */
package com.norberex.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norberex.AppTestSupport;
import com.norberex.circle.fragment.ActiveHeaderFlowFragment;
import com.norberex.common.CommonTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * A product's detail (/shop/ShopDetailActivity, opened with the product's id) shows its data and its topic's
 * members side by side; wanting it (想买) is kept for the user and shown when it is opened again, and a second tap takes it back;
 * on the 1080x1920 screen, 立即购买 touched lists where it is sold, 排序 touched offers the orders, and its
 * parameters show side by side, one touched opening them all.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailActivityTest {

    @Test
    public void opensWithTheProductsData() {
        Backend backend = AppTestSupport.backend();
        // The group becomes the product's topic. Its id is later read from this same object, so
        // the test relies on insert setting id on the object it is given.
        JsonObject group = new JsonObject();
        group.addProperty("name", "降噪耳机");
        backend.store.insert("groups", group);
        for (String name : new String[]{"小红", "小明", "小刚"}) {
            JsonObject member = new JsonObject();
            // Each member row links a freshly signed-in user's uid to the group, giving the topic
            // three members.
            member.addProperty("uid", CommonTests.signIn(backend, name).get("uid").getAsString());
            member.addProperty("group_id", group.get("id").getAsString());
            backend.store.insert("group_follows", member);
        }
        JsonObject product = new JsonObject();
        product.addProperty("title", "静音耳机 Pro");
        product.addProperty("price", "1299");
        product.addProperty("group_id", group.get("id").getAsString());
        backend.store.insert("products", product);

        ShopDetailActivity detail = open(product.get("id").getAsString());
        assertEquals("静音耳机 Pro", detail.getPresenter().getProductIndex().getTitle());
        assertEquals("降噪耳机", detail.viewBinding.tvShopDetailsTitle.getText().toString());
        // The stored price "1299" is expected with a ¥ prefix.
        assertEquals("¥1299", detail.viewBinding.tvPreferencePrice.getText().toString());
        // no review yet: no score
        assertEquals("暂无评分", detail.viewBinding.tvProductDetailsScore.getText().toString());
        // its topic's three members side by side (each avatar took the row's full width)
        AppTestSupport.assertSideBySide(detail.viewBinding.rvShopTopicUserAvatar, 3);
    }

    @Test
    public void aWantedProductIsKeptAndTakenBack() {
        Backend backend = AppTestSupport.backend();
        // The buyer's uid is what the favorites checks filter on.
        String uid = CommonTests.signIn(backend, "买家").get("uid").getAsString();
        JsonObject product = new JsonObject();
        product.addProperty("title", "折叠屏手机");
        String id = backend.store.insert("products", product).get("id").getAsString();

        ShopDetailActivity detail = open(id);
        // The first tap must both relabel the button and write exactly one favorites row for this
        // buyer.
        AppTestSupport.touch(detail.viewBinding.llWantLayout);
        AppTestSupport.await(() -> "已想买".equals(detail.viewBinding.tvProductDetailsWantBtn.getText().toString()));
        assertEquals(1, backend.store.find("product_favorites", r -> uid.equals(r.get("uid").getAsString())).size());

        // opened again, the product shows as wanted, and a tap takes it back
        ShopDetailActivity again = open(id);
        // A fresh activity reads the wanted state back from the backend, not from the first page.
        assertEquals("已想买", again.viewBinding.tvProductDetailsWantBtn.getText().toString());
        // One want comes from the row just written; no purchase data was seeded, so bought is 0.
        assertEquals("1 人想买, 0 人买过", again.viewBinding.tvShopDetailsWantNum.getText().toString());
        AppTestSupport.touch(again.viewBinding.llWantLayout);
        AppTestSupport.await(() -> "想买".equals(again.viewBinding.tvProductDetailsWantBtn.getText().toString()));
        // The second tap must delete the row, not just relabel the button.
        assertTrue(backend.store.find("product_favorites", r -> uid.equals(r.get("uid").getAsString())).isEmpty());
    }

    @Test
    public void buyListsWhereItIsSold() {
        Backend backend = AppTestSupport.backend();
        CommonTests.signIn(backend, "买家");
        JsonObject product = new JsonObject();
        product.addProperty("title", "静音耳机 Pro");
        // the server's bottom action 3: 立即购买 lists the product's buy links
        product.addProperty("bottom_action", 3);
        String id = backend.store.insert("products", product).get("id").getAsString();
        JsonObject link = new JsonObject();
        link.addProperty("product_id", id);
        link.addProperty("goods_id", "g1");
        link.addProperty("title", "静音耳机 Pro 旗舰店");
        link.addProperty("platform", "jd");
        link.addProperty("price", "1299");
        backend.store.insert("buy_links", link);

        ShopDetailActivity detail = open(id);
        assertEquals("立即购买", detail.viewBinding.tvShopDetailsBottomBuy.getText().toString());
        AppTestSupport.touch(detail.viewBinding.tvShopDetailsBottomBuy);
        // The popup is created only on the touch, so it is checked for null before isPopupShowing.
        AppTestSupport.await(() -> detail.shoppingPopup != null && detail.shoppingPopup.isPopupShowing());
        // Row 0 is the only buy link inserted for this product.
        assertEquals("静音耳机 Pro 旗舰店", detail.shoppingPopup.adapter.getData().get(0).title);
    }

    @Test
    public void theParametersShowSideBySideAndOpenByTouch() {
        // "parameter" holds three sub-items that must appear in one row; "parameters" holds the
        // full groups behind the dialog that touching 续航 opens.
        JsonObject product = JsonParser.parseString("{\"title\": \"静音耳机 Pro\", \"parameter\": {\"title\": \"参数\", \"sub\": ["
                + "{\"title\": \"重量\", \"value\": \"250g\"}, {\"title\": \"续航\", \"value\": \"30小时\"}, {\"title\": \"接口\", \"value\": \"USB-C\"}]},"
                + " \"parameters\": [{\"title\": \"基本参数\", \"sub\": [{\"title\": \"重量\", \"value\": \"250g\"}]}]}").getAsJsonObject();
        ShopDetailActivity detail = open(AppTestSupport.backend().store.insert("products", product).get("id").getAsString());
        RecyclerView parameters = detail.viewBinding.rvProductParameter;
        AppTestSupport.assertSideBySide(parameters, 3);
        AppTestSupport.touch(parameters, "续航");
        AppTestSupport.await(() -> detail.rewardListDialog != null && detail.rewardListDialog.hasShowing());
    }

    @Test
    public void sortOffersTheOrders() {
        Backend backend = AppTestSupport.backend();
        JsonObject product = new JsonObject();
        product.addProperty("title", "折叠屏手机");
        ShopDetailActivity detail = open(backend.store.insert("products", product).get("id").getAsString());
        // A one-element array lets the lambda store the fragment it finds, since a lambda can only
        // capture effectively final locals.
        ActiveHeaderFlowFragment[] works = new ActiveHeaderFlowFragment[1];
        AppTestSupport.await(() -> {
            for (androidx.fragment.app.Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
                // the page shown (the pager resumes only its current page)
                if (fragment instanceof ActiveHeaderFlowFragment && fragment.isResumed()) {
                    works[0] = (ActiveHeaderFlowFragment) fragment;
                }
            }
            return works[0] != null;
        });
        // scrolled up to the works, as a user would
        detail.viewBinding.ablShopDetailsAppbar.setExpanded(false, false);
        AppTestSupport.step();
        AppTestSupport.touch(works[0].binding.sortType);
        AppTestSupport.await(() -> works[0].optionsPopup != null && works[0].optionsPopup.isPopupShowing());
    }

    /** 使用能量 touched, on a product whose energy grades have none chosen, opens them at none. */
    @Test
    public void energyGradesWithNoneChosenOpenAtNone() {
        // Two energy grades, and no field marks either one as chosen, so the popup's bar is
        // expected to start at 0.
        JsonObject product = JsonParser.parseString("{\"title\": \"静音耳机 Pro\", \"energy\": {\"commission_fee\": 5, \"energy_grade\": ["
                + "{\"energy\": \"100\", \"energy_fee\": \"1\"}, {\"energy\": \"200\", \"energy_fee\": \"2\"}]}}").getAsJsonObject();
        ShopDetailActivity detail = open(AppTestSupport.backend().store.insert("products", product).get("id").getAsString());
        // The energy count is waited for until it is shown, because a touch on a view that is not
        // shown would not reach it.
        AppTestSupport.await(() -> detail.viewBinding.tvProductEnergyCounts.isShown());
        AppTestSupport.touch(detail.viewBinding.tvProductEnergyCounts);
        AppTestSupport.await(() -> detail.energyPopup != null && detail.energyPopup.isPopupShowing());
        assertEquals(0, detail.energyPopup.progressBar.getProgress());
    }

    @Test
    public void moreSharesAndBackCloses() {
        JsonObject product = new JsonObject();
        product.addProperty("title", "静音耳机 Pro");
        ShopDetailActivity detail = open(AppTestSupport.backend().store.insert("products", product).get("id").getAsString());
        // the header collapsed by a drag, back and more show whole above it
        AppTestSupport.collapse(detail.viewBinding.ablShopDetailsAppbar);
        AppTestSupport.assertWholeAndUncovered(detail.viewBinding.icToolbarMore);
        AppTestSupport.touch(detail.viewBinding.icToolbarMore);
        // shareSheet returns null until the sheet appears.
        AppTestSupport.await(() -> CommonTests.shareSheet(detail) != null);
        // The sheet is dismissed so it no longer covers the back button checked next.
        CommonTests.shareSheet(detail).dismiss();
        AppTestSupport.assertWholeAndUncovered(detail.viewBinding.icToolbarBack);
        AppTestSupport.touch(detail.viewBinding.icToolbarBack);
        assertTrue(detail.isFinishing());
    }

    private static ShopDetailActivity open(String productId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/shop/ShopDetailActivity").withString("key_shop_product_id", productId).navigation(host);
        // The route starts the activity on the host; waiting for the recorded intent comes before
        // next takes it.
        AppTestSupport.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        ShopDetailActivity detail = AppTestSupport.next(host);
        // Waiting for the product lets every test read getProductIndex and the bound views
        // straight away.
        AppTestSupport.await(() -> detail.getPresenter().getProductIndex() != null);
        return detail;
    }
}
