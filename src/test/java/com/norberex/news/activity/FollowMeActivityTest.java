package com.norberex.news.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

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

import backend.Backend;

/** 粉丝: the first user follows the second from the recommended users, and shows in the second's "follows me" list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FollowMeActivityTest {

    @Test
    public void aFollowShowsInTheFollowedUsersList() {
        Backend backend = AppTestSupport.backend();
        VisitorData first = NewsTests.register(backend, "13900000011");
        VisitorData second = NewsTests.register(backend, "13900000012");

        NewsTests.signIn(first);
        RecommendUserFragment recommended = CommonTests.show(CommonTests.route("/news/RecommendUserFragment"));
        AppTestSupport.await(() -> !recommended.adapter.getData().isEmpty());
        ChatUserInfoBean shown = recommended.adapter.getData().get(0);
        assertEquals(second.getUid(), shown.getUid());
        recommended.adapter.getOnItemChildClickListener().onItemChildClick(recommended.adapter,
                recommended.binding.getRoot().findViewById(R.id.m_user_followed), 0);
        AppTestSupport.await(() -> shown.getIsFollow() == 1);

        NewsTests.signIn(second);
        FollowMeActivity fans = Robolectric.buildActivity(FollowMeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowMeActivity.class)).setup().get();
        AppTestSupport.await(() -> !fans.adapter.getData().isEmpty());
        assertEquals(first.getUid(), fans.adapter.getData().get(0).getUser().getUid());
        assertEquals(1, fans.adapter.getData().size());
    }
}
