/*
 * Checks the fans list in two ways. The first test follows through the recommended users screen
 * and expects the follower once in the followed user's FollowMeActivity. The second seeds a follow
 * row, drags the list down and expects a second list request, after which the pulled content
 * returns to rest.
 */
package com.norberex.news.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basebean.VisitorData;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.news.NewsTests;
import com.norberex.news.R;
import com.norberex.news.bean.ChatUserInfoBean;
import com.norberex.news.fragment.RecommendUserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

/** 粉丝: the first user follows the second from the recommended users, and shows in the second's "follows me" list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FollowMeActivityTest {

    @Test
    public void aFollowShowsInTheFollowedUsersList() {
        Backend backend = AppTestSupport.backend();
        // Registers two accounts, so the second is the only other user the first can be
        // recommended.
        VisitorData first = NewsTests.register(backend, "13900000011");
        VisitorData second = NewsTests.register(backend, "13900000012");

        NewsTests.signIn(first);
        RecommendUserFragment recommended = CommonTests.show(CommonTests.route("/news/RecommendUserFragment"));
        AppTestSupport.await(() -> !recommended.adapter.getData().isEmpty());
        ChatUserInfoBean shown = recommended.adapter.getData().get(0);
        // The first recommended row must be the second account, so the follow below targets it.
        assertEquals(second.getUid(), shown.getUid());
        // Calls the adapter's child click listener directly with the follow button view found in
        // the fragment, at position 0.
        recommended.adapter.getOnItemChildClickListener().onItemChildClick(recommended.adapter,
                recommended.binding.getRoot().findViewById(R.id.m_user_followed), 0);
        // Waits on the same bean the row holds, which the follow is expected to update to 1.
        AppTestSupport.await(() -> shown.getIsFollow() == 1);

        NewsTests.signIn(second);
        FollowMeActivity fans = Robolectric.buildActivity(FollowMeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowMeActivity.class)).setup().get();
        AppTestSupport.await(() -> !fans.adapter.getData().isEmpty());
        assertEquals(first.getUid(), fans.adapter.getData().get(0).getUser().getUid());
        // Exactly one row, so the follow is not listed twice.
        assertEquals(1, fans.adapter.getData().size());
    }

    /** A pull down on the fans list asks its first page again, and the list settles back once it has come. */
    @Test
    public void aPullDownRefreshesAndTheListSettles() {
        Backend backend = AppTestSupport.backend();
        VisitorData fan = NewsTests.register(backend, "13900000013");
        VisitorData me = NewsTests.register(backend, "13900000014");
        // The follow is written straight into the store, so the fans list has one row without
        // going through the UI.
        JsonObject follow = new JsonObject();
        follow.addProperty("uid", fan.getUid());
        follow.addProperty("follow_uid", me.getUid());
        follow.addProperty("createtime", "1700000000");
        backend.store.insert("follows", follow);
        // Collects the type parameter of each message/usermsglist request, so two entries mean the
        // first load plus the refresh.
        List<String> asked = AppTestSupport.asked(backend, "message/usermsglist", "type");

        NewsTests.signIn(me);
        FollowMeActivity fans = Robolectric.buildActivity(FollowMeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowMeActivity.class)).setup().get();
        // Waits until the first row is laid out, so the visible rect measured next has real
        // bounds.
        AppTestSupport.await(() -> fans.refreshBinding.rvBaseList.findViewHolderForAdapterPosition(0) != null);
        Rect shown = new Rect();
        fans.refreshBinding.rvBaseList.getGlobalVisibleRect(shown);
        // Drags from 50 px below the list's top to 850 px below it, an 800 px pull through the
        // decor view.
        AppTestSupport.drag(fans.getWindow().getDecorView(), shown.centerX(), shown.top + 50, shown.top + 850);
        AppTestSupport.await(() -> asked.size() == 2);
        View content = fans.refreshBinding.container.getChildAt(0);
        // A translation of 0 means the pulled content has settled back after the refresh.
        AppTestSupport.await(() -> content.getTranslationY() == 0);
    }
}
