/*
 * Each test empties the product_ranks table, seeds its own boards, and opens a rankings screen
 * through its route from a bare host activity. It then polls the lists the screen fills once its
 * data arrives, and compares them with the seeded rows.
 */
package com.norberex.review.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.review.R;
import com.norberex.review.fragment.ProductRankFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import backend.Backend;

/**
 * The rankings page: a tab's kinds of board become the page's tabs, and each kind's page lists the
 * boards of that kind in the tab; back shows at its top, with the art its app bar sets, and closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ProductRankTest {

    /**
     * Builds the board row as loosely quoted JSON text that Gson's parser accepts, so the
     * arguments must not contain a single quote.
     */
    private static void board(Backend backend, String tab, String type, String typeTitle, String name) {
        backend.store.insert("product_ranks", JsonParser.parseString("{tab_id:'" + tab + "', tab_title:'热门', type:'" + type
                + "', type_title:'" + typeTitle + "', name:'" + name + "', product_ids:[]}").getAsJsonObject());
    }

    @Test
    public void aTabShowsItsKindsAndEachKindItsBoards() {
        Backend backend = AppTestSupport.backend();
        // Only the four rows seeded below exist, so the expected lists follow from them alone.
        backend.store.table("product_ranks").clear();
        // Tab 5 has types 1, 2 and 1 again, and tab 6 has one more row: the kinds expected are the
        // two distinct type titles, and type 1's boards in tab 5 are 耳机榜 then 相机榜, without 别的榜.
        board(backend, "5", "1", "好评榜", "耳机榜");
        board(backend, "5", "2", "热销榜", "键盘榜");
        board(backend, "5", "1", "好评榜", "相机榜");
        board(backend, "6", "1", "好评榜", "别的榜");

        // The plain host only gives ARouter a context to start from, and next() reads the screen
        // it started.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/review/ProductRankActivity").withInt("key_home_find_tab_id", 5).navigation(host);
        ProductRankActivity ranks = AppTestSupport.next(host);
        // tabTitles stays null until the boards have loaded, so it is polled rather than read at
        // once.
        AppTestSupport.await(() -> ranks.tabTitles != null);
        assertEquals(Arrays.asList("好评榜", "热销榜"), ranks.tabTitles);
        ProductRankFragment first = (ProductRankFragment) ranks.tabFragments.get(0);
        AppTestSupport.await(() -> first.titles != null);
        assertEquals(Arrays.asList("耳机榜", "相机榜"), first.titles);

        ImageView back = ranks.findViewById(R.id.iv_back);
        // getLocationInWindow fills at[0] and at[1] with x and y, so at[1] below the icon's own
        // height puts it within one icon height of the window's top.
        int[] at = new int[2];
        back.getLocationInWindow(at);
        assertTrue("back doesn't show at the top", back.isShown() && back.getWidth() > 0 && at[1] < back.getHeight());
        assertNotNull("back has no art", back.getBackground());
        AppTestSupport.touch(back);
        assertTrue(ranks.isFinishing());
    }

    /** The product rankings (/shop/product/ProductRankActivity) open on the tab asked for (the first one stayed selected), with its board's description (its name showed). */
    @Test
    public void theProductRankingsOpenOnTheTabAskedFor() {
        Backend backend = AppTestSupport.backend();
        backend.store.table("product_ranks").clear();
        board(backend, "5", "1", "好评榜", "耳机榜");
        // The second board, on tab 6, carries a desc that the second test expects to show.
        backend.store.insert("product_ranks", JsonParser.parseString("{tab_id:'6', tab_title:'热门', type:'1', type_title:'好评榜',"
                + " name:'相机榜', desc:'画质最好的相机', product_ids:[]}").getAsJsonObject());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/shop/product/ProductRankActivity").withInt("key_tab_id", 6).navigation(host);
        // The class is named in full because the simple name ProductRankActivity already means
        // this package's screen.
        com.norberex.product.activity.ProductRankActivity ranks = AppTestSupport.next(host);
        // Two titles means both tabs 5 and 6 have loaded, so the pager's page 1 is the tab asked
        // for.
        AppTestSupport.await(() -> ranks.titles.size() == 2);
        assertEquals(1, ranks.viewBinding.mViewPager.getCurrentItem());
        // with its board's description
        AppTestSupport.await(() -> "画质最好的相机".contentEquals(ranks.viewBinding.mDescTxt.getText()));
    }
}
