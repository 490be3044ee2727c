package com.norberex.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.circle.activity.CircleMemberListActivity;
import com.norberex.circle.activity.CirclePageTest;
import com.norberex.common.CommonTests;
import com.norberex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * A product topic's page (/shop/ShopTopicActivity): its back and ⋮ show at its top with the icons its app bar sets;
 * its members' avatars stand side by side, and a touch on one opens the member list.
 */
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

    /** Three members: their avatars in a row, each whole next to the one before (each took the row's full 1080 px). */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void itsMembersStandSideBySideAndOpenTheMemberList() {
        Backend backend = AppTestSupport.backend();
        JsonObject group = new JsonObject();
        group.addProperty("name", "耳机讨论组");
        String id = backend.store.insert("groups", group).get("id").getAsString();
        for (String name : new String[]{"小红", "小明", "小刚"}) {
            JsonObject member = new JsonObject();
            member.addProperty("uid", CommonTests.signIn(backend, name).get("uid").getAsString());
            member.addProperty("group_id", id);
            backend.store.insert("group_follows", member);
        }

        ShopTopicActivity page = CirclePageTest.open(ARouter.getInstance().build("/shop/ShopTopicActivity").withString("key_shop_topic_id", id));
        RecyclerView avatars = page.findViewById(R.id.topic_top_user);
        AppTestSupport.assertSideBySide(avatars, 3);
        AppTestSupport.touch(avatars.findViewHolderForAdapterPosition(2).itemView);
        AppTestSupport.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(CircleMemberListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getStringExtra("topic_detail_id"));
    }
}
