/*
 * Drives the dynamic detail screen under Robolectric against an in-process backend. Each test
 * seeds rows in backend.store, or publishes through the editor, and then signs in a reader. It
 * then builds the ARouter postcard for /home/DynamicDetailActivity with key_content_id, resolves
 * it into an intent and starts the activity, waiting until contentBean is set. Assertions read the
 * activity's bindings and fields, and query the store to confirm that touches reached the server.
 * openPost, open and coinSheet are the shared ways in, reader() reads back the signed-in user's
 * row, and texts() gathers every string a view tree shows.
 */
package com.norberex.home.content.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.basecore.util.SpUtils;
import com.norberex.basebean.CircleAllData;
import com.norberex.common.CommonTests;
import com.norberex.common.R;
import com.norberex.common.dialog.keyboard.CustomKeyBoardDialog;
import com.norberex.common.widget.VoteView;
import com.norberex.edit.EditTests;
import com.norberex.edit.activity.EditDynamicActivity;
import com.norberex.edit.dialogfragment.vote.vo.VoteVo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.util.holder.ValueHolder;
import backend.Backend;

/**
 * A dynamic's detail: a forward opens with its own words, its author, its likes, and below them
 * the post it forwards; a vote published with a dynamic is shown in it, and a vote cast there is counted, and the
 * card of the circle it was published in opens the circle;
 * a multiple-choice option is chosen by a touch on its words and voted for;
 * by touch on the 1080x1920 screen, its bottom bar likes it and sends a comment, its share and ⋮ open the
 * share sheet and back closes it; its 投币 gives coins of the reader's energy, alone or with a like, up to
 * the limit of a content, after which 投币 says so; drags to the end of its comments load their next page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DynamicDetailActivityTest {

    @Test
    public void aForwardOpensWithItsWordsAndThePostItForwards() {
        // Every test starts from AppTestSupport.backend() and seeds it before the screen is built,
        // because the screen fetches its content once it is set up.
        Backend backend = AppTestSupport.backend();
        // The original post; its content, 湖边的落日, is what the forward's original-post list and grid
        // are expected to show below.
        JsonObject post = CommonTests.postDynamic(backend);
        JsonObject forwarder = CommonTests.signIn(backend, "转发的人");
        // The forward is a dynamic row of its own, linked to the original only through origin_cid;
        // its title is the forwarder's words that tvContent must show.
        JsonObject forward = new JsonObject();
        forward.addProperty("uid", forwarder.get("uid").getAsString());
        forward.addProperty("master_type", "1");
        forward.addProperty("type", "7");
        forward.addProperty("title", "一起来看");
        forward.addProperty("origin_cid", post.get("id").getAsString());
        forward.addProperty("status", "1");
        // insert gives the row its id, which the like below reads back with forward.get("id").
        backend.store.insert("dynamics", forward);
        // One like on the forward, not the original, so the bottom bar's love count is expected to
        // read 1.
        JsonObject like = new JsonObject();
        like.addProperty("uid", post.get("uid").getAsString());
        like.addProperty("content_id", forward.get("id").getAsString());
        backend.store.insert("likes", like);
        // The reader signs in last, so the screen is opened by someone other than the poster and
        // the forwarder.
        CommonTests.signIn(backend, "读者");

        // as a forward in the feed opens it
        Postcard route = ARouter.getInstance().build("/home/DynamicDetailActivity")
                .withString("key_content_id", forward.get("id").getAsString()).withBoolean("key_is_forward", true);
        // completion resolves the path to its activity class; without it route.getDestination()
        // would have nothing to build the intent from.
        LogisticsCenter.completion(route);
        Intent intent = new Intent(BaseApplication.getInstance(), route.getDestination()).putExtras(route.getExtras());
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        AppTestSupport.await(() -> detail.contentBean != null);

        // The nickname is the forwarder's, not the original author's, and the love count is the
        // forward's own single like.
        assertEquals("一起来看", detail.contentBinding.tvContent.getText().toString());
        assertEquals("转发的人", detail.userInfoViews.tvUserNickname.getText().toString());
        assertEquals("1", detail.bottomBar.tvToolsLoveNum.getText().toString());
        assertEquals("湖边的落日", detail.originalPostAdapter.items.get(0).getContent());
        // rvGrid has laid out no children until it gets a measure and layout pass. It is measured
        // exactly 1080 wide and at most 1920 high, then laid out, so texts() finds bound views.
        detail.contentBinding.rvGrid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        detail.contentBinding.rvGrid.layout(0, 0, 1080, 1920);
        List<String> shown = new ArrayList<>();
        texts(detail.contentBinding.rvGrid, shown);
        // The message lists every string found, so a failure shows what the grid held instead.
        assertTrue(shown.toString(), shown.contains("湖边的落日"));
    }

    @Test
    public void aPublishedVoteIsShownAndCounted() {
        Backend backend = AppTestSupport.backend();
        // The vote is published through the real editor rather than inserted, so the detail must
        // read back what the editor sent.
        EditTests.freshUploads();
        String uid = EditTests.signUp(backend);
        JsonObject topic = EditTests.topic(backend, "数码");
        EditDynamicActivity editor = EditTests.open(EditTests.route("/edit/EditDynamicActivity"));
        editor.viewBinding.etSendDynamicContent.setText("选哪台相机？");
        // The editor gets the circle to publish in over EventBus as a ValueHolder; that circle's
        // id and name 数码 are checked later in the detail's card.
        EventBus.getDefault().post(new ValueHolder<>(new CircleAllData(topic.get("id").getAsString(), "数码", null)));
        VoteVo vote = new VoteVo();
        vote.title = "入门相机";
        // Option order matters: 单反 is at index 1, the position read and touched in the vote view
        // below.
        vote.options.addAll(java.util.Arrays.asList("微单", "单反"));
        vote.type = 1;
        vote.days = 3;
        editor.showVote(vote);
        // Publishing is asynchronous, so the next line polls the store until a dynamic by the new
        // user appears.
        AppTestSupport.touch(editor.findViewById(R.id.tv_toolbar_right_text), "发布");
        AppTestSupport.await(() -> !backend.store.find("dynamics", d -> uid.equals(d.get("uid").getAsString())).isEmpty());
        // The freshly signed-up user has only the one dynamic just published, so the first match
        // is it.
        String id = backend.store.find("dynamics", d -> uid.equals(d.get("uid").getAsString())).get(0).get("id").getAsString();

        // The route carries no key_is_forward, unlike the forward test, so the dynamic opens as an
        // ordinary post.
        Postcard route = ARouter.getInstance().build("/home/DynamicDetailActivity").withString("key_content_id", id);
        LogisticsCenter.completion(route);
        Intent intent = new Intent(BaseApplication.getInstance(), route.getDestination()).putExtras(route.getExtras());
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        AppTestSupport.await(() -> detail.contentBean != null);
        VoteView shown = detail.contentBinding.voteView;
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals("单反", shown.radio.get(1).value);

        // choosing an option votes at once; the detail is read again with the vote counted
        AppTestSupport.await(() -> shown.radioRecycler.findViewHolderForAdapterPosition(1) != null);
        AppTestSupport.touch(shown.radioRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.m_vote_txt_btn), "单反");
        // Waits for the vote view's type to become 3, the state this test reaches once the vote
        // has gone out and the detail was read again.
        AppTestSupport.await(() -> shown.type == 3);
        // Exactly one vote row for this content: the single touch cast one vote.
        assertEquals(1, backend.store.find("content_votes", v -> id.equals(v.get("content_id").getAsString())).size());
        assertEquals(1, shown.radio.get(1).progress);
        assertTrue(shown.radio.get(1).clicked);
        // the circle it was published in shows in its card, which opens the circle
        assertEquals("#数码", detail.groupInfoBinding.topicTitle.getText().toString());
        // No group_follows rows exist for this circle, so the member count is 0, whereas the
        // review test adds one member and expects 1.
        assertEquals("0 Z友正在讨论", detail.groupInfoBinding.topicDesc.getText().toString());
        AppTestSupport.touch(detail.groupInfoBinding.topicCon);
        // nextScreen returns the activity started from the detail; its intent must carry the
        // circle's id.
        assertEquals(topic.get("id").getAsString(), CommonTests.nextScreen(detail).getIntent().getStringExtra("key_shop_topic_id"));
    }

    /** A dynamic posted by one user, opened by another (读者, with 10 energy) as the feed opens it. */
    private static DynamicDetailActivity openPost(Backend backend, JsonObject post) {
        // energy is set on the signed-in reader's row; the coin tests count down from this 10, one
        // coin leaving 9 and two leaving 8.
        CommonTests.signIn(backend, "读者").addProperty("energy", 10);
        return open(post.get("id").getAsString());
    }

    private static DynamicDetailActivity open(String id) {
        Postcard route = ARouter.getInstance().build("/home/DynamicDetailActivity").withString("key_content_id", id);
        LogisticsCenter.completion(route);
        Intent intent = new Intent(BaseApplication.getInstance(), route.getDestination()).putExtras(route.getExtras());
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        // Returns only once contentBean is set, so callers can read bindings and getContentId() at
        // once.
        AppTestSupport.await(() -> detail.contentBean != null);
        return detail;
    }

    @Test
    public void aMultipleChoiceOptionIsChosenByATouchOnItsWords() {
        Backend backend = AppTestSupport.backend();
        JsonObject post = CommonTests.postDynamic(backend);
        JsonObject vote = new JsonObject();
        vote.addProperty("title", "入门相机");
        // Gson parses the single-quoted array leniently into two options, giving 单反 index 1.
        vote.add("options", JsonParser.parseString("['微单', '单反']"));
        // is_single "2" is the value this test uses for a multiple-choice vote, where touching an
        // option only marks it.
        vote.addProperty("is_single", "2");
        post.add("vote", vote);
        DynamicDetailActivity detail = openPost(backend, post);
        VoteView shown = detail.contentBinding.voteView;
        AppTestSupport.await(() -> shown.radioRecycler.findViewHolderForAdapterPosition(1) != null);

        // The touch goes to the option's text view, m_vote_radio_txt, not to the whole row, and it
        // must still select the option.
        TextView words = shown.radioRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.m_vote_radio_txt);
        assertEquals("单反", words.getText().toString());
        AppTestSupport.touch(words);
        // Choosing only marks the option; nothing is sent until voteBtn is touched.
        assertTrue(shown.radio.get(1).clicked);
        AppTestSupport.touch(shown.voteBtn);
        AppTestSupport.await(() -> !backend.store.find("content_votes", v -> post.get("id").getAsString().equals(v.get("content_id").getAsString())).isEmpty());
        // Only one vote row exists in this backend, so any row will do; the option at index 1 is
        // stored as option_id "2".
        assertEquals("2", backend.store.find("content_votes", v -> true).get(0).get("option_id").getAsString());
    }

    @Test
    public void theBottomBarLikesAndComments() {
        Backend backend = AppTestSupport.backend();
        DynamicDetailActivity detail = openPost(backend, CommonTests.postDynamic(backend));
        String id = detail.getContentId();

        // The love count starts empty for a fresh post, so the awaited 1 and the single likes row
        // both come from this touch.
        AppTestSupport.touch(detail.bottomBar.tvToolsLoveNum);
        AppTestSupport.await(() -> "1".contentEquals(detail.bottomBar.tvToolsLoveNum.getText()));
        assertEquals(1, backend.store.find("likes", l -> id.equals(l.get("content_id").getAsString())).size());

        // Touching the input opens keyBoardDialog, whose own input and send button carry the
        // comment.
        AppTestSupport.touch(detail.bottomBar.tvToolsInput);
        CustomKeyBoardDialog box = detail.keyBoardDialog;
        assertTrue(box.isShowing());
        box.binding.etInput.setText("光线真好");
        AppTestSupport.touch(box.binding.tvBottomSend);
        // The comment must be stored against this content with the exact text typed.
        AppTestSupport.await(() -> !backend.store.find("comments", c -> id.equals(c.get("content_id").getAsString())
                && "光线真好".equals(c.get("content").getAsString())).isEmpty());
    }

    @Test
    public void shareAndMoreOpenTheShareSheetAndBackCloses() {
        Backend backend = AppTestSupport.backend();
        DynamicDetailActivity detail = openPost(backend, CommonTests.postDynamic(backend));

        AppTestSupport.touch(detail.bottomBar.tvToolsShareNum);
        // isAdded shows that the sheet's fragment is attached; it is dismissed and awaited
        // detached, so the next check sees a fresh open rather than the old one.
        AppTestSupport.await(() -> detail.shareDialog != null && detail.shareDialog.isAdded());
        detail.shareDialog.dismiss();
        AppTestSupport.await(() -> !detail.shareDialog.isAdded());

        // The ⋮ button opens the same shareDialog field, which is why the second check needs no
        // null test.
        AppTestSupport.touch(detail.viewBinding.ivBaseToolbarMore);
        AppTestSupport.await(() -> detail.shareDialog.isAdded());
        detail.shareDialog.dismiss();
        AppTestSupport.await(() -> !detail.shareDialog.isAdded());

        AppTestSupport.touch(detail.viewBinding.ivBaseToolbarBack);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aCoinGivenAloneIsCountedAndPaidFromEnergy() {
        Backend backend = AppTestSupport.backend();
        DynamicDetailActivity detail = openPost(backend, CommonTests.postDynamic(backend));
        String id = detail.getContentId();

        View sheet = coinSheet(detail);
        // The other coin test touches no checkbox and ends with a like, so this touch clears the
        // like box and the coin is given alone.
        AppTestSupport.touch(sheet.findViewById(R.id.cb_insert_coins_like));
        AppTestSupport.touch(sheet.findViewById(R.id.btn_insert_coins));
        AppTestSupport.await(() -> "1".contentEquals(detail.bottomBar.tvToolsCoinsNum.getText()));
        // Energy falls from the 10 openPost set to 9: one coin costs one energy.
        assertEquals(9, reader(backend).get("energy").getAsInt());
        assertTrue(backend.store.find("likes", l -> id.equals(l.get("content_id").getAsString())).isEmpty());
    }

    @Test
    public void coinsGivenWithALikeKeepItAndReachTheLimit() {
        Backend backend = AppTestSupport.backend();
        DynamicDetailActivity detail = openPost(backend, CommonTests.postDynamic(backend));
        String id = detail.getContentId();

        View sheet = coinSheet(detail);
        // The second choice in the coin list, after which the love count turns 1, energy falls
        // from 10 to 8 and the reopened screen counts 2 coins.
        AppTestSupport.touch(((RecyclerView) sheet.findViewById(R.id.rv_insert_coins)).getChildAt(1));
        AppTestSupport.touch(sheet.findViewById(R.id.btn_insert_coins));
        AppTestSupport.await(() -> "1".contentEquals(detail.bottomBar.tvToolsLoveNum.getText()));
        assertEquals(1, backend.store.find("likes", l -> id.equals(l.get("content_id").getAsString())).size());
        assertEquals(8, reader(backend).get("energy").getAsInt());

        // A fresh screen reads its counts from the server, so "2" shows that both coins were
        // stored.
        DynamicDetailActivity again = open(id);
        assertEquals("2", again.bottomBar.tvToolsCoinsNum.getText().toString());
        AppTestSupport.touch(again.bottomBar.tvToolsCoinsNum);
        // With 2 coins already given, touching 投币 opens no sheet and shows this limit toast
        // instead.
        assertEquals("已达上限，单条内容最多可投2币个！", CommonTests.toastText());
    }

    /** With 34 comments at 15 a page, drags up to the end of the comments ask page 2, and the list grows by it. */
    @Test
    public void dragsToTheEndOfTheCommentsLoadTheirNextPage() {
        Backend backend = AppTestSupport.backend();
        JsonObject post = CommonTests.postDynamic(backend);
        // 34 comments are stored under the post by its author: two full pages of 15 and a third of
        // 4.
        CommonTests.comments(backend, backend.store.get("users", post.get("uid").getAsString()), post.get("id").getAsString(), 34);
        DynamicDetailActivity detail = openPost(backend, post);
        // The first page is complete when exactly 15 comments are loaded.
        AppTestSupport.await(() -> detail.commentsFragment != null && detail.commentsFragment.comments.size() == 15);

        // Dragging stops as soon as the list passes 15, so exactly one more page, 15 to make 30,
        // is loaded and the third page is not.
        AppTestSupport.dragUpUntil(detail.commentsFragment.binding.commentsRv, () -> detail.commentsFragment.comments.size() > 15);
        assertEquals(30, detail.commentsFragment.comments.size());
    }

    /** The coin sheet that 投币 touched opens. */
    private static View coinSheet(DynamicDetailActivity detail) {
        AppTestSupport.touch(detail.bottomBar.tvToolsCoinsNum);
        // The sheet's view must exist and be laid out before its buttons and list children are
        // touched; getChildAt only sees laid-out rows.
        AppTestSupport.await(() -> detail.insertCoinsDialog != null && detail.insertCoinsDialog.getView() != null
                && detail.insertCoinsDialog.getView().isLaidOut());
        return detail.insertCoinsDialog.getView();
    }

    private static JsonObject reader(Backend backend) {
        // Reads the current user's row through the uid stored under user_uid, which is the reader
        // whose energy openPost set.
        return backend.store.get("users", SpUtils.getInstance().getString("user_uid"));
    }

    /**
     * Walks the tree depth-first. Any TextView, including subclasses such as Button, adds its text
     * and is not descended into. Views that are neither TextView nor ViewGroup add nothing.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
