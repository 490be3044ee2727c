/*
 * Checks that a person's products tab, built through the router path with their uid, lists what
 * that person owns on a category page. The test seeds a user, a category, a product in it and a
 * works row marking the product owned, then hosts the routed fragment in a bare activity. It finds
 * the BoardShopListFragment among the tab's children through page and waits until that page's
 * adapter holds exactly one item titled as the seeded product.
 */
package com.norberex.my.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.shop.fragment.BoardShopListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * A person's products tab (/my/UserProductFragment) has one page per category of their owned
 * products, and the page lists the products of that person.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProductFragmentTest {

    @Test
    public void listsThePersonsProducts() {
        Backend backend = AppTestSupport.backend();
        JsonObject owner = new JsonObject();
        owner.addProperty("nickname", "小明");
        // insert returns the stored row with its assigned id; the uid is kept as an int for
        // withInt and written as a string into the review row.
        int uid = backend.store.insert("users", owner).get("id").getAsInt();
        JsonObject category = new JsonObject();
        category.addProperty("title", "数码");
        JsonObject product = new JsonObject();
        product.addProperty("title", "机械键盘");
        // The product points at the category by the category's generated id, written as a string.
        product.addProperty("category_id", backend.store.insert("product_categories", category).get("id").getAsString());
        // an owned product is one the person reviewed with is_have 1
        JsonObject review = new JsonObject();
        review.addProperty("uid", String.valueOf(uid));
        review.addProperty("master_type", "2");
        review.addProperty("product_id", backend.store.insert("products", product).get("id").getAsString());
        review.addProperty("is_have", 1);
        review.addProperty("score", "9.0");
        backend.store.insert("works", review);

        // add needs a container id that is in the content view, so an empty FrameLayout with a
        // generated id becomes the activity's content.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout box = new FrameLayout(host);
        box.setId(View.generateViewId());
        host.setContentView(box);
        Fragment tab = (Fragment) ARouter.getInstance().build("/my/UserProductFragment").withInt("key_person_uid", uid).navigation();
        // commitNow attaches the tab at once, so its child pages can be looked up as soon as the
        // wait starts.
        host.getSupportFragmentManager().beginTransaction().add(box.getId(), tab).commitNow();

        // The page and its adapter appear only after loading, so each null check guards the next;
        // size 1 also fails if the product is listed twice.
        AppTestSupport.await(() -> page(tab) != null && page(tab).boardAdapter != null && page(tab).boardAdapter.getData().size() == 1);
        assertEquals("机械键盘", (page(tab).boardAdapter.getData().get(0)).title);
    }

    /**
     * Returns the first attached child of type BoardShopListFragment, or null while none is
     * attached yet.
     */
    private static BoardShopListFragment page(Fragment tab) {
        for (Fragment fragment : tab.getChildFragmentManager().getFragments()) {
            if (fragment instanceof BoardShopListFragment) {
                return (BoardShopListFragment) fragment;
            }
        }
        return null;
    }
}
