/*
 * Covers the full-screen recommend list. The first test seeds twelve posters by one author, only
 * the first in a circle. It opens the list on that poster, touches its circle name, then scrolls
 * to the end until the second page brings in the rest. Another test shares the second poster
 * through onItemShare and checks the share sheet's id. The last two build a RecommendAdapter
 * directly to check how a next page is announced to observers and what re-setting its own list
 * does.
 */
package com.norberex.home.flow.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.home.flow.resp.RespFeedRecommend;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.home.recommend.BaseRecommendHolder;
import app.home.recommend.RecommendAdapter;
import app.ui.binding.BaseRefreshBinding;
import backend.Backend;

/**
 * The full-screen recommend list: it opens with the poster tapped, whose #circle opens its circle, goes on with the
 * other posters, and at its end loads the next page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RecommendVideoActivityTest {

    @Test
    public void opensWithTheTappedPosterAndLoadsMore() {
        Backend backend = AppTestSupport.backend();
        JsonObject author = CommonTests.signIn(backend, "海报作者");
        JsonObject circle = new JsonObject();
        circle.addProperty("name", "光影圈");
        backend.store.insert("groups", circle);
        List<String> ids = new ArrayList<>();
        // Twelve posters exceed the ten the first page holds, so a second page is needed to show
        // them all.
        for (int i = 1; i <= 12; i++) {
            JsonObject poster = new JsonObject();
            poster.addProperty("uid", author.get("uid").getAsString());
            poster.addProperty("master_type", "0");
            poster.addProperty("type", "1");
            poster.addProperty("title", "海报" + i);
            poster.addProperty("content", "海报" + i + "的说明");
            poster.addProperty("status", "1");
            // Only poster 1 belongs to the circle; the others store an empty group id.
            poster.addProperty("groupId", i == 1 ? circle.get("id").getAsString() : "");
            backend.store.insert("works", poster);
            ids.add(poster.get("id").getAsString());
        }
        // The viewer is signed in after the posters are stored, so the list is loaded in the
        // viewer's session.
        CommonTests.signIn(backend, "观众");

        // as a poster in the feed opens it
        Postcard route = ARouter.getInstance().build("/home/RecommendVideoActivity").withString("key_content_id", ids.get(0));
        LogisticsCenter.completion(route);
        Intent intent = new Intent(BaseApplication.getInstance(), route.getDestination()).putExtras(route.getExtras());
        RecommendVideoActivity list = Robolectric.buildActivity(RecommendVideoActivity.class, intent).setup().get();
        AppTestSupport.await(() -> list.adapter.getItemCount() > 0);
        assertEquals("海报1", list.adapter.getItems().get(0).getTitle());
        // The first page holds ten of the twelve posters.
        assertEquals(10, list.adapter.getItemCount());
        // The twelfth poster is already on the first page while the list holds ten, so that page
        // is not posters 1 to 10 in insertion order.
        assertTrue(titles(list).contains("海报12"));
        // the tapped poster names its circle, and a touch on the name opens it
        BaseRefreshBinding screen = (BaseRefreshBinding) list.viewBinding;
        // The circle name shows with a leading "#", and touching it must start a screen carrying
        // the circle's id.
        AppTestSupport.touch(((BaseRecommendHolder) screen.rvBaseList.findViewHolderForAdapterPosition(0)).circleNameText, "#光影圈");
        assertEquals(circle.get("id").getAsString(), AppTestSupport.next(list).getIntent().getStringExtra("key_shop_topic_id"));

        // scrolled to the last page, the list asks for the next one
        AppTestSupport.step();
        // Scrolling to the last item is what asks for the next page.
        screen.rvBaseList.scrollToPosition(list.adapter.getItemCount() - 1);
        AppTestSupport.await(() -> titles(list).contains("海报2"));
        // After the second page all twelve titles are present: ten from the first page plus the
        // two missing ones.
        for (int i = 1; i <= 12; i++) {
            assertTrue(titles(list).contains("海报" + i));
        }
    }

    /** Sharing the second poster of the list shares that poster, not the one the list was opened on. */
    @Test
    public void sharingALaterPosterSharesThatPoster() {
        Backend backend = AppTestSupport.backend();
        JsonObject author = CommonTests.signIn(backend, "海报作者");
        List<String> ids = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            JsonObject poster = new JsonObject();
            poster.addProperty("uid", author.get("uid").getAsString());
            poster.addProperty("master_type", "0");
            poster.addProperty("type", "1");
            poster.addProperty("title", "海报" + i);
            poster.addProperty("status", "1");
            backend.store.insert("works", poster);
            ids.add(poster.get("id").getAsString());
        }
        Postcard route = ARouter.getInstance().build("/home/RecommendVideoActivity").withString("key_content_id", ids.get(0));
        LogisticsCenter.completion(route);
        Intent intent = new Intent(BaseApplication.getInstance(), route.getDestination()).putExtras(route.getExtras());
        RecommendVideoActivity list = Robolectric.buildActivity(RecommendVideoActivity.class, intent).setup().get();
        AppTestSupport.await(() -> list.adapter.getItemCount() == 2);
        // Called directly with position 1, so the shared item must come from the argument, not
        // from the id the list was opened with.
        list.onItemShare(1, list.adapter.getItems().get(1));
        // The share info holds an int id while the stored id is a string, hence the parse.
        assertEquals(Integer.parseInt(ids.get(1)), list.shareDialog.presenter.getShareInfo().getId());
    }

    /** A next page of several posters is announced to the list as that many new rows. */
    @Test
    public void aNextPageIsAnnouncedAsInsertedWhole() {
        // Built with null arguments and false, so only the adapter's own list handling and
        // notifications are exercised.
        RecommendAdapter adapter = new RecommendAdapter(null, null, false);
        adapter.setItems(new ArrayList<>(Arrays.asList(new RespFeedRecommend())));
        int[] inserted = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        // Two items added after one: the observer must be told of two inserted rows in total,
        // whether in one range or several.
        adapter.addItems(new ArrayList<>(Arrays.asList(new RespFeedRecommend(), new RespFeedRecommend())));
        assertEquals(2, inserted[0]);
    }

    /** Given again the list it already shows, as taken from getItems, the list keeps its posters. */
    @Test
    public void theListItAlreadyShowsGivenAgainKeepsItsPosters() {
        RecommendAdapter adapter = new RecommendAdapter(null, null, false);
        adapter.setItems(new ArrayList<>(Arrays.asList(new RespFeedRecommend())));
        // The argument may be the very list the adapter already holds; the assertion requires its
        // single item to survive being set again.
        adapter.setItems(adapter.getItems());
        assertEquals(1, adapter.getItemCount());
    }

    /**
     * Collects the titles in adapter order; used to check which posters have been loaded so far.
     */
    private static List<String> titles(RecommendVideoActivity list) {
        List<String> out = new ArrayList<>();
        for (RespFeedRecommend item : list.adapter.getItems()) {
            out.add(item.getTitle());
        }
        return out;
    }
}
