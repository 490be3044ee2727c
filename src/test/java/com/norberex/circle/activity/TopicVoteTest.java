package com.norberex.circle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basebean.VoteOptionBean;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SpUtils;
import com.norberex.circle.R;
import com.norberex.circle.widget.VoteView;
import com.norberex.common.CommonTests;
import com.norberex.common.comments.CommentsFragment;
import com.norberex.common.view.customkeyboard.CustomKeyBoardDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.comment.adapter.CommentAdapter;

import backend.Backend;

/**
 * A vote activity: choosing an option votes, the result then shows the vote, and a second vote by
 * the same account is not counted; its comment and share buttons comment on it and share it.
 * Opened without an id, the page closes; its vote view shows as many rows as its latest options, each of which votes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TopicVoteTest {

    @Test
    public void aVoteIsCountedOnce() {
        Backend backend = AppTestSupport.backend();
        backend.store.table("votes").clear();
        JsonObject user = new JsonObject();
        user.addProperty("nickname", "投票人");
        user.addProperty("token", "token-vote");
        backend.store.insert("users", user);
        user.addProperty("uid", user.get("id").getAsString());
        SpUtils.getInstance().put("is_login", 1);
        SpUtils.getInstance().put("user_uid", user.get("id").getAsString());
        RetrofitManager.getInstance().addHeader("accesstoken", "token-vote");

        String id = vote(backend);
        TopicVoteDetailActivity page = open(id);
        AppTestSupport.await(() -> page.voteView.hideResults);

        AppTestSupport.touch(page.voteView.optionViews.get(1), "蓝色");
        AppTestSupport.await(() -> !page.voteView.hideResults);
        assertEquals(1, backend.store.find("votes", v -> true).size());
        assertEquals("1", page.voteView.options.get(1).getVm_num());
        assertEquals("0", page.voteView.options.get(0).getVm_num());

        // the shown result takes no vote, and the server refuses a second one from this account
        AppTestSupport.touch(page.voteView.optionViews.get(0), "红色");
        page.getPresenter().requestVoteSubmit(id, "1");
        for (int i = 0; i < 20; i++) {
            AppTestSupport.step();
        }
        assertEquals(1, backend.store.find("votes", v -> true).size());
    }

    /** On the app's 1080x1920 screen: 评论 opens the keyboard, whose comment is stored and listed; 分享 opens the share sheet. */
    @Test
    public void theCommentAndShareButtonsWorkByTouch() {
        Backend backend = AppTestSupport.backend();
        CommonTests.signIn(backend, "评论者");
        String id = vote(backend);
        TopicVoteDetailActivity page = open(id);
        CommentsFragment comments = (CommentsFragment) page.getSupportFragmentManager().findFragmentById(R.id.comments_fl);

        AppTestSupport.touch(page.commentsBtn, "评论");
        CustomKeyBoardDialog input = (CustomKeyBoardDialog) ShadowDialog.getLatestDialog();
        input.getEditText().setText("红色好看");
        AppTestSupport.touch(input.findViewById(R.id.tv_bottom_send));
        AppTestSupport.await(() -> comments.binding.commentsRv.findViewHolderForAdapterPosition(1) != null);
        CommentAdapter.CommentViewHolder row = (CommentAdapter.CommentViewHolder) comments.binding.commentsRv.findViewHolderForAdapterPosition(1);
        assertTrue(row.binding.tvComment.isShown());
        assertEquals("红色好看", row.binding.tvComment.getText().toString());
        assertEquals(1, backend.store.find("comments", c -> id.equals(c.get("content_id").getAsString()) && "红色好看".equals(c.get("content").getAsString())).size());

        AppTestSupport.touch(page.shareBtn, "分享");
        AppTestSupport.await(() -> CommonTests.shareSheet(page) != null);
    }

    /** 分享 touched while the vote has not loaded (its detail failed) opens nothing. */
    @Test
    public void shareBeforeTheVoteLoadsOpensNothing() {
        Backend backend = AppTestSupport.backend();
        String id = vote(backend);
        backend.on("usercenter/topicinfo", call -> {
            throw new Backend.Fail(500, "服务繁忙");
        });
        TopicVoteDetailActivity page = CirclePageTest.open(ARouter.getInstance().build("/circle/TopicVoteActivity").withString("topic_detail_id", id));
        AppTestSupport.touch(page.shareBtn, "分享");
        assertNull(CommonTests.shareSheet(page));
    }

    /** Opened without a vote id (as a vote push with no content id opens it), the page closes. */
    @Test
    public void withoutAnIdThePageCloses() {
        AppTestSupport.backend();
        TopicVoteDetailActivity page = CirclePageTest.open(ARouter.getInstance().build("/circle/TopicVoteActivity"));
        assertTrue(page.isFinishing());
    }

    /** Options given twice before its listener, the second time fewer: the vote view shows the second list's rows. */
    @Test
    public void theVoteViewFollowsAShorterList() {
        VoteView view = new VoteView(RuntimeEnvironment.getApplication());
        view.setOptions(options("红色", "蓝色", "绿色"), 1, true);
        view.setOptions(options("红色", "蓝色"), 1, true);
        view.setListener((optionId, type) -> { });
        assertEquals(2, view.getChildCount());
    }

    /** Its listener first, then two options and later three: touching the third option votes for it. */
    @Test
    public void aLaterLongerListVotesOnItsNewRow() {
        VoteView view = new VoteView(RuntimeEnvironment.getApplication());
        List<String> votes = new ArrayList<>();
        view.setListener((optionId, type) -> votes.add(optionId));
        view.setOptions(options("红色", "蓝色"), 1, true);
        view.setOptions(options("红色", "蓝色", "绿色"), 1, true);
        view.optionViews.get(2).performClick();
        assertEquals(1, votes.size());
    }

    private static List<VoteOptionBean> options(String... names) {
        List<VoteOptionBean> out = new ArrayList<>();
        for (String name : names) {
            VoteOptionBean option = new VoteOptionBean();
            option.setName(name);
            out.add(option);
        }
        return out;
    }

    /** An open single-choice vote, 你喜欢哪个颜色: 红色 (id 1) or 蓝色 (id 2); its id. */
    private static String vote(Backend backend) {
        JsonArray options = new JsonArray();
        for (String name : new String[]{"红色", "蓝色"}) {
            JsonObject option = new JsonObject();
            option.addProperty("id", name.equals("红色") ? "1" : "2");
            option.addProperty("name", name);
            options.add(option);
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject vote = new JsonObject();
        vote.addProperty("type", "3");
        vote.addProperty("title", "你喜欢哪个颜色");
        vote.addProperty("is_single", "1");
        vote.addProperty("start_at", String.valueOf(now - 3600));
        vote.addProperty("end_at", String.valueOf(now + 86400));
        vote.add("vote_options", options);
        return backend.store.insert("activities", vote).get("id").getAsString();
    }

    /** The vote's page, as its route opens it, once its options show. */
    private static TopicVoteDetailActivity open(String id) {
        TopicVoteDetailActivity page = CirclePageTest.open(ARouter.getInstance().build("/circle/TopicVoteActivity").withString("topic_detail_id", id));
        AppTestSupport.await(() -> page.voteView.optionViews != null && page.voteView.optionViews.size() == 2);
        return page;
    }
}
