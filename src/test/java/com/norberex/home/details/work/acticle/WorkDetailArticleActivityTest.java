/*
 * Exercises the article detail screen and the list of the author's other works shown under it.
 * openWithItsOthers starts a blank AppCompatActivity, routes to the article from it and waits
 * until the others list has rows. One test opens the other article from that list, then likes it,
 * comments on it and presses back. The other checks that a comment on the second article leaves
 * the first article's comment count as it was.
 */
package com.norberex.home.details.work.acticle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/**
 * An article's detail: by touch on the 1080x1920 screen, the author's other work under it (TA的作品) opens that
 * article, whose bottom bar likes it and sends a comment on it, and its back returns to the first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WorkDetailArticleActivityTest {

    @Test
    public void theAuthorsOtherArticleOpensTakesALikeAndACommentAndGoesBack() {
        Backend backend = AppTestSupport.backend();
        JsonObject author = CommonTests.signIn(backend, "作者");
        // The author writes two articles. Opening the first, its others list holds the second,
        // which is why child 0 is expected to carry that id.
        String first = CommonTests.article(backend, author, "一篇文章").get("id").getAsString();
        String id = CommonTests.article(backend, author, "另一篇文章").get("id").getAsString();
        // The reader is signed in only after both articles exist, so the like and the comment
        // below are the reader's.
        CommonTests.signIn(backend, "读者");
        AppCompatActivity opened = openWithItsOthers(first);
        RecyclerView others = opened.findViewById(R.id.ta_works_rec);
        AppTestSupport.touch(others.getChildAt(0));
        // nextScreen yields the activity started by the touch, which is the second article's
        // detail, not a reused screen.
        AppCompatActivity detail = CommonTests.nextScreen(opened);
        assertEquals(id, detail.getIntent().getStringExtra("key_content_id"));
        TextView love = detail.findViewById(R.id.tv_tools_love_num);
        // The label 点赞 in place of a number means the detail has loaded with no likes yet.
        AppTestSupport.await(() -> "点赞".contentEquals(love.getText()));

        AppTestSupport.touch(love);
        AppTestSupport.await(() -> "1".contentEquals(love.getText()));
        // Exactly one like row for the second article proves one touch sent one like.
        assertEquals(1, backend.store.find("likes", l -> id.equals(l.get("content_id").getAsString())).size());

        AppTestSupport.touch(detail.findViewById(R.id.tv_tools_input));
        // Touching the input opens the comment dialog; it is the latest dialog, and its et_input
        // takes the text.
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.et_input)).setText("写得真好");
        AppTestSupport.touch(box.findViewById(R.id.tv_bottom_send));
        AppTestSupport.await(() -> !backend.store.find("comments", c -> id.equals(c.get("content_id").getAsString())
                && "写得真好".equals(c.get("content").getAsString())).isEmpty());

        AppTestSupport.touch(detail.findViewById(R.id.iv_back));
        // Back finishes only the second detail; the first screen stays open beneath it.
        assertTrue(detail.isFinishing());
        assertFalse(opened.isFinishing());
    }

    @Test
    public void aCommentOnTheOtherArticleLeavesThisOnesCount() {
        Backend backend = AppTestSupport.backend();
        JsonObject author = CommonTests.signIn(backend, "作者");
        String first = CommonTests.article(backend, author, "一篇文章").get("id").getAsString();
        CommonTests.article(backend, author, "另一篇文章");
        CommonTests.signIn(backend, "读者");
        AppCompatActivity opened = openWithItsOthers(first);
        RecyclerView others = opened.findViewById(R.id.ta_works_rec);
        TextView count = opened.findViewById(R.id.tv_tools_letter_num);
        // The first article's count is read after its others list has loaded, so the screen has
        // finished loading when it is captured.
        String before = count.getText().toString();
        AppTestSupport.touch(others.getChildAt(0));
        AppCompatActivity detail = CommonTests.nextScreen(opened);
        TextView love = detail.findViewById(R.id.tv_tools_love_num);
        AppTestSupport.await(() -> "点赞".contentEquals(love.getText()));

        AppTestSupport.touch(detail.findViewById(R.id.tv_tools_input));
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.et_input)).setText("写得真好");
        AppTestSupport.touch(box.findViewById(R.id.tv_bottom_send));
        TextView detailCount = detail.findViewById(R.id.tv_tools_letter_num);
        // The second article's count moving to "1" shows the comment was accepted before the first
        // screen's count is compared.
        AppTestSupport.await(() -> "1".contentEquals(detailCount.getText()));
        assertEquals(before, count.getText().toString());
    }

    /** Opens the article and waits for its author's other works to be listed under it. */
    private static AppCompatActivity openWithItsOthers(String first) {
        // A plain started activity serves as the origin, because navigation(from) needs a context,
        // and nextScreen reads what it started.
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonTests.route("/home/WorkDetailArticleActivity").withString("key_content_id", first).navigation(from);
        AppCompatActivity opened = CommonTests.nextScreen(from);
        RecyclerView others = opened.findViewById(R.id.ta_works_rec);
        // Waits for at least one other work, since callers touch child 0 of this list.
        AppTestSupport.await(() -> others.getChildCount() > 0);
        return opened;
    }
}
