/*
 * Seeds a signed-in author, three search logs over two keys and one published work, then opens the
 * rankings page by route. The search flipper's children are read back as text and must include
 * both keys. The top-board adapter must hold data, and the feed fragment below the boards must
 * come to list the work's title. The titles helper turns the feed adapter's items into their
 * titles for that check.
 */
package com.norberex.home.rank.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.home.flow.ui.fragment.FocusFlowFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import com.norberex.home.flow.resp.RespFocusFlow;
import backend.Backend;

/**
 * The rankings page: its search bar turns through the words people search most, it lists the
 * ranking boards, and below them the discover feed (the reviews CircleRoutes' discovery/list serves).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RankFragmentTest {

    @Test
    public void showsTheHotWordsTheBoardsAndTheContent() {
        Backend backend = AppTestSupport.backend();
        JsonObject author = CommonTests.signIn(backend, "排行作者");
        // "星空摄影" is logged twice and "古镇" once, and both are checked only for presence, so the
        // order the flipper shows them in does not matter.
        for (String key : new String[]{"星空摄影", "星空摄影", "古镇"}) {
            JsonObject log = new JsonObject();
            log.addProperty("uid", author.get("uid").getAsString());
            log.addProperty("key", key);
            backend.store.insert("search_logs", log);
        }
        JsonObject work = new JsonObject();
        work.addProperty("uid", author.get("uid").getAsString());
        work.addProperty("master_type", "2");
        work.addProperty("type", "6");
        work.addProperty("title", "银河下的小镇");
        work.addProperty("status", "1");
        backend.store.insert("works", work);

        RankFragment rank = CommonTests.show(CommonTests.route("/home/RankFragment"));
        // The wait ends at the first child, so the loop below reads every child that is present at
        // that moment.
        AppTestSupport.await(() -> rank.searchFlipperBinding.vfSearchKey.getChildCount() > 0);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < rank.searchFlipperBinding.vfSearchKey.getChildCount(); i++) {
            words.add(((TextView) rank.searchFlipperBinding.vfSearchKey.getChildAt(i)).getText().toString());
        }
        assertTrue(words.toString(), words.contains("星空摄影"));
        assertTrue(words.toString(), words.contains("古镇"));
        assertFalse(rank.rankTopAdapter.getData().isEmpty());

        // The feed is checked last, and the wait requires the fragment, its adapter and the work's
        // title together, because the guards keep titles from reading an adapter that does not
        // exist yet.
        AppTestSupport.await(() -> rank.focusFragment instanceof FocusFlowFragment
                && ((FocusFlowFragment) rank.focusFragment).adapter != null
                && titles((FocusFlowFragment) rank.focusFragment).contains("银河下的小镇"));
        // The update note under the boards must match this text exactly.
        assertEquals("按内容热度排行，每小时更新一次", rank.binding.mRankGengxinPinlvTxt.getText().toString());
    }

    private static List<String> titles(FocusFlowFragment feed) {
        List<String> out = new ArrayList<>();
        for (RespFocusFlow flow : feed.adapter.getItems()) {
            out.add(flow.getTitle());
        }
        return out;
    }
}
