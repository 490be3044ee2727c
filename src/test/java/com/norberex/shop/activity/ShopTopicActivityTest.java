package com.norberex.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.circle.activity.CircleMemberListActivity;
import com.norberex.circle.activity.CirclePageTest;
import com.norberex.common.CommonTests;
import com.norberex.shop.R;
import com.norberex.shop.fragment.BoardShopListFragment;
import com.norberex.shop.fragment.LeaderBoardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * A product topic's page (/shop/ShopTopicActivity): its back and ⋮ show at its top with the icons its app bar sets;
 * its members' avatars stand side by side, and a touch on one opens the member list; its 产品排行 shows its boards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShopTopicActivityTest {

    /** ⋮, at the page's top, opens the share sheet; back closes the page. */
    @Test
    public void moreOpensTheShareSheetAndBackCloses() {
        Backend backend = AppTestSupport.backend();
        String id = topic(backend);

        ShopTopicActivity page = CirclePageTest.open(ARouter.getInstance().build("/shop/ShopTopicActivity").withString("key_shop_topic_id", id));
        AppTestSupport.await(() -> page.getPresenter().getData() != null);
        AppTestSupport.collapse(page.findViewById(R.id.app_bar_layout));
        AppTestSupport.assertWholeAndUncovered(page.findViewById(R.id.tv_toolbar_title));
        CommonTests.sharesThenCloses(page, page.findViewById(R.id.ic_toolbar_more), page.findViewById(R.id.ic_toolbar_back));
    }

    /** Three members: their avatars in a row, each whole next to the one before (each took the row's full 1080 px). */
    @Test
    public void itsMembersStandSideBySideAndOpenTheMemberList() {
        Backend backend = AppTestSupport.backend();
        String id = topic(backend);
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

    /**
     * On the 1080x1920 screen, 产品排行 touched shows the topic's three boards side by side, uncovered, above the first
     * one's products; a touch on another board lists its products.
     */
    @Test
    public void theBoardsShowSideBySideAndATouchListsOne() {
        Backend backend = AppTestSupport.backend();
        String id = topic(backend);
        for (String name : new String[]{"降噪榜", "音质榜", "续航榜"}) {
            JsonObject product = new JsonObject();
            product.addProperty("title", name + "第一");
            JsonArray products = new JsonArray();
            products.add(backend.store.insert("products", product).get("id").getAsString());
            JsonObject board = new JsonObject();
            board.addProperty("name", name);
            board.addProperty("group_id", id);
            board.addProperty("type", "1");
            board.add("product_ids", products);
            backend.store.insert("product_ranks", board);
        }

        ShopTopicActivity page = CirclePageTest.open(ARouter.getInstance().build("/shop/ShopTopicActivity").withString("key_shop_topic_id", id));
        AppTestSupport.await(() -> page.getPresenter().getData() != null);
        AppTestSupport.touch(page.findViewById(R.id.tl_shop_topic_tab_layout), "产品排行");
        LeaderBoardFragment[] boards = new LeaderBoardFragment[1];
        AppTestSupport.await(() -> {
            for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof LeaderBoardFragment && fragment.isResumed()) {
                    boards[0] = (LeaderBoardFragment) fragment;
                }
            }
            return boards[0] != null && firstTitle(boards[0]).equals("降噪榜第一");
        });
        // the pager slides to the tab as the screen's frames draw it (Robolectric draws none)
        int[] at = new int[2];
        AppTestSupport.await(() -> {
            ((ViewPager) page.findViewById(R.id.vp_shop_topic_pager)).computeScroll();
            boards[0].getView().getLocationInWindow(at);
            return at[0] == 0;
        });
        RecyclerView tabs = boards[0].binding.rvLeaderBoardTab;
        AppTestSupport.assertSideBySide(tabs, 3);
        AppTestSupport.assertWholeAndUncovered(((BoardShopListFragment) boards[0].boardFragment).binding.shopRv.getChildAt(0));
        AppTestSupport.touch(tabs, "音质榜");
        AppTestSupport.await(() -> firstTitle(boards[0]).equals("音质榜第一"));
    }

    /** A product topic, 耳机讨论组; its id. */
    private static String topic(Backend backend) {
        JsonObject group = new JsonObject();
        group.addProperty("name", "耳机讨论组");
        return backend.store.insert("groups", group).get("id").getAsString();
    }

    /** The first product of the board shown, "" before any. */
    private static String firstTitle(LeaderBoardFragment boards) {
        BoardShopListFragment board = (BoardShopListFragment) boards.boardFragment;
        return board == null || board.boardAdapter == null || board.boardAdapter.getData().isEmpty() ? "" : board.boardAdapter.getData().get(0).getTitle();
    }
}
