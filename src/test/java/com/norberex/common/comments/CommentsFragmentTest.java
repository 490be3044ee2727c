package com.norberex.common.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.norberex.AppTestSupport;
import com.norberex.basebean.CommentBean;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.common.R;
import com.norberex.common.dialog.keyboard.CustomKeyBoardDialog;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.edit.EditTests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.comment.adapter.CommentAdapter;
import app.comment.adapter.ReplyAdapter;
import backend.Backend;

/**
 * Comments on a work, through the routed comments page (/common/commentsFragment): comments
 * written with its presenter come back in the order chosen, a liked comment leads the most-liked
 * order, a reply written with the emoji keyboard (whose two page tabs show, each selected in its own look, and
 * turn the pages) shows under its comment, the pictures picked for a reply
 * stand side by side and a touch on one shows it, a tap on a comment opens
 * its replies, where a tap on a reply answers it, and an empty comment is refused as the app refuses it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommentsFragmentTest {
    private static final int WORK = 4242;

    private Backend backend;
    private CommentsFragment fragment;

    @Before
    public void setUp() {
        backend = AppTestSupport.backend();
        CommonTests.signIn(backend, "评论者");
        fragment = CommonTests.show(CommonTests.route("/common/commentsFragment").withInt("key_content_id", WORK));
    }

    private void write(String text, int toId, int commentId) {
        int before = backend.store.table("comments").size();
        fragment.upPresenter.prepare(text, toId, commentId, null, null);
        // stored, and answered: the app clears the written text once it has the answer (and has told the
        // open comment screens, which reload)
        AppTestSupport.await(() -> backend.store.table("comments").size() > before && fragment.upPresenter.getContent().isEmpty());
    }

    private List<CommentBean> listed(int sort) {
        fragment.sortType = sort;
        fragment.refresh();
        AppTestSupport.await(() -> !fragment.comments.isEmpty());
        return fragment.comments;
    }

    @Test
    public void commentsAreListedInTheChosenOrder() {
        write("第一条", 0, 0);
        write("第二条", 0, 0);

        List<CommentBean> newest = listed(1);
        assertEquals("第二条", newest.get(0).getContent());
        assertEquals("第一条", newest.get(1).getContent());

        // Liking the older comment puts it first among the most liked.
        fragment.getPresenter().submitCommentAction(newest.get(1).getId(), newest.get(1).getComment_praise_status(), 1);
        AppTestSupport.await(() -> "1".equals(fragment.comments.get(1).getPraise_num()));
        List<CommentBean> hottest = listed(0);
        assertEquals("第一条", hottest.get(0).getContent());
        assertEquals(1, hottest.get(0).getComment_praise_status());
    }

    @Test
    public void aReplyWrittenWithTheEmojiKeyboardShowsUnderItsComment() {
        write("主评论", 0, 0);
        CommentBean comment = listed(1).get(0);

        fragment.showReplyKeyboard(comment);
        CustomKeyBoardDialog keyboard = fragment.keyboardDialog;
        keyboard.binding.etInput.setText("回复内容");
        keyboard.binding.etInput.setSelection(4);
        // the keyboard's window is laid out once it has drawn
        AppTestSupport.step();
        // the emoji pages show once the emoji icon is touched, and the keyboard icon takes its place
        assertFalse(keyboard.binding.viewPager.isShown() || keyboard.binding.ivKeyboard.isShown());
        AppTestSupport.touch(keyboard.binding.ivInputEmj);
        AppTestSupport.step();
        assertTrue(keyboard.binding.viewPager.isShown() && keyboard.binding.ivKeyboard.isShown());
        // both page tabs show, the emoji tab selected; a touch on the other selects it in a colour of its own and turns
        // the pages to page 2, and one on the emoji tab turns them back to page 0
        ImageView other = keyboard.binding.ivBottomChange;
        TextView emoTab = keyboard.binding.tvBottomEmo;
        AppTestSupport.assertShows(other);
        AppTestSupport.assertWholeAndUncovered(other);
        AppTestSupport.assertWholeAndUncovered(emoTab);
        int otherUnselected = colour(other.getDrawable());
        int emoSelected = colour(emoTab.getBackground());
        AppTestSupport.touch(other);
        assertTrue(other.isSelected() && !emoTab.isSelected());
        assertEquals(2, keyboard.binding.viewPager.getCurrentItem());
        assertNotEquals(otherUnselected, colour(other.getDrawable()));
        assertNotEquals(emoSelected, colour(emoTab.getBackground()));
        AppTestSupport.touch(emoTab);
        assertTrue(emoTab.isSelected() && !other.isSelected());
        assertEquals(0, keyboard.binding.viewPager.getCurrentItem());
        assertEquals(otherUnselected, colour(other.getDrawable()));
        assertEquals(emoSelected, colour(emoTab.getBackground()));
        RecyclerView emojis = (RecyclerView) keyboard.binding.viewPager.getChildAt(0);
        AppTestSupport.touch(emojis.getChildAt(0));
        String reply = keyboard.binding.etInput.getText().toString();
        assertTrue(reply, reply.startsWith("回复内容") && reply.length() > 4);
        int before = backend.store.table("comments").size();
        AppTestSupport.touch(keyboard.binding.tvBottomSend);
        AppTestSupport.await(() -> backend.store.table("comments").size() > before);

        CommentBean again = listed(1).get(0);
        assertEquals(1, listed(1).size());
        assertEquals(1, again.getComments_num());
        assertEquals(reply, again.getComment().get(0).getContent());
    }

    /** A comment whose text ends in two mentions shows both names in its row. */
    @Test
    public void aCommentEndingInTwoMentionsShowsBothNames() {
        int before = backend.store.table("comments").size();
        fragment.upPresenter.prepare("谢谢@甲@乙", 0, 0, null, new ArrayList<>(Arrays.asList(mentioned("7", "甲"), mentioned("8", "乙"))));
        AppTestSupport.await(() -> backend.store.table("comments").size() > before && fragment.upPresenter.getContent().isEmpty());
        listed(1);
        AppTestSupport.await(() -> fragment.binding.commentsRv.findViewHolderForAdapterPosition(1) != null);

        CommentAdapter.CommentViewHolder row = (CommentAdapter.CommentViewHolder) fragment.binding.commentsRv.findViewHolderForAdapterPosition(1);
        assertEquals("谢谢 @甲  @乙 ", row.binding.tvComment.getText().toString());
    }

    private static RespPersonList.ListBean mentioned(String uid, String nickname) {
        RespPersonList.ListBean user = new RespPersonList.ListBean();
        user.setUid(uid);
        user.setUser_type("1");
        user.setNickname(nickname);
        return user;
    }

    /** The colour a tab's picture is filled with in the tab's present state. */
    private static int colour(Drawable picture) {
        return ((GradientDrawable) picture.getCurrent()).getColor().getDefaultColor();
    }

    /** On the app's 1080x1920 screen, where the replies show under the comment in its dialog. */
    @Test
    public void aTapOnACommentOpensItsRepliesWhereATapOnAReplyAnswersIt() {
        write("主评论", 0, 0);
        CommentBean comment = listed(1).get(0);
        write("一条回复", 0, Integer.parseInt(comment.getId()));
        fragment.refresh();
        AppTestSupport.await(() -> !fragment.comments.isEmpty() && fragment.comments.get(0).getComments_num() == 1
                && fragment.binding.commentsRv.findViewHolderForAdapterPosition(1) != null);

        // the comment's row, under the list's header: a touch on its time (no control of its own)
        CommentAdapter.CommentViewHolder row = (CommentAdapter.CommentViewHolder) fragment.binding.commentsRv.findViewHolderForAdapterPosition(1);
        AppTestSupport.touch(row.binding.commentInfo);
        AppTestSupport.await(() -> fragment.childDialog != null && fragment.childDialog.replyAdapter != null
                && fragment.childDialog.childRecycler.findViewHolderForAdapterPosition(0) != null);
        ReplyAdapter.ReplyViewHolder reply = (ReplyAdapter.ReplyViewHolder) fragment.childDialog.childRecycler.findViewHolderForAdapterPosition(0);
        assertEquals("一条回复", reply.binding.tvComment.getText().toString());

        AppTestSupport.touch(reply.binding.commentInfo);
        AppTestSupport.await(() -> fragment.childDialog.keyBoardDialog != null && fragment.childDialog.keyBoardDialog.isShowing());
        assertEquals("回复 评论者:", fragment.childDialog.keyBoardDialog.binding.etInput.getHint().toString());
    }

    /** The replies open when the screen is made anew (as on turning the phone): the comments show again, the replies closed. */
    @Test
    public void openRepliesCloseWhenTheScreenIsMadeAnew() {
        write("主评论", 0, 0);
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        CommentsFragment comments = (CommentsFragment) CommonTests.route("/common/commentsFragment").withInt("key_content_id", WORK).navigation(screen.get());
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, comments).commitNow();
        AppTestSupport.await(() -> comments.binding.commentsRv.findViewHolderForAdapterPosition(1) != null);
        CommentAdapter.CommentViewHolder row = (CommentAdapter.CommentViewHolder) comments.binding.commentsRv.findViewHolderForAdapterPosition(1);
        AppTestSupport.touch(row.binding.commentInfo);
        AppTestSupport.await(() -> comments.childDialog != null && comments.childDialog.replyAdapter != null);

        screen.recreate();
        AppTestSupport.step();
        CommentsFragment again = (CommentsFragment) screen.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        AppTestSupport.await(() -> again.binding.commentsRv.findViewHolderForAdapterPosition(1) != null);
        assertTrue(again.getChildFragmentManager().findFragmentByTag("CommentsChildDialog") == null);
    }

    /** On the app's 1080x1920 screen: the pictures picked for a reply stand side by side, and a touch on one shows it. */
    @Test
    public void picturesPickedForAReplyStandSideBySide() {
        write("主评论", 0, 0);
        fragment.showReplyKeyboard(listed(1).get(0));
        CustomKeyBoardDialog keyboard = fragment.keyboardDialog;
        while (shadowOf(fragment.requireActivity()).getNextStartedActivity() != null) {
            // the screens that the comment written opened
        }
        AppTestSupport.step();
        AppTestSupport.touch(keyboard.binding.ivInputPhoto);
        PictureSelectorActivity gallery = AppTestSupport.next(fragment.requireActivity());
        gallery.onResult(Arrays.asList(EditTests.picture("a", Color.RED), EditTests.picture("b", Color.BLUE)));
        RecyclerView pictures = keyboard.binding.photoRv;
        AppTestSupport.assertSideBySide(pictures, 2);
        AppTestSupport.touch(pictures.getChildAt(1).findViewById(R.id.media_img));
        assertEquals(1, AppTestSupport.next(fragment.requireActivity()).getIntent().getIntExtra(PictureConfig.EXTRA_POSITION, -1));
    }

    /** A reply with a picture goes out after an earlier one with a picture was refused (its comment had been deleted). */
    @Test
    public void aPictureReplyIsSentAfterOneThatWasRefused() {
        EditTests.freshUploads();
        write("主评论", 0, 0);
        write("另一条", 0, 0);
        List<CommentBean> listed = listed(1);
        CommentBean gone = listed.get(1);
        CommentBean other = listed.get(0);
        backend.store.table("comments").remove(gone.getId());
        replyWithPicture(gone, "回复已删的评论");
        AppTestSupport.await(() -> "评论不存在".equals(CommonTests.toastText()));

        replyWithPicture(other, "带图的回复");
        AppTestSupport.await(() -> !backend.store.find("comments", c -> "带图的回复".equals(c.get("content").getAsString())).isEmpty());
    }

    private void replyWithPicture(CommentBean comment, String text) {
        fragment.showReplyKeyboard(comment);
        CustomKeyBoardDialog keyboard = fragment.keyboardDialog;
        while (shadowOf(fragment.requireActivity()).getNextStartedActivity() != null) {
            // the screens that the comments written opened
        }
        AppTestSupport.step();
        AppTestSupport.touch(keyboard.binding.ivInputPhoto);
        PictureSelectorActivity gallery = AppTestSupport.next(fragment.requireActivity());
        gallery.onResult(Arrays.asList(EditTests.picture("a", Color.RED)));
        keyboard.binding.etInput.setText(text);
        AppTestSupport.touch(keyboard.binding.tvBottomSend);
    }

    @Test
    public void anEmptyCommentIsRefused() {
        fragment.upPresenter.prepare("   ", 0, 0, null, null);
        AppTestSupport.await(() -> "请填写评论内容！".equals(CommonTests.toastText()));

        assertTrue(backend.store.table("comments").isEmpty());
    }
}
