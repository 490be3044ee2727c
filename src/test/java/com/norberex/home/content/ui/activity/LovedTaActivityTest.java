/*
 * Checks the list of people who liked a dynamic. It seeds a dynamic and one like from its poster,
 * signs in a different viewer and opens /home/LovedTaActivity through its ARouter route with the
 * dynamic's id. The test checks the first row's nickname and follow button, touches the button and
 * waits for a follows row from viewer to liker. It then opens a second list to see 已关注 read back
 * from the server. open waits until praiseList has loaded, and row waits until the RecyclerView
 * has bound the requested position, so later lookups find views.
 */
package com.norberex.home.content.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * Who liked a post: the people whose likes the server keeps are listed, and following one of
 * them from the list sticks when the list is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LovedTaActivityTest {

    @Test
    public void theLikersAreListedAndOneCanBeFollowed() {
        Backend backend = AppTestSupport.backend();
        JsonObject liker = CommonTests.signIn(backend, "点赞的人");
        JsonObject work = new JsonObject();
        // The liker is also the poster here: the dynamic is stored under the liker's uid.
        work.addProperty("uid", liker.get("uid").getAsString());
        work.addProperty("master_type", "1");
        work.addProperty("type", "1");
        work.addProperty("content", "今天的晚霞");
        work.addProperty("status", "1");
        backend.store.insert("dynamics", work);
        String postId = work.get("id").getAsString();
        JsonObject like = new JsonObject();
        like.addProperty("uid", liker.get("uid").getAsString());
        like.addProperty("content_id", postId);
        backend.store.insert("likes", like);
        // The viewer signs in last, so the follow is made from this account and stored with its
        // uid.
        JsonObject me = CommonTests.signIn(backend, "看客");

        LovedTaActivity list = open(postId);
        assertEquals("点赞的人", list.praiseList.get(0).getNickname());
        TextView follow = row(list, 0).findViewById(R.id.m_user_followed);
        assertEquals("关注", follow.getText().toString());
        AppTestSupport.touch(follow, "关注");
        // The follow is stored with the viewer as uid and the liker as follow_uid.
        AppTestSupport.await(() -> !backend.store.find("follows", f -> me.get("uid").getAsString().equals(f.get("uid").getAsString())
                && liker.get("uid").getAsString().equals(f.get("follow_uid").getAsString())).isEmpty());

        // A fresh list reads follow state from the server, so 已关注 there shows the follow was
        // stored.
        LovedTaActivity again = open(postId);
        assertEquals("已关注", ((TextView) row(again, 0).findViewById(R.id.m_user_followed)).getText().toString());
    }

    private static LovedTaActivity open(String postId) {
        // as a dynamic's detail opens it
        Postcard route = ARouter.getInstance().build("/home/LovedTaActivity").withString("key_content_id", postId);
        LogisticsCenter.completion(route);
        Intent intent = new Intent(BaseApplication.getInstance(), route.getDestination()).putExtras(route.getExtras());
        LovedTaActivity list = Robolectric.buildActivity(LovedTaActivity.class, intent).setup().get();
        AppTestSupport.await(() -> !list.praiseList.isEmpty());
        return list;
    }

    private static View row(LovedTaActivity list, int position) {
        AppTestSupport.await(() -> list.viewBinding.rec.findViewHolderForAdapterPosition(position) != null);
        return list.viewBinding.rec.findViewHolderForAdapterPosition(position).itemView;
    }
}
