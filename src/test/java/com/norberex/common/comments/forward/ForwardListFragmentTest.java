/*
 * Checks that the forward list screen returns a work's forwards in reverse order of posting. The
 * test stores a work directly in the in-memory backend. It then signs in two users in turn, and
 * each posts a forward through the same HTTP endpoint the app uses, so the backend holds two
 * forward rows with different authors. The fragment is opened by route with the work's id. The
 * test waits until its adapter holds both rows, then checks their order and content.
 */
package com.norberex.common.comments.forward;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basebean.CommentBean;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.CommonTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

import backend.Backend;

/** A work's forward list (/common/ForwardListFragment) shows who forwarded it, newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ForwardListFragmentTest {

    /** The request home's forward screen sends (HomeApiService.getForward: content/feed/forward, cid, title). */
    private static void forward(String workId, String title) throws IOException {
        // The request is built by hand on the app's Retrofit instance, so it uses the app's base
        // URL and HTTP client; resolve() joins the relative path onto that base URL.
        Retrofit retrofit = RetrofitManager.getRetrofit();
        Request request = new Request.Builder().url(retrofit.baseUrl().resolve("content/feed/forward"))
                .post(new FormBody.Builder().add("cid", workId).add("title", title).build()).build();
        // try-with-resources closes the response. A status other than 200 fails the test at the
        // forward step, not later at the list check.
        try (Response response = retrofit.callFactory().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }

    @Test
    public void forwardsOfAWorkAreListedNewestFirst() throws IOException {
        Backend backend = AppTestSupport.backend();
        JsonObject work = new JsonObject();
        work.addProperty("uid", "1");
        work.addProperty("title", "作品");
        // The insert returns the stored row, and its generated id is read back as a string for
        // both the form field and the route extra.
        String workId = backend.store.insert("works", work).get("id").getAsString();
        CommonTests.signIn(backend, "甲");
        forward(workId, "甲转发了");
        CommonTests.signIn(backend, "乙");
        forward(workId, "乙也转发了");

        ForwardListFragment fragment = CommonTests.show(
                CommonTests.route("/common/ForwardListFragment").withString("key_content_id", workId));
        // The check only passes once both forwards are in the adapter. A non-null but shorter list
        // keeps the wait going.
        AppTestSupport.await(() -> fragment.commentAdapter.getData() != null && fragment.commentAdapter.getData().size() == 2);

        List<CommentBean> listed = fragment.commentAdapter.getData();
        // The second signer posted last, so that forward must be at index 0 with its own content,
        // and the first signer's must be at index 1.
        assertEquals("乙", listed.get(0).getUser_nickname());
        assertEquals("乙也转发了", listed.get(0).getContent());
        assertEquals("甲", listed.get(1).getUser_nickname());
    }
}
