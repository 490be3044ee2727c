package com.norberex.home.flow.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.common.share.ShareDialog;
import com.norberex.home.R;
import com.norberex.home.flow.ui.fragment.FocusFlowFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.home.flow.adapter.FocusFlowViewHolder;
import backend.Backend;

/**
 * The works page: its list of the works after the opened one follows the work's own bar as it scrolls,
 * and on the 1080x1920 screen the first row's 分享 and comment count, touched where they show, share that
 * row's work and open that work's comments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w1080dp-h1920dp")
public class RecommendWorksActivityTest {

    @Test
    public void theFirstRowsShareAndCommentCountActOnThatRowsWork() {
        Backend backend = AppTestSupport.backend();
        JsonObject author = CommonTests.signIn(backend, "作者");
        String listed = CommonTests.article(backend, author, "另一篇").get("id").getAsString();
        String opened = CommonTests.article(backend, author, "一篇文章").get("id").getAsString();
        CommonTests.signIn(backend, "读者");
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonTests.route("/home/RecommendWorksActivity").withString("key_content_id", opened).navigation(from);
        RecommendWorksActivity works = CommonTests.nextScreen(from);
        FocusFlowFragment list = (FocusFlowFragment) works.getSupportFragmentManager().findFragmentById(R.id.layout_judge_recycle);
        AppTestSupport.await(() -> list.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        FocusFlowViewHolder first = (FocusFlowViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertTrue(top(works.viewBinding.bottomTools.root) + works.viewBinding.bottomTools.root.getHeight()
                <= top(works.viewBinding.judgeRecycleLayout));

        AppTestSupport.touch(first.shareCountView);
        AppTestSupport.step();
        ShareDialog sheet = null;
        for (Fragment shown : list.getChildFragmentManager().getFragments()) {
            if (shown instanceof ShareDialog) {
                sheet = (ShareDialog) shown;
            }
        }
        assertEquals(Integer.parseInt(listed), sheet.presenter.getShareInfo().getId());
        AppTestSupport.touch(sheet.cancelShareText);

        AppTestSupport.touch(first.commentCountView);
        AppTestSupport.await(() -> list.commentsDialog != null && list.commentsDialog.isVisible());
        assertEquals(Integer.parseInt(listed), list.commentsDialog.contentId);
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
