package com.norberex.circle.fragment;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basebean.RespRankingUser;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.circle.activity.AllRankListActivity;
import com.norberex.circle.bean.resp.RespAllApplyList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * A trial activity's entries: its applicant list lists who applied, and its ranking lists them with
 * the one who posted more works to it first.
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

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Postcard route = ARouter.getInstance().build("/circle/ActivityUserFragment")
                .withString("topic_detail_id", id).withInt("key_activity_user_type", 1);
        LogisticsCenter.completion(route);
        ActivityUserFragment entries;
        try {
            entries = (ActivityUserFragment) route.getDestination().getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        entries.setArguments(route.getExtras());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, entries).commitNow();
        entries.setUserVisibleHint(true);
        AppTestSupport.await(() -> entries.activityUserAdapter.getData().size() == 2);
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

        AllRankListActivity ranking = com.norberex.circle.activity.CirclePageTest.open(
                ARouter.getInstance().build("/circle/AllRankListActivity").withString("topic_detail_id", id));
        AppTestSupport.await(() -> ranking.rankAdapter.getData().size() == 2);
        List<RespRankingUser> ranked = ranking.rankAdapter.getData();
        assertEquals("发了两篇的人", ranked.get(0).getNickname());
        assertEquals("先报名的人", ranked.get(1).getNickname());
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
