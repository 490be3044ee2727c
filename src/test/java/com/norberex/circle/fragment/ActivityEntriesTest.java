package com.norberex.circle.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norberex.AppTestSupport;
import com.norberex.basebean.RespRankingUser;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.circle.activity.AllRankListActivity;
import com.norberex.circle.bean.resp.RespAllApplyList;
import com.norberex.common.CommonTests;
import com.norberex.my.activity.UserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * A trial activity's entries: its applicant list lists who applied, and its ranking lists them with
 * the one who posted more works to it first. The applicants, and those who made it, show in rows of four, each row
 * right below the one before; the list of those who made it shows the activity's roles side by side and pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ActivityEntriesTest {

    @Test
    public void theEntryListAndTheRankingShowTheEntries() {
        Backend backend = AppTestSupport.backend();
        backend.store.table("applications").clear();
        JsonObject trial = new JsonObject();
        trial.addProperty("type", "2");
        trial.addProperty("title", "耳机试用");
        String id = backend.store.insert("activities", trial).get("id").getAsString();
        String first = entrant(backend, id, "先报名的人", 0);
        entrant(backend, id, "发了两篇的人", 2);
        String ninth = null;
        for (int i = 3; i <= 9; i++) {
            ninth = entrant(backend, id, "报名者" + i, 0);
        }

        ActivityUserFragment entries = entries(id, 1);
        AppTestSupport.await(() -> entries.activityUserAdapter.getData().size() == 9);
        List<String> names = new ArrayList<>();
        for (RespAllApplyList entry : entries.activityUserAdapter.getData()) {
            names.add(entry.getNickname());
        }
        assertEquals("先报名的人", names.get(0));
        assertEquals(first, entries.activityUserAdapter.getData().get(0).getUid());
        // the entries start at the list's top, which lies at the page's top (the role strip is hidden for applicants)
        int[] pageAt = new int[2];
        int[] entryAt = new int[2];
        AppTestSupport.step();
        entries.requireView().getLocationInWindow(pageAt);
        entries.binding.baseRefresh.rvBaseList.getChildAt(0).getLocationInWindow(entryAt);
        assertEquals(pageAt[1], entryAt[1]);
        // all nine show, in rows as high as their entrants' pictures and names; a touch on the ninth opens its home
        RecyclerView list = entries.binding.baseRefresh.rvBaseList;
        assertEquals(9, list.getChildCount());
        AppTestSupport.assertWholeAndUncovered(list.getChildAt(8));
        AppTestSupport.touch(list.getChildAt(8));
        UserHomeActivity home = CommonTests.nextScreen(entries.requireActivity());
        assertEquals(ninth, home.getIntent().getStringExtra("key_person_uid"));

        AllRankListActivity ranking = com.norberex.circle.activity.CirclePageTest.open(
                ARouter.getInstance().build("/circle/AllRankListActivity").withString("topic_detail_id", id));
        AppTestSupport.await(() -> ranking.rankAdapter.getData().size() == 9);
        List<RespRankingUser> ranked = ranking.rankAdapter.getData();
        assertEquals("发了两篇的人", ranked.get(0).getNickname());
        assertEquals("先报名的人", ranked.get(1).getNickname());
    }

    /** The activity's roles show side by side; its first page of 20 shows whole, so one drag up loads the next. */
    @Test
    public void theListOfThoseWhoMadeItShowsItsRolesAndPages() {
        Backend backend = AppTestSupport.backend();
        JsonObject trial = new JsonObject();
        trial.addProperty("type", "2");
        trial.add("role", JsonParser.parseString("[{level: 1, title: '中奖者'}, {level: 2, title: '评测者'}]"));
        String id = backend.store.insert("activities", trial).get("id").getAsString();
        for (int i = 1; i <= 21; i++) {
            entrant(backend, id, "入选者" + i, 0);
        }

        ActivityUserFragment entries = entries(id, 2);
        AppTestSupport.await(() -> entries.activityUserAdapter.getData().size() == 20);
        AppTestSupport.assertSideBySide(entries.binding.rvUserTypeList, 2);
        View list = entries.binding.baseRefresh.rvBaseList;
        int[] at = new int[2];
        list.getLocationInWindow(at);
        AppTestSupport.drag(list.getRootView(), 540, at[1] + list.getHeight() - 10, at[1] + 10);
        AppTestSupport.await(() -> entries.activityUserAdapter.getData().size() == 21);
    }

    /** The ranking shows its first 20 entrants; dragging up to its end loads the next page. */
    @Test
    public void theRankingPagesOnADragUp() {
        Backend backend = AppTestSupport.backend();
        JsonObject trial = new JsonObject();
        trial.addProperty("type", "2");
        String id = backend.store.insert("activities", trial).get("id").getAsString();
        for (int i = 1; i <= 21; i++) {
            entrant(backend, id, "报名者" + i, 0);
        }

        AllRankListActivity ranking = com.norberex.circle.activity.CirclePageTest.open(
                ARouter.getInstance().build("/circle/AllRankListActivity").withString("topic_detail_id", id));
        AppTestSupport.await(() -> ranking.rankAdapter.getData().size() == 20);
        AppTestSupport.dragUpUntil(ranking.refreshBinding.rvBaseList, () -> ranking.rankAdapter.getData().size() == 21);
        assertEquals(21, ranking.rankAdapter.getData().size());
    }

    /** The entrants' list of the given type (1 all, 2 those who made it), shown as its tab shows it. */
    private static ActivityUserFragment entries(String activity, int type) {
        ActivityUserFragment entries = CommonTests.show(ARouter.getInstance().build("/circle/ActivityUserFragment")
                .withString("topic_detail_id", activity).withInt("key_activity_user_type", type));
        entries.setUserVisibleHint(true);
        return entries;
    }

    private static String entrant(Backend backend, String activity, String nickname, int works) {
        JsonObject user = new JsonObject();
        user.addProperty("nickname", nickname);
        backend.store.insert("users", user);
        String uid = user.get("id").getAsString();
        user.addProperty("uid", uid);
        JsonObject application = new JsonObject();
        application.addProperty("uid", uid);
        application.addProperty("activity_id", activity);
        application.addProperty("value", "想试用");
        backend.store.insert("applications", application);
        for (int i = 0; i < works; i++) {
            JsonObject work = new JsonObject();
            work.addProperty("uid", uid);
            work.addProperty("master_type", "0");
            work.addProperty("type", "6");
            work.addProperty("title", nickname + "的试用报告" + i);
            work.addProperty("aid", activity);
            backend.store.insert("works", work);
        }
        return uid;
    }
}
