/*
 * Drives the video work detail screen under Robolectric against the test backend's store. setUp
 * seeds an author, a signed-in viewer, one published work by the author and one comment on it.
 * open() routes to the screen with the work's id and waits until its detail has loaded. The test
 * checks the first load, touches like and follow, and waits until each is in the store. It then
 * destroys the screen and opens a fresh one, so the like and follow shown the second time must
 * come back from the server.
 */
package com.norberex.home.content.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.CommonTests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * A video work's detail: it opens with the work, its author, likes and comments from the server,
 * and a like and a follow given on it are still there when the work is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WorkDetailVideoActivityTest {
    /**
     * Shared by setUp, open and the test; assertions query its store to see what the screen sent.
     */
    private Backend backend;
    private String workId;
    private String authorId;

    /**
     * Inserts a user row and returns it with "uid" set to the id read back after insert, so insert
     * must fill in "id" on the object passed. A null token leaves the row without a token
     * property.
     */
    private JsonObject user(String nickname, String token) {
        JsonObject user = new JsonObject();
        user.addProperty("nickname", nickname);
        user.addProperty("profile_image", "");
        if (token != null) {
            user.addProperty("token", token);
        }
        backend.store.insert("users", user);
        user.addProperty("uid", user.get("id").getAsString());
        return user;
    }

    @Before
    public void setUp() {
        backend = AppTestSupport.backend();
        // The author and the viewer get distinct tokens, so a like or follow sent with the
        // viewer's header can be told apart from the author's own actions.
        JsonObject author = user("视频作者", "token-author");
        authorId = author.get("uid").getAsString();
        JsonObject viewer = user("观众", "token-viewer");
        // The viewer is made the logged-in user in local preferences, and the request header below
        // carries the same token stored on the viewer's row.
        SpUtils.getInstance().put("is_login", 1);
        SpUtils.getInstance().put("user_uid", viewer.get("uid").getAsString());
        RetrofitManager.getInstance().addHeader("accesstoken", "token-viewer");

        JsonObject work = new JsonObject();
        work.addProperty("uid", authorId);
        work.addProperty("master_type", "0");
        work.addProperty("type", "3");
        work.addProperty("title", "山间小路");
        work.addProperty("content", "清晨的山路");
        work.addProperty("status", "1");
        backend.store.insert("works", work);
        // The id is read only after insert has filled it in; open() and the store lookups in the
        // test key on it.
        workId = work.get("id").getAsString();
        // The author comments on the work through the server's comment endpoint.
        CommonTests.comments(backend, author, workId, 1);
    }

    /**
     * LogisticsCenter.completion resolves the route's destination class and extras without
     * navigating, so the Intent can be handed to Robolectric. setup() creates, starts and resumes
     * the activity.
     */
    private ActivityController<WorkDetailVideoActivity> open() {
        Postcard route = ARouter.getInstance().build("/home/WorkDetailVideoActivity").withString("key_content_id", workId);
        LogisticsCenter.completion(route);
        Intent intent = new Intent(BaseApplication.getInstance(), route.getDestination()).putExtras(route.getExtras());
        ActivityController<WorkDetailVideoActivity> controller = Robolectric.buildActivity(WorkDetailVideoActivity.class, intent).setup();
        WorkDetailVideoActivity detail = controller.get();
        // The detail loads asynchronously; fields read before this could still be null.
        AppTestSupport.await(() -> detail.worksDetail != null);
        return controller;
    }

    @Test
    public void opensWithTheWorkAndKeepsALikeAndAFollow() {
        ActivityController<WorkDetailVideoActivity> controller = open();
        WorkDetailVideoActivity detail = controller.get();
        assertEquals("山间小路", detail.worksDetail.getTitle());
        assertEquals("视频作者", detail.userInfoBinding.tvUserNickname.getText().toString());
        // One comment was seeded in setUp, so the comment count reads "1". With no likes yet, the
        // love count shows the label 点赞 instead of a number.
        assertEquals("1", detail.bottomBarBinding.tvToolsLetterNum.getText().toString());
        assertEquals("点赞", detail.bottomBarBinding.tvToolsLoveNum.getText().toString());

        AppTestSupport.touch(detail.bottomBarBinding.tvToolsLoveNum, "点赞");
        // Waits until exactly one like row for this work is stored, so the follow touched next
        // does not race the like request.
        AppTestSupport.await(() -> backend.store.find("likes", l -> workId.equals(l.get("content_id").getAsString())).size() == 1);
        AppTestSupport.touch(detail.viewBinding.tvWorksArticleFocus, "关注");
        AppTestSupport.await(() -> backend.store.find("follows", f -> authorId.equals(f.get("follow_uid").getAsString())).size() == 1);
        // The first screen is fully torn down, so the second open below cannot reuse its in-memory
        // state.
        controller.pause().stop().destroy();

        WorkDetailVideoActivity again = open().get();
        // Both the count "1" and the praise flag come from the reloaded detail, proving the like
        // persisted server-side.
        assertEquals("1", again.bottomBarBinding.tvToolsLoveNum.getText().toString());
        assertEquals(1, again.worksDetail.getIs_praise());
        assertTrue(again.worksDetail.isIs_fans());
    }
}
