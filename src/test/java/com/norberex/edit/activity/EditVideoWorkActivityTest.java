/*
 * Tests video-work editing and publishing end to end against an in-process backend. The first test
 * goes from upload through the cover editor's frame strip, title, topic pick and publish, then
 * opens the stored work's detail screen and checks the player's source. The other two open the
 * editor with a picture whose mime type is set to video and check only local editor behaviour: the
 * title's done key, and the html built from an inserted picture and divider. Each test signs up
 * and resets uploads itself; the shared player is released after every test.
 */
package com.norberex.edit.activity;

import static com.norberex.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.inputmethod.EditorInfo;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureEditCoverActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.AppTestSupport;
import com.norberex.common.R;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.edit.EditTests;
import com.norberex.home.content.ui.activity.WorkDetailVideoActivity;
import com.norberex.player.SuperPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Backend;
import edit.span.PlainSpanData;
import edit.span.TextSpanData;

/**
 * A video work is uploaded, its cover editor shows the video's frames side by side, and it is published under a topic
 * picked in its editor; its detail screen plays the uploaded video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EditVideoWorkActivityTest {

    @After
    public void tearDown() {
        // Runs after every test, including failed ones, so the static player manager does not
        // carry a player from one test into the next.
        SuperPlayerManager.release(false);
    }

    @Test
    public void aPublishedVideoWorkPlaysInItsDetail() throws IOException {
        Backend backend = AppTestSupport.backend();
        EditTests.freshUploads();
        String uid = EditTests.signUp(backend);
        JsonObject topic = EditTests.topic(backend, "影像");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "trip.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 200,000 bytes are written so the file has a real length for setSize below; only the
            // size matters, not the content.
            out.write(new byte[200_000]);
        }
        LocalMedia video = new LocalMedia(file.getPath());
        video.setRealPath(file.getPath());
        video.setMimeType("video/mp4");
        video.setFileName(file.getName());
        video.setSize(file.length());
        video.setCover(EditTests.picture("trip_cover", Color.GREEN).getPath());

        EditVideoWorkActivity editor = EditTests.open(EditTests.route("/edit/EditVideoWorkActivity")
                .withObject("key_edit_picture_list", new ArrayList<>(Collections.singletonList(video))));
        // Waits for the presenter to report state 2 before touching the cover button, so the cover
        // editor opens only after the upload step has moved on.
        await(() -> editor.getPresenter().getPublishState() == 2);
        // the cover editor shows the video's seven frames side by side in its strip
        AppTestSupport.touch(editor.uploadView.editCoverText);
        PictureEditCoverActivity cover = AppTestSupport.next(editor);
        // The adapter fills asynchronously, so its count is awaited before step() lets the
        // RecyclerView lay out its children.
        await(() -> cover.adapter.getItemCount() == 7);
        AppTestSupport.step();
        assertEquals("frames laid out in the strip", 7, cover.rv_edit_cover_list.getChildCount());
        assertTrue(cover.rv_edit_cover_list.getChildAt(6).getRight() <= cover.rv_edit_cover_list.getWidth());
        // each frame is the seventh of the strip that the adapter sets, so the seven span the seek bar over them
        for (int i = 0; i < 7; i++) {
            // Integer division sets the expected width, e.g. imgWidth 1000 gives 142 per frame.
            assertEquals("frame " + i + "'s width", cover.adapter.imgWidth / 7, cover.rv_edit_cover_list.getChildAt(i).getWidth());
        }
        // Integer division can leave the strip short of the bar by at most 6 pixels, e.g. 1000 − 7
        // × 142 = 6, so the gap must be under 7.
        assertTrue("the frames end under the seek bar's end", cover.sb_edit_cover_bar.getWidth() - cover.rv_edit_cover_list.getChildAt(6).getRight() < 7);
        AppTestSupport.back(cover);
        editor.viewBinding.etTitle.setText("周末的海边旅行");
        AppTestSupport.touch(editor.viewBinding.fmChooseTopic, "选择话题");
        EditTests.pickTopic(editor, "影像");
        // The toolbar's right text is the publish action; the work shows up in the store
        // asynchronously, which is why it is awaited below.
        AppTestSupport.touch(editor.findViewById(R.id.tv_toolbar_right_text));

        await(() -> !works(backend).isEmpty());
        JsonObject work = works(backend).get(0);
        assertEquals(uid, work.get("uid").getAsString());
        // The published work must carry type "4", the value the backend stores for this kind of
        // work.
        assertEquals("4", work.get("type").getAsString());
        assertEquals(topic.get("id").getAsString(), work.get("groupId").getAsString());

        WorkDetailVideoActivity detail = EditTests.open(EditTests.route("/home/WorkDetailVideoActivity")
                .withString("key_content_id", work.get("id").getAsString()));
        SuperPlayerView player = detail.viewBinding.superPlayerView;
        // The URI is checked only once the player reports PLAYSTATE_PLAYING, so the VideoView has
        // been given its source.
        await(() -> player.getPlayState() == SuperPlayerView.PLAYSTATE_PLAYING);
        String fileId = work.getAsJsonObject("video").get("fileID").getAsString();
        // The work stores the video id under "fileID", while the videos table uses "fileid"; the
        // uploaded record is matched across the two keys.
        JsonObject uploaded = backend.store.find("videos", v -> fileId.equals(v.get("fileid").getAsString())).get(0);
        // The player's first child is cast to VideoView so Robolectric's shadow can show which URI
        // it was given.
        assertEquals(uploaded.get("url").getAsString(), shadowOf((VideoView) player.getChildAt(0)).getVideoURIString());
    }

    /** The keyboard's done key on the typed title leaves the editor open with the title as typed. */
    @Test
    public void theKeyboardsDoneKeyOnTheTitleKeepsTheEditor() {
        Backend backend = AppTestSupport.backend();
        EditTests.freshUploads();
        EditTests.signUp(backend);
        LocalMedia video = EditTests.picture("clip", Color.BLUE);
        // The picture's mime type is overridden so the editor receives it as a video without a
        // real video file.
        video.setMimeType("video/mp4");
        EditVideoWorkActivity editor = EditTests.open(EditTests.route("/edit/EditVideoWorkActivity")
                .withObject("key_edit_picture_list", new ArrayList<>(Collections.singletonList(video))));
        editor.viewBinding.etTitle.setText("周末的海边旅行");
        editor.viewBinding.etTitle.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // step() runs any posted main-looper work, so a finish() triggered by the editor action
        // would already show in isFinishing().
        AppTestSupport.step();
        assertFalse(editor.isFinishing());
        assertEquals("周末的海边旅行", editor.viewBinding.etTitle.getText().toString());
    }

    /** A picture and a divider in the text go into the published html as themselves, with no product picked. */
    @Test
    public void aPictureAndADividerInTheTextKeepTheirOwnHtml() {
        Backend backend = AppTestSupport.backend();
        EditTests.freshUploads();
        EditTests.signUp(backend);
        LocalMedia video = EditTests.picture("clip", Color.BLUE);
        video.setMimeType("video/mp4");
        EditVideoWorkActivity editor = EditTests.open(EditTests.route("/edit/EditVideoWorkActivity")
                .withObject("key_edit_picture_list", new ArrayList<>(Collections.singletonList(video))));
        TextSpanData picture = new TextSpanData();
        picture.url = "<img src=\"uploads/sea.png\">";
        // The picture span carries raw img html in its url, which the expected content reproduces
        // unchanged.
        editor.viewBinding.etText.insertImage(picture, null);
        editor.viewBinding.etText.insertImageSpan("divider", Bitmap.createBitmap(40, 2, Bitmap.Config.ARGB_8888), new PlainSpanData(), null);
        // The divider span is built from a bitmap with empty span data, and getEditorContent turns
        // it into the contain-hr div.
        assertEquals("<img src=\"uploads/sea.png\"><div class=\"contain contain-hr\"></div>", editor.getEditorContent());
    }

    private static List<JsonObject> works(Backend backend) {
        // The has("title") check comes first, so stored works without a title are skipped instead
        // of failing on a null element.
        return backend.store.find("works", w -> w.has("title") && "周末的海边旅行".equals(w.get("title").getAsString()));
    }
}
