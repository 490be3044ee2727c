package com.norberex.review.activity;

import static org.junit.Assert.assertEquals;

import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.circle.activity.CirclePageTest;
import com.norberex.common.CommonTests;
import com.norberex.review.R;
import com.norberex.shop.activity.ShopDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/** A review activity's page (/review/HengPingInfoActivity): its products stand side by side, and a touch on one opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HengPingInfoActivityTest {

    /**
     * Three products: each whole after the one before (each took the list's full 1080 px), with a gap between them, each
     * drawing its score in stars (7.0 three and a half, 8.6 four and a half at the bar's half-star steps, 8.0 four: half
     * scores drew the next whole star); a touch on a product's stars opens it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void itsProductsStandSideBySideAndOpen() {
        Backend backend = AppTestSupport.backend();
        JsonArray products = new JsonArray();
        String[] scores = {"7.0", "8.6", "8.0"};
        for (String title : new String[]{"静音耳机 Pro", "机械键盘", "蓝牙音箱"}) {
            JsonObject product = new JsonObject();
            product.addProperty("title", title);
            products.add(backend.store.insert("products", product).get("id").getAsString());
            JsonObject review = new JsonObject();
            review.addProperty("master_type", "2");
            review.addProperty("product_id", products.get(products.size() - 1).getAsString());
            review.addProperty("score", scores[products.size() - 1]);
            backend.store.insert("works", review);
        }
        JsonObject group = new JsonObject();
        group.addProperty("name", "耳机");
        JsonObject act = new JsonObject();
        act.addProperty("title", "耳机横评");
        act.addProperty("group_id", backend.store.insert("groups", group).get("id").getAsString());
        act.add("product_ids", products);
        String id = backend.store.insert("activities", act).get("id").getAsString();

        HengPingInfoActivity page = CirclePageTest.open(ARouter.getInstance().build("/review/HengPingInfoActivity").withInt("key_hengping_id", Integer.parseInt(id)));
        RecyclerView list = page.productBinding.recyclerView;
        AppTestSupport.assertSideBySide(list, 3);
        // with a gap between them (their names ran together)
        AppTestSupport.assertGapsBetween(list, 3);
        float[] drawn = {3.5f, 4.5f, 4f};
        for (int i = 0; i < 3; i++) {
            assertEquals("stars drawn for " + scores[i], drawn[i], AppTestSupport.starsDrawn(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rating_bar)), 0.05f);
        }
        // a touch on the stars, which only show the score, opens the product and leaves them as they were
        RatingBar stars = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rating_bar);
        AppTestSupport.touch(stars);
        assertEquals(4f, stars.getRating(), 0f);
        ShopDetailActivity opened = CommonTests.nextScreen(page);
        assertEquals(products.get(2).getAsString(), opened.getIntent().getStringExtra("key_shop_product_id"));
    }

    /** An activity without a topic still opens the list of all its products (the entry crashed on the missing topic). */
    @Test
    public void anActivityWithoutATopicOpensAllItsProducts() {
        Backend backend = AppTestSupport.backend();
        JsonObject product = new JsonObject();
        product.addProperty("title", "静音耳机 Pro");
        JsonArray products = new JsonArray();
        products.add(backend.store.insert("products", product).get("id").getAsString());
        JsonObject act = new JsonObject();
        act.addProperty("title", "耳机横评");
        act.add("product_ids", products);
        String id = backend.store.insert("activities", act).get("id").getAsString();

        HengPingInfoActivity page = CirclePageTest.open(ARouter.getInstance().build("/review/HengPingInfoActivity").withInt("key_hengping_id", Integer.parseInt(id)));
        AppTestSupport.await(() -> page.productBinding.recyclerView.getAdapter().getItemCount() == 1);
        AppTestSupport.touch(page.productBinding.productEntry);
        HengPingProductActivity opened = CommonTests.nextScreen(page);
        assertEquals(id, opened.hengpingId);
    }
}
