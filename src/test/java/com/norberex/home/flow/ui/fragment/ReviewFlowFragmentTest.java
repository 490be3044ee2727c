/*
 * Checks a product's review tab against a backend seeded with three published contents: two name
 * product 7 and one names product 8. The content helper inserts one such row into a given table,
 * and contents reads the feed adapter's items back as their content text. The test opens the tab
 * by route for product 7 and waits for its four tabs, its feed fragment and two feed items. It
 * then checks what is on screen, taps the tab at position 2 and expects only the dynamic to
 * remain.
 */
package com.norberex.home.flow.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.home.flow.resp.RespFocusFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/**
 * A product's review tab (/home/ReviewFlowFragment): its tabs count the contents naming the
 * product, the feed under them shows those contents on screen, and a tab tap narrows the feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ReviewFlowFragmentTest {

    /**
     * Inserts into the given table a row that uses the text as both title and content, with status
     * "1", and returns what the store's insert gives back.
     */
    private static JsonObject content(Backend backend, String table, String masterType, String uid, String productId, String text) {
        JsonObject row = new JsonObject();
        row.addProperty("uid", uid);
        row.addProperty("master_type", masterType);
        row.addProperty("title", text);
        row.addProperty("content", text);
        row.addProperty("status", "1");
        row.addProperty("product_id", productId);
        return backend.store.insert(table, row);
    }

    private static List<String> contents(FocusFlowFragment feed) {
        List<String> out = new ArrayList<>();
        for (RespFocusFlow flow : feed.adapter.getItems()) {
            out.add(flow.getContent());
        }
        return out;
    }

    @Test
    public void theReviewTabListsTheProductsContentsOnScreen() {
        Backend backend = AppTestSupport.backend();
        String uid = CommonTests.signIn(backend, "评测者").get("uid").getAsString();
        content(backend, "works", "2", uid, "7", "耳机的评测");
        content(backend, "dynamics", "1", uid, "7", "耳机的动态");
        content(backend, "works", "2", uid, "8", "别的产品的评测");

        ReviewFlowFragment tab = CommonTests.show(CommonTests.route("/home/ReviewFlowFragment").withString("key_product_id", "7"));
        // The earlier conditions guard the later ones, because contents would fail on a feed
        // fragment or adapter that is not made yet.
        AppTestSupport.await(() -> tab.tabAdapter.getItemCount() == 4 && tab.focusFragment instanceof FocusFlowFragment
                && ((FocusFlowFragment) tab.focusFragment).adapter != null
                && contents((FocusFlowFragment) tab.focusFragment).size() == 2);
        FocusFlowFragment feed = (FocusFlowFragment) tab.focusFragment;
        // The review for product 8 stays out, and the dynamic comes before the review that was
        // inserted before it.
        assertEquals(Arrays.asList("耳机的动态", "耳机的评测"), contents(feed));
        // The feed must sit in the flFlowContent container of the tab's own binding, so a fragment
        // that only exists does not pass.
        assertSame(tab.binding.flFlowContent, feed.getView().getParent());
        assertTrue(feed.getView().isShown());
        // Tab 0 counts 2 rather than 3, because only product 7's contents count.
        assertEquals(2, tab.tabAdapter.tabs.get(0).getTab_count());

        // the 动态 tab (code 2): only the dynamic
        tab.tabAdapter.tabClickListener.onTabClick(2, tab.tabAdapter.tabs.get(2).getTab_code());
        // The same feed object is read again, so the tap must narrow the feed in place rather than
        // replace the fragment.
        AppTestSupport.await(() -> contents(feed).equals(Arrays.asList("耳机的动态")));
        assertEquals(2, tab.tabAdapter.selectedPosition);
    }
}
