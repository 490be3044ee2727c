package com.norberex.circle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.circle.activity.active.TrialActiveActivity;
import com.norberex.circle.bean.IntegralListBean;
import com.norberex.circle.dialog.IntegralListDialog;
import com.norberex.circle.fragment.testRank.PublicTestRankFragment;
import com.norberex.common.CommonTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * Applying for a trial (/circle/TrialActiveActivity) is kept, and the reward for taking part is given once;
 * then its button shows the trial's tasks, where the invite task's rule opens by touch, and 查看明细 lists no points yet
 * with a button that shows the tasks again. A winner of a drawn
 * trial chooses, on its 中选排行, one of the activities it offers; an entrant who didn't win sees no 已上榜 there.
 * The page's back and share show at its top with the icons its app bar sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TrialActiveActivityTest {

    @Test
    public void applyingGetsTheRewardForTakingPartAndShowsTheTasks() throws InterruptedException {
        Backend backend = AppTestSupport.backend();
        String uid = CommonTests.signIn(backend, "试用者").get("uid").getAsString();
        String id = openForApplying(backend);

        TrialActiveActivity page = CirclePageTest.open(ARouter.getInstance().build("/circle/TrialActiveActivity").withString("topic_detail_id", id));
        // its words come with the server's time, after the trial's data
        AppTestSupport.await(() -> "免费申请".contentEquals(page.viewBinding.testApplyTx.getText()));
        AppTestSupport.touch(page.viewBinding.testApplyTx, "免费申请");

        AppTestSupport.await(() -> backend.store.find("applications", a -> a.has("prize_taken")).size() == 1);
        assertEquals(uid, backend.store.find("applications", a -> a.has("prize_taken")).get(0).get("uid").getAsString());
        AppTestSupport.await(() -> "能量+10".equals(CommonTests.toastText()));

        JsonObject invite = new JsonObject();
        invite.addProperty("aid", id);
        invite.addProperty("type", 1);
        invite.addProperty("title", "邀请好友");
        invite.addProperty("desc", "好友注册后得分");
        invite.addProperty("note", "去邀请");
        invite.addProperty("score", "0");
        invite.addProperty("warn_text", "每邀请一位新用户得10分");
        backend.store.insert("lottery_tasks", invite);
        // taps on the button within a second of each other count once
        Thread.sleep(1100);
        AppTestSupport.touch(page.viewBinding.testApplyTx, "提升中选率");
        AppTestSupport.await(() -> page.taskDialog != null && page.taskDialog.recyclerView.findViewHolderForAdapterPosition(0) != null);
        AppTestSupport.touch(page.taskDialog.recyclerView.findViewHolderForAdapterPosition(0).itemView, "邀请规则");
        assertTrue(page.inviteDialog.isShowing());
        assertEquals("每邀请一位新用户得10分", page.inviteDialog.ruleTv.getText().toString());

        // the tasks' 查看明细: no points yet, so the list's empty view offers to raise them, which shows the tasks again
        page.inviteDialog.dismiss();
        Thread.sleep(1100);
        AppTestSupport.touch(page.viewBinding.testApplyTx, "提升中选率");
        AppTestSupport.await(() -> page.taskDialog.detailButton.isShown());
        AppTestSupport.touch(page.taskDialog.detailButton, "查看明细");
        AppTestSupport.touch(page.integralDialog.recyclerView, "提升中选率");
        assertFalse(page.integralDialog.isShowing());
        AppTestSupport.await(() -> page.taskDialog.isShowing());
    }

    /** The change button's dialog lists the activities offered; the one picked shows in the tips. */
    @Test
    public void aWinnerChoosesAnActivityOnTheRanking() {
        Backend backend = AppTestSupport.backend();
        String uid = CommonTests.signIn(backend, "中选者").get("uid").getAsString();
        JsonObject trial = trial(backend, "耳机试用");
        trial.addProperty("act_status", 2);
        trial.add("winner_list", JsonParser.parseString("['" + uid + "']"));
        trial.add("choose_ids", new JsonArray());
        for (String title : new String[]{"键盘试用", "鼠标试用"}) {
            trial.getAsJsonArray("choose_ids").add(backend.store.insert("activities", trial(backend, title)).get("id").getAsString());
        }
        String id = backend.store.insert("activities", trial).get("id").getAsString();

        TrialActiveActivity page = ranking(id);
        PublicTestRankFragment rank = page.rankFragment;
        // the pager slides to the tab as the screen's frames draw it (Robolectric draws none)
        int[] at = new int[2];
        AppTestSupport.await(() -> {
            page.viewBinding.testViewpager.computeScroll();
            rank.getView().getLocationInWindow(at);
            return at[0] == 0 && "选择活动".contentEquals(rank.binding.tvChangeActive.getText());
        });
        assertEquals("你已中选，可选择一个活动使用必中资格", rank.binding.tvTipsContent.getText().toString());
        AppTestSupport.touch(rank.binding.tvChangeActive, "选择活动");
        AppTestSupport.touch(page.selectActiveDialog.radioGroup, "鼠标试用");
        AppTestSupport.touch(page.selectActiveDialog.confirmButton);
        AppTestSupport.await(() -> "必中资格已用于鼠标试用".equals(rank.binding.tvTipsContent.getText().toString()));
        assertEquals("更换活动", rank.binding.tvChangeActive.getText().toString());
    }

    /** An entrant who isn't among the winners sees no 已上榜 on the ranking. */
    @Test
    public void anEntrantWhoDidNotWinIsNotToldTheyAreIn() {
        Backend backend = AppTestSupport.backend();
        String uid = CommonTests.signIn(backend, "参与者").get("uid").getAsString();
        JsonObject trial = trial(backend, "耳机试用");
        trial.addProperty("act_status", 2);
        String id = backend.store.insert("activities", trial).get("id").getAsString();
        JsonObject entry = new JsonObject();
        entry.addProperty("uid", uid);
        entry.addProperty("activity_id", id);
        backend.store.insert("applications", entry);

        TrialActiveActivity page = ranking(id);
        PublicTestRankFragment rank = page.rankFragment;
        AppTestSupport.await(() -> rank.beInRankAdapter.getData().size() == 1);
        AppTestSupport.step();
        assertFalse(rank.binding.tvBeIn.isShown());
    }

    /** Share, at the page's top, opens the share sheet; back closes the page. */
    @Test
    public void shareOpensTheShareSheetAndBackCloses() {
        Backend backend = AppTestSupport.backend();
        String id = backend.store.insert("activities", trial(backend, "耳机试用")).get("id").getAsString();

        TrialActiveActivity page = CirclePageTest.open(ARouter.getInstance().build("/circle/TrialActiveActivity").withString("topic_detail_id", id));
        AppTestSupport.await(() -> page.getPresenter().getGeneralData() != null);
        CommonTests.sharesThenCloses(page, page.viewBinding.testShareImg, page.viewBinding.testBackImg);
    }

    /** The trial's page, with its 中选排行 touched once the ranking is there. */
    private static TrialActiveActivity ranking(String id) {
        TrialActiveActivity page = CirclePageTest.open(ARouter.getInstance().build("/circle/TrialActiveActivity").withString("topic_detail_id", id));
        AppTestSupport.await(() -> page.rankFragment != null && page.rankFragment.binding != null);
        AppTestSupport.touch(page.viewBinding.tablayout.tablayout, "中选排行");
        return page;
    }

    /** 查看明细 opened again after its list was paged down lists its first page again, each record once. */
    @Test
    public void theDetailsOpenedAgainListTheirFirstPageAgain() throws InterruptedException {
        Backend backend = AppTestSupport.backend();
        String uid = CommonTests.signIn(backend, "试用者").get("uid").getAsString();
        String id = openForApplying(backend);
        for (int i = 1; i <= 15; i++) {
            JsonObject work = new JsonObject();
            work.addProperty("uid", uid);
            work.addProperty("aid", id);
            work.addProperty("title", "作品" + i);
            work.addProperty("status", "1");
            backend.store.insert("works", work);
        }

        TrialActiveActivity page = CirclePageTest.open(ARouter.getInstance().build("/circle/TrialActiveActivity").withString("topic_detail_id", id));
        AppTestSupport.await(() -> "免费申请".contentEquals(page.viewBinding.testApplyTx.getText()));
        AppTestSupport.touch(page.viewBinding.testApplyTx, "免费申请");
        AppTestSupport.await(() -> "提升中选率".contentEquals(page.viewBinding.testApplyTx.getText()));
        Thread.sleep(1100);
        AppTestSupport.touch(page.viewBinding.testApplyTx, "提升中选率");
        AppTestSupport.await(() -> page.taskDialog != null && page.taskDialog.detailButton.isShown());
        AppTestSupport.touch(page.taskDialog.detailButton, "查看明细");
        IntegralListDialog details = page.integralDialog;
        AppTestSupport.await(() -> details.adapter.getData().size() == 10);
        List<String> firstPage = values(details);
        AppTestSupport.dragUpUntil(details.recyclerView, () -> details.adapter.getData().size() == 15);

        AppTestSupport.touch(details.closeImg);
        Thread.sleep(2100);
        AppTestSupport.touch(page.viewBinding.testApplyTx, "提升中选率");
        AppTestSupport.await(() -> page.taskDialog.detailButton.isShown());
        AppTestSupport.touch(page.taskDialog.detailButton, "查看明细");
        AppTestSupport.await(() -> details.adapter.getData().size() != 15);
        assertEquals(firstPage, values(details));
    }

    private static List<String> values(IntegralListDialog details) {
        List<String> values = new ArrayList<>();
        for (IntegralListBean record : details.adapter.getData()) {
            values.add(record.getValue());
        }
        return values;
    }

    /** A trial open for applying since an hour ago, with 能量+10 for taking part, stored; its id. */
    private static String openForApplying(Backend backend) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject trial = trial(backend, "耳机试用");
        trial.addProperty("start_at", String.valueOf(now - 3600));
        trial.addProperty("end_at", String.valueOf(now + 86400));
        trial.addProperty("publish_at", String.valueOf(now + 86400 * 2));
        trial.addProperty("end_trial_at", String.valueOf(now + 86400 * 9));
        trial.add("join_prize", JsonParser.parseString("{value: '能量', score: '10'}"));
        return backend.store.insert("activities", trial).get("id").getAsString();
    }

    /** A trial of a new product, not stored yet. */
    private static JsonObject trial(Backend backend, String title) {
        JsonObject trial = new JsonObject();
        trial.addProperty("type", "2");
        trial.addProperty("title", title);
        JsonObject product = new JsonObject();
        product.addProperty("title", "降噪耳机");
        trial.addProperty("product_id", backend.store.insert("products", product).get("id").getAsString());
        return trial;
    }
}
