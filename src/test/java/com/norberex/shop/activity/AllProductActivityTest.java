/*
 * Each test seeds categories and their topics (group rows) into the backend, then opens the
 * all-products screen, either by route from a host or built directly. It reads whichever grid is
 * showing among productFragment's child fragments. shown() returns null and titles() returns empty
 * until data arrives, so checks poll them. asked() collects one named parameter from each request
 * to a path, which lets tests count requests.
 */
package com.norberex.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.shop.fragment.AllProductFragment;
import com.norberex.shop.fragment.ProductGirdFragment;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * All products (/shop/AllProductActivity): picking a category narrows the grid to that category's
 * product topics; a word typed in its search is searched once for one press of the keyboard's Enter.
 */
@RunWith(RobolectricTestRunner.class)
public class AllProductActivityTest {

    @Test
    public void aCategoryNarrowsTheTopics() {
        Backend backend = AppTestSupport.backend();
        // The first category, 手机, is shown at start with its two topics, while 相机 holds just one.
        String phones = category(backend, "手机");
        String cameras = category(backend, "相机");
        topic(backend, phones, "旗舰手机");
        topic(backend, phones, "折叠屏");
        topic(backend, cameras, "微单相机");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/shop/AllProductActivity").navigation(host);
        // Waits until the host has recorded a started intent, so next() has a screen to read.
        AppTestSupport.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        AllProductActivity screen = AppTestSupport.next(host);
        AppTestSupport.await(() -> titles(shown(screen)).size() == 2);
        assertEquals(List.of("旗舰手机", "折叠屏"), titles(shown(screen)));

        // Child 1 is the second category row, 相机, so the grid should narrow to 微单相机 alone.
        AppTestSupport.touch(screen.productFragment.categoryAdapter.getRecyclerView().getChildAt(1));
        AppTestSupport.await(() -> titles(shown(screen)).size() == 1);
        assertEquals(List.of("微单相机"), titles(shown(screen)));

        List<String> searched = AppTestSupport.asked(backend, "topic/searchlist", "name");
        EditText input = screen.viewBinding.searchView.getInputView();
        AppTestSupport.touch(input);
        input.setText("折叠");
        AppTestSupport.press(input, KeyEvent.KEYCODE_ENTER);
        AppTestSupport.await(() -> screen.products.size() == 1);
        // A single recorded name shows that one Enter press, sent as both key down and up, made
        // one search request, not two.
        assertEquals(List.of("折叠"), searched);
    }

    /** Pulled down after its category's topics were taken away, the grid shows none of its old rows. */
    @Test
    public void aRefreshWithNoTopicsEmptiesTheGrid() {
        Backend backend = AppTestSupport.backend();
        topic(backend, category(backend, "手机"), "折叠屏");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/shop/AllProductActivity").navigation(host);
        AllProductActivity screen = AppTestSupport.next(host);
        AppTestSupport.await(() -> shown(screen) != null && shown(screen).binding.listRv.getChildCount() == 1);
        RecyclerView list = shown(screen).binding.listRv;
        // Rows are removed from the store after the grid already shows one, so only a refresh can
        // empty it.
        backend.store.table("groups").clear();

        Rect at = new Rect();
        list.getGlobalVisibleRect(at);
        // Dragging down from 50 px below the list's top to 850 px is the pull that starts a
        // refresh.
        AppTestSupport.drag(list.getRootView(), at.centerX(), at.top + 50, at.top + 850);
        AppTestSupport.await(() -> titles(shown(screen)).isEmpty());
        // These extra steps give a stale row time to linger before the child count is checked.
        for (int i = 0; i < 20; i++) {
            AppTestSupport.step();
        }
        assertEquals(0, list.getChildCount());
    }

    /** With no category filed yet, the screen opens with no list and the app goes on (no crash). */
    @Test
    public void noCategoryOpensAnEmptyList() {
        Backend backend = AppTestSupport.backend();
        List<String> asked = AppTestSupport.asked(backend, "discovery/allproducttopic", "pageNum");
        List<Throwable> crashes = new ArrayList<>();
        // Errors the Rx streams cannot deliver are collected here instead of being thrown, so the
        // last assertion reports them.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            ARouter.getInstance().build("/shop/AllProductActivity").navigation(host);
            AllProductActivity screen = AppTestSupport.next(host);
            AppTestSupport.await(() -> asked.size() == 1);
            for (int i = 0; i < 20; i++) {
                AppTestSupport.step();
            }
            // An empty child list means no grid was created when there was no category.
            assertEquals(0, screen.productFragment.getChildFragmentManager().getFragments().size());
        } finally {
            // Resetting in finally stops the handler from carrying over into other tests, even
            // when an assertion fails.
            RxJavaPlugins.reset();
        }
        assertEquals(List.of(), crashes);
    }

    /** Turned sideways, the screen is rebuilt with its one product list and one grid, not a second over each. */
    @Test
    public void turnedItKeepsOneList() {
        Backend backend = AppTestSupport.backend();
        topic(backend, category(backend, "手机"), "折叠屏");
        // Built directly rather than by route, so the controller can drive the configuration
        // change.
        ActivityController<AllProductActivity> screen = Robolectric.buildActivity(AllProductActivity.class).setup();
        AppTestSupport.await(() -> shown(screen.get()) != null);
        RuntimeEnvironment.setQualifiers("+land");
        // The +land qualifier makes configurationChange rebuild the activity, and restored
        // fragments could then sit beside newly added ones.
        screen.configurationChange();
        AppTestSupport.await(() -> screen.get().productFragment.categories.size() == 1);
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AllProductFragment).count());
        assertEquals(1, screen.get().productFragment.getChildFragmentManager().getFragments().size());
    }

    /**
     * Returns the first child that is a grid and not hidden, or null before any is added.
     */
    private static ProductGirdFragment shown(AllProductActivity screen) {
        for (Fragment fragment : screen.productFragment.getChildFragmentManager().getFragments()) {
            if (!fragment.isHidden() && fragment instanceof ProductGirdFragment) {
                return (ProductGirdFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Flattens each group's three-product topics into one title list; a missing grid or list gives
     * an empty one.
     */
    private static List<String> titles(ProductGirdFragment grid) {
        List<String> titles = new ArrayList<>();
        if (grid != null && grid.productList != null) {
            grid.productList.forEach(group -> group.getThree_product_topic().forEach(t -> titles.add(t.getTitle())));
        }
        return titles;
    }

    private static String category(Backend backend, String title) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        // The category's id as a string, which topic() stores as the topic's category_id.
        return backend.store.insert("product_categories", row).get("id").getAsString();
    }

    /**
     * A topic is a groups row linked to its category by category_id, with a fixed section.
     */
    private static void topic(Backend backend, String category, String title) {
        JsonObject row = new JsonObject();
        row.addProperty("name", title);
        row.addProperty("category_id", category);
        row.addProperty("section", "热门");
        backend.store.insert("groups", row);
    }
}
