/*
 * Opens a review's detail under Robolectric, after seeding a product, a circle with one member and
 * a review row in works that points to both. The test then checks the review's text, author,
 * product, score and read count, and confirms that the star bar keeps its rating when touched and
 * draws four and a half stars. It touches the product card and the circle card, checking each
 * started activity's intent for the right id. Finally it opens the ⋯ sheet, whose modify row must
 * be hidden for a reader who is not the reviewer.
 */
package com.norberex.home.content.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.shop.activity.ShopDetailActivity;
import com.norberex.shop.activity.TopicDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/**
 * A review's detail opens with its text, its author, the product it rates and its score (in stars a touch doesn't change, 9.0 drawn as four and a half); the
 * product's card, touched on the 1080x1920 screen, opens the product; its circle's card (name and members) opens the circle;
 * its ⋯ offers a reader no 修改.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ReviewDetailActivityTest {

    /**
     * Native graphics mode makes Robolectric draw real pixels, which starsDrawn needs in order to
     * count the stars that are filled.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aReviewOpensWithItsTextProductAndScore() {
        Backend backend = AppTestSupport.backend();
        JsonObject reviewer = CommonTests.signIn(backend, "测评达人");
        JsonObject product = new JsonObject();
        product.addProperty("title", "轻便相机");
        product.addProperty("cover", "");
        product.addProperty("status", 1);
        backend.store.insert("products", product);
        JsonObject review = new JsonObject();
        review.addProperty("uid", reviewer.get("uid").getAsString());
        review.addProperty("master_type", "2");
        review.addProperty("type", "2");
        review.addProperty("content", "画质清晰，握持舒服");
        review.addProperty("score", "9.0");
        review.addProperty("product_id", product.get("id").getAsString());
        review.addProperty("status", "1");
        JsonObject circle = new JsonObject();
        circle.addProperty("name", "摄影圈");
        // insert returns the stored row with its id, which becomes the review's groupId and,
        // below, the member's group_id.
        review.addProperty("groupId", backend.store.insert("groups", circle).get("id").getAsString());
        // The review is stored in works, not dynamics.
        backend.store.insert("works", review);
        JsonObject member = new JsonObject();
        // The reader joins the circle, so it counts 1 member, and the reader is also the account
        // that opens the review.
        member.addProperty("uid", CommonTests.signIn(backend, "读者").get("uid").getAsString());
        member.addProperty("group_id", circle.get("id").getAsString());
        backend.store.insert("group_follows", member);

        // as a review in the feed opens it
        Postcard route = ARouter.getInstance().build("/home/ReviewDetailActivity")
                .withString("key_content_id", review.get("id").getAsString()).withInt("key_review_content_from", 1);
        LogisticsCenter.completion(route);
        Intent intent = new Intent(BaseApplication.getInstance(), route.getDestination()).putExtras(route.getExtras());
        ReviewDetailActivity detail = Robolectric.buildActivity(ReviewDetailActivity.class, intent).setup().get();
        // The content loads after setup, so bindings are read only once contentBean is set.
        AppTestSupport.await(() -> detail.contentBean != null);

        assertEquals("画质清晰，握持舒服", detail.binding.reviewContentText.getText().toString());
        assertEquals("测评达人", detail.userInfoViews.tvUserNickname.getText().toString());
        assertEquals("轻便相机", detail.productBinding.productTv.getText().toString());
        assertEquals("9.0分", detail.priceBinding.scoreTvBottom.getText().toString());
        // its stars show the score and take no touch
        AppTestSupport.touch(detail.priceBinding.starRbBottom);
        // The rating is still 4.5 after the touch, so the bar shows the 9.0 score and takes no
        // input.
        assertEquals(4.5f, detail.priceBinding.starRbBottom.getRating(), 0f);
        // Counted from drawn pixels, allowing 0.05 for partly filled edges.
        assertEquals("stars drawn for 9.0", 4.5f, AppTestSupport.starsDrawn(detail.priceBinding.starRbBottom), 0.05f);
        // The single opening in this test is shown as 1阅读.
        assertEquals("1阅读", detail.binding.browseText.getText().toString());

        AppTestSupport.touch(detail.productBinding.productContent);
        ShopDetailActivity shop = CommonTests.nextScreen(detail);
        assertEquals(product.get("id").getAsString(), shop.getIntent().getStringExtra("key_shop_product_id"));
        // its circle's card, with its members, opens the circle; ⋯ offers another's review no 修改
        assertEquals("#摄影圈", detail.binding.topicTitleText.getText().toString());
        // The one group_follows row gives 1, where the dynamic test's circle, with no members,
        // gives 0.
        assertEquals("1 Z友正在讨论", detail.binding.topicDescText.getText().toString());
        AppTestSupport.touch(detail.binding.topicContent);
        TopicDetailsActivity topic = CommonTests.nextScreen(detail);
        assertEquals(circle.get("id").getAsString(), topic.getIntent().getStringExtra("key_shop_topic_id"));
        AppTestSupport.touch(detail.viewBinding.ivBaseToolbarMore);
        AppTestSupport.await(() -> detail.shareDialog2 != null && detail.shareDialog2.isAdded());
        // The reader is not the reviewer, so the sheet hides reviewModifyLayout.
        assertEquals(View.GONE, detail.shareDialog2.reviewModifyLayout.getVisibility());
    }
}
