package com.norberex.shop.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.circle.activity.CirclePageTest;
import com.norberex.common.CommonTests;
import com.norberex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** A product topic's page (/shop/ShopTopicActivity): its back and ⋮ show at its top with the icons its app bar sets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShopTopicActivityTest {

    /** ⋮, at the page's top, opens the share sheet; back closes the page. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void moreOpensTheShareSheetAndBackCloses() {
        Backend backend = AppTestSupport.backend();
        JsonObject group = new JsonObject();
        group.addProperty("name", "耳机讨论组");
        String id = backend.store.insert("groups", group).get("id").getAsString();

        ShopTopicActivity page = CirclePageTest.open(ARouter.getInstance().build("/shop/ShopTopicActivity").withString("key_shop_topic_id", id));
        AppTestSupport.await(() -> page.getPresenter().getData() != null);
        AppTestSupport.collapse(page.findViewById(R.id.app_bar_layout));
        AppTestSupport.assertWholeAndUncovered(page.findViewById(R.id.tv_toolbar_title));
        CommonTests.sharesThenCloses(page, page.findViewById(R.id.ic_toolbar_more), page.findViewById(R.id.ic_toolbar_back));
    }
}
