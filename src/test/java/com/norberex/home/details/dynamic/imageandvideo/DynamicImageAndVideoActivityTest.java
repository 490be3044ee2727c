/*
 * Exercises the dynamic detail screen, opened by route with the dynamic's id. The first test seeds
 * a dynamic already liked by its poster and signs a reader in. It then likes it by touch and
 * checks the level toast, the stored like and the likers' row. It also sends a comment through the
 * keyboard dialog and opens the share sheet. The second test stores content ending in two mention
 * tags and checks how the screen renders them.
 */
package com.norberex.home.details.dynamic.imageandvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.common.R;
import com.norberex.common.view.customkeyboard.CustomKeyBoardDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/**
 * A dynamic's detail, as a dynamic in a feed opens it: a tap likes it, a new level's toast tells the experience, and
 * its likers' faces then stand side by side;
 * one comments on it, one shares it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DynamicImageAndVideoActivityTest {

    @Test
    public void itIsLikedCommentedOnAndSharedByTouch() {
        // Each test takes its own backend and builds its own data, so the two tests share no rows.
        Backend backend = AppTestSupport.backend();
        JsonObject post = CommonTests.postDynamic(backend);
        String id = post.get("id").getAsString();
        // its poster liked it first
        JsonObject like = new JsonObject();
        like.addProperty("content_id", id);
        like.addProperty("uid", post.get("uid").getAsString());
        // The poster's own like makes the count start at 1; the reader's like must then take it to
        // 2 and give the likers' row two faces.
        backend.store.insert("likes", like);
        JsonObject reader = CommonTests.signIn(backend, "读者");

        Postcard route = ARouter.getInstance().build("/home/DynamicImageAndVideoActivity").withString("key_content_id", id);
        LogisticsCenter.completion(route);
        Intent intent = new Intent(BaseApplication.getInstance(), route.getDestination()).putExtras(route.getExtras());
        DynamicImageAndVideoActivity detail = Robolectric.buildActivity(DynamicImageAndVideoActivity.class, intent).setup().get();
        // Waits for both the seeded count and layout, so the touch below lands on a measured view.
        AppTestSupport.await(() -> "1".contentEquals(detail.zanNum.getText()) && detail.zanNum.isLaidOut());

        // 10 points short of level 2: the like's experience raises it, and its toast tells the points
        reader.addProperty("experience", 90);
        AppTestSupport.touch(detail.zanNum);
        // The count and the likers' adapter are awaited together because the server reply updates
        // both.
        AppTestSupport.await(() -> "2".contentEquals(detail.zanNum.getText()) && detail.userImgRv.getAdapter().getItemCount() == 2);
        // a new level's toast comes in a layout of its own, the plain reward toast after it
        Toast levelToast = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().filter(t -> t.getView() != null).findFirst().get();
        TextView told = levelToast.getView().findViewById(android.R.id.message);
        // Experience starts at 90 and the toast reports +10. A missing message view yields a null
        // mismatch instead of a NullPointerException.
        assertEquals("点赞成功！经验 +10", told == null ? null : told.getText().toString());
        // Exactly one like by this reader on this dynamic, so the touch was not recorded twice.
        assertEquals(1, backend.store.find("likes", l -> id.equals(l.get("content_id").getAsString())
                && reader.get("uid").getAsString().equals(l.get("uid").getAsString())).size());
        // the two likers' faces stand side by side in their row
        AppTestSupport.assertSideBySide(detail.userImgRv, 2);

        AppTestSupport.touch(detail.tvSpeak);
        // The latest dialog after touching the speak field is the custom keyboard, whose edit text
        // takes the comment.
        CustomKeyBoardDialog input = (CustomKeyBoardDialog) ShadowDialog.getLatestDialog();
        input.getEditText().setText("真好看");
        AppTestSupport.step();
        AppTestSupport.touch(input.findViewById(R.id.tv_bottom_send));
        // The comment request is asynchronous, so the store is polled until a comment for this
        // dynamic exists before its text is read.
        AppTestSupport.await(() -> !backend.store.find("comments", c -> id.equals(c.get("content_id").getAsString())).isEmpty());
        assertEquals("真好看", backend.store.find("comments", c -> id.equals(c.get("content_id").getAsString())).get(0).get("content").getAsString());

        AppTestSupport.touch(detail.shareNum);
        // The share sheet appears after the touch, so it is awaited before isAdded is checked.
        AppTestSupport.await(() -> CommonTests.shareSheet(detail) != null);
        assertTrue(CommonTests.shareSheet(detail).isAdded());
    }

    @Test
    public void aDynamicEndingInTwoMentionsShowsBothNames() {
        Backend backend = AppTestSupport.backend();
        JsonObject post = CommonTests.postDynamic(backend);
        // Two mention tags follow the text with nothing between them; numbers inside the tags are
        // left as stored.
        post.addProperty("content", "湖边的落日<$@<$$11-1$$>小明@$><$@<$$12-1$$>小红@$>");
        CommonTests.signIn(backend, "读者");

        Postcard route = ARouter.getInstance().build("/home/DynamicImageAndVideoActivity").withString("key_content_id", post.get("id").getAsString());
        LogisticsCenter.completion(route);
        Intent intent = new Intent(BaseApplication.getInstance(), route.getDestination()).putExtras(route.getExtras());
        DynamicImageAndVideoActivity detail = Robolectric.buildActivity(DynamicImageAndVideoActivity.class, intent).setup().get();
        // Waits for the detail to fill the text view before its rendered text is compared.
        AppTestSupport.await(() -> detail.textContent.getText().length() > 0);

        // Worked example: each tag renders as " @" plus the name plus a trailing space. So the
        // text gains " @name " twice, and the two names end up separated by two spaces.
        assertEquals("湖边的落日 @小明  @小红 ", detail.textContent.getText().toString());
    }
}
