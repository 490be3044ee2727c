/*
 * Exercises the feedback screen in three tests, each with its own backend and signed-in user.
 * Picture picking is simulated: touching the add tile starts an activity for result, and the test
 * answers it with a PictureSelector result built from generated pictures. The first test checks
 * the layout of picked pictures, the preview intent for a touched picture, and the stored row's
 * content, contact, category name and picture addresses. The second sends a feedback without a
 * contact. The third deletes one of four pictures, then checks that the adapter's change notices
 * match its new count and that the add tile returns without a delete control.
 */
package com.norberex.my.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.norberex.AppTestSupport;
import com.norberex.common.CommonTests;
import com.norberex.edit.EditTests;
import com.norberex.my.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.my.binding.FeedbackBinding;
import backend.Backend;

/**
 * 意见反馈: a feedback of a chosen kind with a contact is sent, and the screen closes; on the 1080x1920
 * screen two pictures picked through the add tile show side by side with it, a touch on one previews it, and
 * the feedback sent with them carries each picture's address once, and nothing else. The contact may be left
 * out. One of four pictures deleted brings the add tile back.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFeedBackActivityTest {

    @Test
    public void pickedPicturesShowSideBySideOpenTheirPreviewAndAreSent() {
        Backend backend = AppTestSupport.backend();
        JsonObject me = CommonTests.signIn(backend, "反馈人");
        MyFeedBackActivity feedback = EditTests.open(EditTests.route("/my/MyFeedBackActivity"));
        RecyclerView pictures = feedback.layoutBinding.myFeedbackImgRv;
        // Before anything is picked, the list holds only the add tile.
        AppTestSupport.await(() -> pictures.getChildCount() == 1);
        AppTestSupport.touch(pictures.getChildAt(0).findViewById(R.id.my_feedback_img_add));
        // The picker never runs. Its start intent is answered with RESULT_OK and two pictures
        // named a and b, and those names decide the uploaded file names checked below.
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivityForResult().intent, Activity.RESULT_OK, PictureSelector.putIntentResult(
                new ArrayList<>(Arrays.asList(EditTests.picture("a", Color.RED), EditTests.picture("b", Color.BLUE)))));
        // the two pictures and the add tile after them
        AppTestSupport.assertSideBySide(pictures, 3);
        // Position 1 holds the second picture, whose image carries the same view id as the add
        // tile. Touching it opens the external preview, so EXTRA_POSITION must be 1.
        AppTestSupport.touch(pictures.getLayoutManager().findViewByPosition(1).findViewById(R.id.my_feedback_img_add));
        Intent preview = shadowOf(feedback).getNextStartedActivity();
        assertEquals(PictureExternalPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra(PictureConfig.EXTRA_POSITION, -1));

        FeedbackBinding form = (FeedbackBinding) feedback.viewBinding;
        // Types load asynchronously; more than one item is needed so that position 1 exists.
        AppTestSupport.await(() -> feedback.typeAdapter.getItemCount() > 1);
        // The type at position 1 is the one whose category name is checked in the stored row.
        AppTestSupport.touch(form.typeList.getLayoutManager().findViewByPosition(1));
        feedback.layoutBinding.myFeedbackContent.setText("封面裁剪不了");
        form.email.setText("me@example.com");
        AppTestSupport.touch(form.submitButton);
        AppTestSupport.await(feedback::isFinishing);
        // Uploaded pictures are expected under a folder that ends with the user's uid.
        String folder = "https://norberex-1300000000.cos.ap-guangzhou.myqcloud.com/upload/7/" + me.get("uid").getAsString() + "/";
        List<JsonObject> sent = backend.store.find("feedbacks", f -> me.get("uid").getAsString().equals(f.get("uid").getAsString()));
        assertEquals(1, sent.size());
        assertEquals("封面裁剪不了", sent.get(0).get("content").getAsString());
        assertEquals("me@example.com", sent.get(0).get("contact").getAsString());
        assertEquals("程序错误", backend.store.get("feedback_cates", sent.get(0).get("cate_ids").getAsString()).get("cate_name").getAsString());
        // pics is one comma-joined string. It is split and sorted so the check does not depend on
        // the join order, and comparing exact lists rules out repeated or extra addresses.
        List<String> pics = new ArrayList<>(Arrays.asList(sent.get(0).get("pics").getAsString().split(",")));
        Collections.sort(pics);
        assertEquals(Arrays.asList(folder + "a.png", folder + "b.png"), pics);
    }

    @Test
    public void aFeedbackWithoutAContactIsSent() {
        Backend backend = AppTestSupport.backend();
        JsonObject me = CommonTests.signIn(backend, "反馈人");
        MyFeedBackActivity feedback = EditTests.open(EditTests.route("/my/MyFeedBackActivity"));
        FeedbackBinding form = (FeedbackBinding) feedback.viewBinding;
        AppTestSupport.await(() -> feedback.typeAdapter.getItemCount() > 1);
        AppTestSupport.touch(form.typeList.getLayoutManager().findViewByPosition(1));
        feedback.layoutBinding.myFeedbackContent.setText("封面裁剪不了");
        // No contact is typed, and sending must still finish the screen.
        AppTestSupport.touch(form.submitButton);
        AppTestSupport.await(feedback::isFinishing);
        List<JsonObject> sent = backend.store.find("feedbacks", f -> me.get("uid").getAsString().equals(f.get("uid").getAsString()));
        assertEquals("封面裁剪不了", sent.get(0).get("content").getAsString());
    }

    @Test
    public void deletingOneOfFourPicturesBringsBackTheAddTile() {
        CommonTests.signIn(AppTestSupport.backend(), "反馈人");
        MyFeedBackActivity feedback = EditTests.open(EditTests.route("/my/MyFeedBackActivity"));
        RecyclerView pictures = feedback.layoutBinding.myFeedbackImgRv;
        AppTestSupport.await(() -> pictures.getChildCount() == 1);
        AppTestSupport.touch(pictures.getChildAt(0).findViewById(R.id.my_feedback_img_add));
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivityForResult().intent, Activity.RESULT_OK, PictureSelector.putIntentResult(Arrays.asList(
                EditTests.picture("a", Color.RED), EditTests.picture("b", Color.GREEN), EditTests.picture("c", Color.BLUE), EditTests.picture("d", Color.BLACK))));
        // Four pictures fill the list, so no add tile follows them and four cells show.
        AppTestSupport.assertSideBySide(pictures, 4);
        // the rows the list is told of, removed and inserted, add up to the rows there are
        int[] told = {pictures.getAdapter().getItemCount()};
        pictures.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeRemoved(int start, int count) { told[0] -= count; }
            @Override public void onItemRangeInserted(int start, int count) { told[0] += count; }
        });
        // The delete control at position 1 removes picture b.
        AppTestSupport.touch(pictures.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.my_feedback_delete));
        assertEquals(pictures.getAdapter().getItemCount(), told[0]);
        // the three pictures left and the add tile after them
        AppTestSupport.assertSideBySide(pictures, 4);
        // Position 3 is now the add tile, which must show no delete control.
        assertEquals(View.GONE, pictures.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.my_feedback_delete).getVisibility());
    }
}
