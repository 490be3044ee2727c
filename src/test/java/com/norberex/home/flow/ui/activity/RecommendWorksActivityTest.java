package com.norberex.home.flow.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.common.comments.widget.CommentsListDialog;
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
 * row's work and open that work's comments, as the work's own 评论 opens its own, where drags to the list's
 * end load its next page; drags up bring the last of six works after it on screen, a
 * touch on it opens it, and drags down bring the work back; a row's 投币 gives that row's work a coin; the
 * work's bar, stopped at the window's top, takes a like by touch, out from under the back icon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RecommendWorksActivityTest {

    @Test
    public void theFirstRowsShareAndCommentCountActOnThatRowsWork() {
        Backend backend = AppTestSupport.backend();
        JsonObject author = CommonTests.signIn(backend, "作者");
        String listed = CommonTests.article(backend, author, "另一篇").get("id").getAsString();
        CommonTests.comments(backend, author, listed, 34);
        RecommendWorksActivity works = open(backend, author);
        FocusFlowFragment list = list(works);
        assertTrue(top(works.viewBinding.bottomTools.root) + works.viewBinding.bottomTools.root.getHeight()
                <= top(works.viewBinding.judgeRecycleLayout));
        FocusFlowViewHolder first = firstRowOnScreen(works);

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
        dragsToTheEndLoadPage2(list.commentsDialog);
    }

    @Test
    public void theWorksCommentsLoadTheirNextPageAtTheEnd() {
        Backend backend = AppTestSupport.backend();
        JsonObject author = CommonTests.signIn(backend, "作者");
        RecommendWorksActivity works = open(backend, author);
        CommonTests.comments(backend, author, works.getIntent().getStringExtra("key_content_id"), 34);
        AppTestSupport.await(() -> "评论".contentEquals(works.viewBinding.bottomTools.tvToolsLetterNum.getText()));

        AppTestSupport.touch(works.viewBinding.bottomTools.root, "评论");
        AppTestSupport.await(() -> works.getSupportFragmentManager().findFragmentByTag("CommentsListDialog") != null);
        dragsToTheEndLoadPage2((CommentsListDialog) works.getSupportFragmentManager().findFragmentByTag("CommentsListDialog"));
    }

    /** With 34 comments at 15 a page, drags up to the end of the comment dialog's list ask page 2, and the list grows by it. */
    private static void dragsToTheEndLoadPage2(CommentsListDialog comments) {
        AppTestSupport.await(() -> comments.comments.size() == 15 && comments.listRecycler.isLaidOut());
        AppTestSupport.dragUpUntil(comments.listRecycler, () -> comments.comments.size() > 15);
        assertEquals(30, comments.comments.size());
    }

    @Test
    public void dragsBringTheLastWorkAfterItOnScreenAndTheWorkBack() {
        Backend backend = AppTestSupport.backend();
        JsonObject author = CommonTests.signIn(backend, "作者");
        String last = CommonTests.article(backend, author, "第一篇").get("id").getAsString();
        for (int i = 0; i < 5; i++) {
            CommonTests.article(backend, author, "又一篇");
        }
        RecommendWorksActivity works = open(backend, author);
        RecyclerView rows = list(works).binding.recyclerView;
        View window = works.getWindow().getDecorView();
        int workAt = top(works.viewBinding.userInfoLayout);

        for (int i = 0; i < 10 && !shown(rows.findViewHolderForAdapterPosition(5)); i++) {
            AppTestSupport.drag(window, 540, 1500, 500);
        }
        assertTrue(shown(rows.findViewHolderForAdapterPosition(5)));
        AppTestSupport.touch(rows.findViewHolderForAdapterPosition(5).itemView);
        assertEquals(last, AppTestSupport.next(works).getIntent().getStringExtra("key_content_id"));

        for (int i = 0; i < 10 && top(works.viewBinding.userInfoLayout) != workAt; i++) {
            AppTestSupport.drag(window, 540, 500, 1500);
        }
        assertEquals(workAt, top(works.viewBinding.userInfoLayout));
    }

    @Test
    public void aRowsCoinButtonGivesThatWorkACoin() {
        Backend backend = AppTestSupport.backend();
        JsonObject author = CommonTests.signIn(backend, "作者");
        String listed = CommonTests.article(backend, author, "另一篇").get("id").getAsString();
        RecommendWorksActivity works = open(backend, author);
        FocusFlowFragment list = list(works);
        FocusFlowViewHolder first = firstRowOnScreen(works);

        AppTestSupport.touch(first.moreView);
        AppTestSupport.await(() -> list.coinsDialog != null && list.coinsDialog.getView() != null
                && list.coinsDialog.getView().isLaidOut());
        AppTestSupport.touch(list.coinsDialog.getView().findViewById(R.id.btn_insert_coins));
        AppTestSupport.await(() -> !backend.store.find("coins", c -> listed.equals(c.get("content_id").getAsString())).isEmpty());
    }

    /** The work's own 投币 gives it a coin, and its bar then counts the one coin. */
    @Test
    public void theBarsCoinCountsTheCoinGiven() {
        Backend backend = AppTestSupport.backend();
        RecommendWorksActivity works = open(backend, CommonTests.signIn(backend, "作者"));
        AppTestSupport.await(() -> "投币".contentEquals(works.viewBinding.bottomTools.tvToolsEnergyNum.getText()));
        AppTestSupport.touch(works.viewBinding.bottomTools.root, "投币");
        AppTestSupport.await(() -> works.getSupportFragmentManager().findFragmentByTag("dynamicDetail") != null
                && works.getSupportFragmentManager().findFragmentByTag("dynamicDetail").getView() != null
                && works.getSupportFragmentManager().findFragmentByTag("dynamicDetail").getView().isLaidOut());
        AppTestSupport.touch(works.getSupportFragmentManager().findFragmentByTag("dynamicDetail").getView().findViewById(R.id.btn_insert_coins));
        AppTestSupport.await(() -> "1".contentEquals(works.viewBinding.bottomTools.tvToolsEnergyNum.getText()));
    }

    /** The work's page says what it was sent from, and under that its place. */
    @Test
    public void theWorkShowsWhatItWasSentFromAndItsPlace() {
        Backend backend = AppTestSupport.backend();
        JsonObject work = CommonTests.article(backend, CommonTests.signIn(backend, "作者"), "一篇文章");
        work.addProperty("terminal_name", "iPhone");
        work.addProperty("location", "西湖");
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonTests.route("/home/RecommendWorksActivity").withString("key_content_id", work.get("id").getAsString()).navigation(from);
        RecommendWorksActivity works = CommonTests.nextScreen(from);
        AppTestSupport.await(() -> "西湖".contentEquals(works.viewBinding.labelLocationTools.locationInfoText.getText()));
        assertEquals(" · iPhone", works.viewBinding.labelLocationTools.fromInfoText.getText().toString());
    }

    /**
     * A drag up brings the work's bar to the window's top, where it stops; its 点赞 there, touched, likes the
     * work, and the back icon, which floats over the top left, still closes the page.
     */
    @Test
    public void theBarsLikeAtTheTopLikesTheWorkAndBackClosesThePage() {
        Backend backend = AppTestSupport.backend();
        JsonObject author = CommonTests.signIn(backend, "作者");
        // works after it, which take the drags once the bar stops
        for (int i = 0; i < 3; i++) {
            CommonTests.article(backend, author, "又一篇");
        }
        RecommendWorksActivity works = open(backend, author);
        list(works);
        View bar = works.viewBinding.bottomTools.root;
        AppTestSupport.drag(works.getWindow().getDecorView(), 540, 1500, 700);
        assertTrue(top(bar) <= 0 && top(bar) + bar.getHeight() > 0);

        AppTestSupport.touch(bar, "点赞");
        String work = works.getIntent().getStringExtra("key_content_id");
        AppTestSupport.await(() -> !backend.store.find("likes", l -> work.equals(l.get("content_id").getAsString())).isEmpty());
        assertFalse(works.isFinishing());
        AppTestSupport.touch(works.viewBinding.backImage);
        assertTrue(works.isFinishing());
    }

    /** The works page of a new work of the author, as a reader with energy opens it; the works stored before it follow it. */
    private static RecommendWorksActivity open(Backend backend, JsonObject author) {
        String opened = CommonTests.article(backend, author, "一篇文章").get("id").getAsString();
        CommonTests.signIn(backend, "读者").addProperty("energy", 10);
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonTests.route("/home/RecommendWorksActivity").withString("key_content_id", opened).navigation(from);
        return CommonTests.nextScreen(from);
    }

    /** The list's first row, dragged up until its bar, at its foot, is on the screen. */
    private static FocusFlowViewHolder firstRowOnScreen(RecommendWorksActivity works) {
        FocusFlowViewHolder first = (FocusFlowViewHolder) list(works).binding.recyclerView.findViewHolderForAdapterPosition(0);
        AppTestSupport.drag(works.getWindow().getDecorView(), 540, 1500, 1000);
        return first;
    }

    /** The page's list of the works after it, once its first row is laid out. */
    private static FocusFlowFragment list(RecommendWorksActivity works) {
        FocusFlowFragment list = (FocusFlowFragment) works.getSupportFragmentManager().findFragmentById(R.id.layout_judge_recycle);
        AppTestSupport.await(() -> list.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /** The row is laid out and wholly on the 1920 px screen. */
    private static boolean shown(RecyclerView.ViewHolder row) {
        return row != null && top(row.itemView) >= 0 && top(row.itemView) + row.itemView.getHeight() <= 1920;
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
