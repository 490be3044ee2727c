package com.norberex.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * A product's detail (/shop/ShopDetailActivity, opened with the product's id) shows its data.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailActivityTest {

    @Test
    public void opensWithTheProductsData() {
        Backend backend = AppTestSupport.backend();
        JsonObject group = new JsonObject();
        group.addProperty("name", "降噪耳机");
        backend.store.insert("groups", group);
        JsonObject product = new JsonObject();
        product.addProperty("title", "静音耳机 Pro");
        product.addProperty("price", "1299");
        product.addProperty("score_avg", "8.6");
        product.addProperty("join_count", "12");
        product.addProperty("group_id", group.get("id").getAsString());
        backend.store.insert("products", product);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/shop/ShopDetailActivity")
                .withString("key_shop_product_id", product.get("id").getAsString()).navigation(host);
        AppTestSupport.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        ShopDetailActivity detail = AppTestSupport.next(host);

        AppTestSupport.await(() -> detail.getPresenter().getProductIndex() != null);
        assertEquals("静音耳机 Pro", detail.getPresenter().getProductIndex().getTitle());
        assertEquals("降噪耳机", detail.viewBinding.tvShopDetailsTitle.getText().toString());
        assertEquals("¥1299", detail.viewBinding.tvPreferencePrice.getText().toString());
        assertEquals("8.6", detail.viewBinding.tvProductDetailsScore.getText().toString());
    }
}
