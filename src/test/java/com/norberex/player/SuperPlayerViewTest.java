/*
 * Exercises SuperPlayerManager and SuperPlayerView against a store row that links a file id to a
 * video URL. setUp places a new SuperPlayerView as the content of a plain activity, and tearDown
 * releases the manager after each test so no player carries over. One test plays, pauses and
 * resumes a known file and checks both the view's play state and the shadowed VideoView's state.
 * The other starts an unknown file and expects a retry toast and no video URI.
 */
package com.norberex.player;

import static com.norberex.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.player.libsuperplayer.SuperPlayerView;
import com.norberex.player.player.superplayer.VideoModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import backend.Backend;

/**
 * A post's video, given by its file in the video cloud, is played by SuperPlayerView through
 * SuperPlayerManager, as the feeds and detail screens start it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SuperPlayerViewTest {

    /**
     * Replaced in setUp before each test.
     */
    private Backend backend;
    private SuperPlayerView view;

    @Before
    public void setUp() {
        backend = AppTestSupport.backend();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new SuperPlayerView(activity);
        activity.setContentView(view);
    }

    /**
     * The manager is reached through static calls, so releasing it here keeps one test's player
     * out of the next.
     */
    @After
    public void tearDown() {
        SuperPlayerManager.release(false);
    }

    @Test
    public void playsPausesAndResumesTheVideoOfAFile() {
        JsonObject video = new JsonObject();
        video.addProperty("fileid", "5285890781");
        video.addProperty("url", "http://127.0.0.1/v/5285890781.mp4");
        // The fileid must match the model's fileid for the store to resolve the URL.
        backend.store.insert("videos", video);
        VideoModel model = model("5285890781");

        SuperPlayerManager.start(view, model, false);
        await(() -> view.getPlayState() == SuperPlayerView.PLAYSTATE_PLAYING);

        // The view's first child is expected to be the VideoView that the URL is handed to.
        ShadowVideoView player = shadowOf((VideoView) view.getChildAt(0));
        assertEquals("http://127.0.0.1/v/5285890781.mp4", player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        SuperPlayerManager.pause(false);
        assertEquals(SuperPlayerView.PLAYSTATE_PAUSE, view.getPlayState());
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());

        // Resumed with the same view and model that started playback.
        SuperPlayerManager.resume(view, model);
        assertEquals(SuperPlayerView.PLAYSTATE_PLAYING, view.getPlayState());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
    }

    @Test
    public void aFileTheCloudDoesNotKnowPlaysNothing() {
        // No videos row has fileid 404, so the lookup finds no URL.
        SuperPlayerManager.start(view, model("404"), false);
        await(() -> ShadowToast.showedCustomToast("网络不给力，点击重试", android.R.id.message));

        assertTrue(view.getPlayState() != SuperPlayerView.PLAYSTATE_PLAYING);
        // A null URI shows that no video was ever handed to the VideoView.
        assertNull(shadowOf((VideoView) view.getChildAt(0)).getVideoURIString());
    }

    /** The play parameters a post's video carries, as the screens copy them from RespPlayOption. */
    private static VideoModel model(String fileId) {
        // Both tests share these fixed fields; only fileid changes.
        VideoModel model = new VideoModel();
        model.appid = 1252463788;
        model.fileid = fileId;
        model.sign = "b7f1c8e2";
        model.t = "6a1b2c3d";
        model.us = "72d4cd1101";
        model.exper = 0;
        return model;
    }
}
