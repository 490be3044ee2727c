/*
 * Drives the share sheet's own rows against the in-memory backend and checks both the stored rows
 * and what the screens show. The first test gives two users one article each. It opens a sheet on
 * the owner's work for pin and then delete, with a confirmation, and another sheet on the other
 * user's work for shield. It then reads the home feed through the API and expects neither title
 * there. The second test opens one article's detail three times from the same launcher activity.
 * Its share count rises through a copied link and then a forward, and the author's creative centre
 * is viewed afterwards. open, sheet and show are the shared steps, and str reads a row field or
 * null.
 */
package com.norberex.common.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basebean.RespAppInfo;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.CommonTests;
import com.norberex.common.R;
import com.norberex.home.content.ui.activity.ForwardActivity;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.login.presenter.SplashPresenter;
import com.norberex.my.activity.CreativeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiService;
import backend.Backend;

/**
 * The share sheet's own rows: a work of one's own is pinned on one's home and deleted; another's
 * work shielded leaves one's feed; an article's link copied from its detail (share touched in its bottom
 * bar) counts as a share there, when the article is opened again (with its forwards) and in its author's
 * statistics.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShareSheetActionsTest {

    @Test
    public void pinDeleteAndShieldAreKept() {
        Backend backend = AppTestSupport.backend();
        JsonObject other = CommonTests.signIn(backend, "别人");
        JsonObject theirs = CommonTests.article(backend, other, "别人的作品");
        JsonObject me = CommonTests.signIn(backend, "作者");
        JsonObject mine = CommonTests.article(backend, me, "我的作品");

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The sheet's rows are chosen by its with-methods before it is shown. show() then sets the
        // share id to the work, so each row acts on that work.
        ShareDialog own = show(activity, new ShareDialog(activity).withTopicTop().withTopicDelete(), mine);
        AppTestSupport.touch(own.topicTopLayout);
        // Polls the user_top field of mine until the pin is recorded as "1".
        AppTestSupport.await(() -> "1".equals(str(mine, "user_top")));
        AppTestSupport.touch(own.topicDeleteLayout);
        // Delete asks for confirmation in a separate dialog, and its right-hand button confirms.
        AppTestSupport.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_two_option_right));
        AppTestSupport.await(() -> "1".equals(str(mine, "is_del")));

        AppTestSupport.touch(show(activity, new ShareDialog(activity).withShield(), theirs).shieldLayout);
        AppTestSupport.await(() -> !backend.store.find("shields", s -> true).isEmpty());
        Map<String, Object> page = new HashMap<>();
        page.put("pageNum", 1);
        // Fetches page 1 of the home feed straight through the API service and blocks on the
        // result. Neither the deleted own work nor the shielded one may appear in it.
        for (RespFocusFlow flow : RetrofitManager.getInstance().create(ApiService.class).getHomeContent(page).blockingFirst().getData()) {
            assertFalse(flow.getTitle(), "我的作品".equals(flow.getTitle()) || "别人的作品".equals(flow.getTitle()));
        }
        // There must be exactly one shield row, and its content_id must be the other user's work.
        assertEquals(1, backend.store.find("shields", s -> str(theirs, "id").equals(str(s, "content_id"))).size());
    }

    @Test
    public void copyingAnArticlesLinkRaisesItsShareCount() {
        Backend backend = AppTestSupport.backend();
        // the start screen keeps the server's app settings (the forward box's length limit among them)
        new SplashPresenter().requestAppInfo();
        // The app settings arrive asynchronously. The wait ends once they can be read back from
        // SpUtils as a RespAppInfo.
        AppTestSupport.await(() -> SpUtils.getInstance().getObject("key_preferences_sp_app_info", RespAppInfo.class) != null);
        JsonObject author = CommonTests.signIn(backend, "别人");
        JsonObject article = CommonTests.article(backend, author, "一篇文章");
        CommonTests.signIn(backend, "读者");
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppCompatActivity detail = open(from, article);
        TextView count = detail.findViewById(R.id.tv_tools_share_num);
        // Before any share, the count view shows the word for share instead of a number, so the
        // first check is on that text.
        AppTestSupport.await(() -> "分享".contentEquals(count.getText()));

        // Copying the link from the sheet is the whole share here, and the count on the same
        // screen turns to 1.
        AppTestSupport.touch(sheet(detail, count).copyLinkLayout);
        AppTestSupport.await(() -> "1".contentEquals(count.getText()));

        // opened again (after going back) it still counts the share, and a forward (the sheet's 动态) adds to it
        AppTestSupport.back(detail);
        // This is a new detail screen from the same launcher, so it must show the share that was
        // stored, not one held by the first screen.
        AppCompatActivity again = open(from, article);
        TextView counted = again.findViewById(R.id.tv_tools_share_num);
        AppTestSupport.await(() -> "1".contentEquals(counted.getText()));
        // The sheet's dynamics row opens the forward screen. Touching its toolbar's right text
        // sends the forward, and the screen then finishes.
        AppTestSupport.touch(sheet(again, counted).dynamicsLayout);
        ForwardActivity forward = CommonTests.nextScreen(again);
        AppTestSupport.touch(forward.titleBinding.tvToolbarRightText);
        AppTestSupport.await(forward::isFinishing);
        AppTestSupport.back(again);
        TextView forwarded = open(from, article).findViewById(R.id.tv_tools_share_num);
        // One copied link plus one forward gives 2 on a third, fresh detail screen.
        AppTestSupport.await(() -> "2".contentEquals(forwarded.getText()));

        // the author's creative centre counts the share, and the article's three reads
        SpUtils.getInstance().put("user_uid", str(author, "uid"));
        // Together with the uid stored just above, this header switches the app to the author, so
        // the creative centre loads the author's own statistics.
        RetrofitManager.getInstance().addHeader("accesstoken", str(author, "token"));
        CommonTests.route("/my/CreativeActivity").navigation(from);
        CreativeActivity creative = CommonTests.nextScreen(from);
        AppTestSupport.await(() -> "1".contentEquals(creative.statsView.mCreativeCenterShare.getText()));
        // The reader opened the detail three times, at the three open() calls, so the article
        // shows three reads.
        assertEquals("3", creative.statsView.mCreativeCenterReads.getText().toString());
    }

    private static AppCompatActivity open(AppCompatActivity from, JsonObject article) {
        // Routes by key_content_id and returns whatever screen this route started from the given
        // activity.
        CommonTests.route("/home/WorkDetailArticleActivity").withString("key_content_id", str(article, "id")).navigation(from);
        return CommonTests.nextScreen(from);
    }

    /** The share sheet that a touch on the detail's share count opens. */
    private static ShareDialog sheet(AppCompatActivity detail, TextView count) {
        // The sheet is looked up among the detail's support-fragment-manager fragments after the
        // touch and a step. If no ShareDialog is found, the test fails.
        AppTestSupport.touch(count);
        AppTestSupport.step();
        for (Fragment sheet : detail.getSupportFragmentManager().getFragments()) {
            if (sheet instanceof ShareDialog) {
                return (ShareDialog) sheet;
            }
        }
        throw new AssertionError("no share sheet");
    }

    private static ShareDialog show(AppCompatActivity activity, ShareDialog share, JsonObject work) {
        // Only the id is set on the presenter's share info. getAsInt requires the stored id to be
        // numeric.
        share.presenter.getShareInfo().setId(work.get("id").getAsInt());
        // The tag carries the work id, so the two sheets shown in the first test get different
        // tags.
        share.show(activity.getSupportFragmentManager(), "share" + work.get("id").getAsString());
        AppTestSupport.step();
        return share;
    }

    private static String str(JsonObject row, String key) {
        // Returns null for a missing key, so a wait on "1".equals(str(...)) stays false until the
        // field exists.
        return row.has(key) ? row.get(key).getAsString() : null;
    }
}
