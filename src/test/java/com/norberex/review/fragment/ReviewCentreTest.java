/*
 * Seeds one tab, one author and two of that author's reviews. It builds the review centre from the
 * class its route resolves to and attaches it to a host activity, then polls the titles held by
 * the feeds of the centre's pages.
 */
package com.norberex.review.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.home.flow.ui.fragment.FocusFlowFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * The review centre: its tabs come from the server, and a tab lists the reviews posted, newest
 * first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ReviewCentreTest {

    /**
     * Gathers titles from every page whose feed and adapter exist, so pages not yet built add
     * nothing and callers must poll until the expected count appears.
     */
    private static List<String> reviews(Fragment centre) {
        List<String> out = new ArrayList<>();
        // the centre's pager keeps its pages in the centre's own child fragment manager
        for (Fragment page : centre.getChildFragmentManager().getFragments()) {
            if (page instanceof HomeFindPagerFragment && ((HomeFindPagerFragment) page).focusFragment != null) {
                FocusFlowFragment feed = (FocusFlowFragment) ((HomeFindPagerFragment) page).focusFragment;
                if (feed.adapter != null) {
                    for (RespFocusFlow flow : feed.adapter.getItems()) {
                        out.add(flow.getTitle());
                    }
                }
            }
        }
        return out;
    }

    @Test
    public void theReviewCentreListsReviews() {
        Backend backend = AppTestSupport.backend();
        // Both tables are emptied so that only the one tab and two reviews below can be listed.
        backend.store.table("works").clear();
        backend.store.table("review_tabs").clear();
        JsonObject tab = new JsonObject();
        tab.addProperty("title", "推荐");
        backend.store.insert("review_tabs", tab).addProperty("id", 0);
        JsonObject author = new JsonObject();
        author.addProperty("nickname", "测评达人");
        backend.store.insert("users", author);
        // The author's id is read from the object passed to insert, which relies on insert having
        // set id on it.
        author.addProperty("uid", author.get("id").getAsString());
        // 耳机测评 is inserted before 相机测评, so a newest-first list puts 相机测评 first.
        for (String title : new String[]{"耳机测评", "相机测评"}) {
            JsonObject review = new JsonObject();
            review.addProperty("uid", author.get("uid").getAsString());
            review.addProperty("master_type", "2");
            review.addProperty("type", "6");
            review.addProperty("title", title);
            review.addProperty("status", "1");
            backend.store.insert("works", review);
        }

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Postcard route = ARouter.getInstance().build("/review/ReviewFindFragment");
        // completion looks the path up in ARouter's route table and fills in the destination
        // class, so the fragment built is the one that route is registered to.
        LogisticsCenter.completion(route);
        ReviewFindFragment centre;
        try {
            centre = (ReviewFindFragment) route.getDestination().getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked so that the test fails with their cause.
            throw new IllegalStateException(e);
        }
        // commitNow attaches the fragment before returning, so its child fragment manager exists
        // before polling starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, centre).commitNow();
        AppTestSupport.await(() -> reviews(centre).size() == 2);
        assertEquals("推荐", centre.titles.get(0));
        assertEquals("相机测评", reviews(centre).get(0));
        assertTrue(reviews(centre).contains("耳机测评"));
    }
}
