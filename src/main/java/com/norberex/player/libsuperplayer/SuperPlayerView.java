package com.norberex.player.libsuperplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.norberex.player.PlayProgressUtil;
import com.norberex.player.player.server.VideoDataMgr;
import com.norberex.player.player.superplayer.VideoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Plays a video with the platform's VideoView: the model's url (or the first of its urls), or the
 * file its video id names once the video cloud gives that file's url. Keeps the play state the
 * lists read (1 playing, 2 paused, 5 not started), the play mode (1 window, 2 full screen, 3
 * floating) and each video's watched time, and tells its callback of starts, mode changes and
 * gestures.
 */
public class SuperPlayerView extends FrameLayout {

    public static final int PLAYSTATE_PLAYING = 1;
    public static final int PLAYSTATE_PAUSE = 2;
    public static final int PLAYSTATE_END = 4;
    public static final int PLAYSTATE_IDLE = 5;

    public static final int PLAYMODE_WINDOW = 1;
    public static final int PLAYMODE_FULLSCREEN = 2;
    public static final int PLAYMODE_FLOAT = 3;

    private final PlayerVideoView videoView;
    private final GestureDetector gestureDetector;
    private OnSuperPlayerViewCallback callback;
    private Disposable loading;
    /** The key the watched time of the current video is kept under: its file id, else its url. */
    private String videoKey;
    private int playState = PLAYSTATE_IDLE;
    private int playMode = PLAYMODE_WINDOW;
    private int spvType;
    private boolean gestureEnabled = true;
    private boolean captureBtnShown;
    private boolean fullScreenLandscape;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new PlayerVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            long progress = PlayProgressUtil.getVideoProgress(videoKey);
            if (progress > 0 && progress < mp.getDuration()) {
                videoView.seekTo((int) progress);
            }
            if (callback != null && playState == PLAYSTATE_PLAYING) {
                callback.onStartPlay();
            }
        });
        videoView.setOnCompletionListener(mp -> {
            playState = PLAYSTATE_END;
            PlayProgressUtil.remove(videoKey);
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            playState = PLAYSTATE_END;
            return true;
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (callback != null) {
                    callback.onSingleTab();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (callback != null) {
                    callback.doubleClick();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (callback != null) {
                    callback.onScroll(e1, e2, distanceX, distanceY);
                }
                return true;
            }
        });
    }

    /**
     * Plays the model: its url, else its first url, else the file of videoIdV2 or videoId once the
     * video cloud has given that file's url.
     */
    public void playWithModel(SuperPlayerModel model) {
        cancelLoading();
        if (!TextUtils.isEmpty(model.url)) {
            play(model.url, model.url);
        } else if (model.multiURLs != null && !model.multiURLs.isEmpty()) {
            play(model.multiURLs.get(0).url, model.multiURLs.get(0).url);
        } else if (model.videoIdV2 != null || model.videoId != null) {
            VideoModel videoModel = new VideoModel();
            videoModel.appid = model.appId;
            if (model.videoIdV2 != null) {
                videoModel.fileid = model.videoIdV2.fileId;
                videoModel.sign = model.videoIdV2.sign;
                videoModel.t = model.videoIdV2.timeout;
                videoModel.us = model.videoIdV2.us;
                videoModel.exper = model.videoIdV2.exper;
            } else {
                videoModel.fileid = model.videoId.fileId;
                videoModel.sign = model.videoId.pSign;
            }
            loading = VideoDataMgr.getInstance().getVideoInfo(videoModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loaded -> play(loaded.videoURL, loaded.fileid), e -> playState = PLAYSTATE_END);
        }
    }

    private void play(String url, String key) {
        videoKey = key;
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        playState = PLAYSTATE_PLAYING;
    }

    public void onPause() {
        if (playState == PLAYSTATE_PLAYING) {
            videoView.pause();
            playState = PLAYSTATE_PAUSE;
            saveProgress();
        }
    }

    public void onResume() {
        if (playState == PLAYSTATE_PAUSE) {
            videoView.start();
            playState = PLAYSTATE_PLAYING;
        }
    }

    public void stopPlay() {
        saveProgress();
        cancelLoading();
        videoView.stopPlayback();
        playState = PLAYSTATE_END;
    }

    /**
     * Stops and lets go of the video; the view shows nothing until it is given another.
     */
    public void release() {
        saveProgress();
        cancelLoading();
        videoView.stopPlayback();
        playState = PLAYSTATE_IDLE;
    }

    public void resetPlayer() {
        release();
    }

    /**
     * Forgets the watched time of the model's video, so that it plays from its start.
     */
    public void resetProgress(SuperPlayerModel model) {
        if (model.videoIdV2 != null) {
            PlayProgressUtil.remove(model.videoIdV2.fileId);
        } else if (model.videoId != null) {
            PlayProgressUtil.remove(model.videoId.fileId);
        } else if (TextUtils.isEmpty(model.url) && model.multiURLs != null && !model.multiURLs.isEmpty()) {
            PlayProgressUtil.remove(model.multiURLs.get(0).url);
        } else {
            PlayProgressUtil.remove(model.url);
        }
    }

    private void saveProgress() {
        if (playState == PLAYSTATE_PLAYING || playState == PLAYSTATE_PAUSE) {
            PlayProgressUtil.onVideoProgressUpdate.progressUpdate(videoKey, videoView.getCurrentPosition(), videoView.getDuration());
        }
    }

    private void cancelLoading() {
        if (loading != null) {
            loading.dispose();
            loading = null;
        }
    }

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public int getPlayMode() {
        return playMode;
    }

    /**
     * Full screen turns the screen to landscape for a wide video; the window mode turns it back.
     * The callback hears of entering and leaving full screen, and of floating.
     */
    public void requestPlayMode(int mode) {
        if (mode == playMode) {
            return;
        }
        Activity activity = findActivity(getContext());
        if (mode == PLAYMODE_FULLSCREEN) {
            fullScreenLandscape = videoView.videoWidth > videoView.videoHeight;
            if (activity != null && fullScreenLandscape) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            playMode = mode;
            if (callback != null) {
                callback.onStartFullScreenPlay(fullScreenLandscape);
            }
        } else {
            boolean wasFullScreen = playMode == PLAYMODE_FULLSCREEN;
            if (wasFullScreen && activity != null && fullScreenLandscape) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            playMode = mode;
            if (callback != null && wasFullScreen) {
                callback.onStopFullScreenPlay(fullScreenLandscape);
            }
            if (callback != null && mode == PLAYMODE_FLOAT) {
                callback.onStartFloatWindowPlay();
            }
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Whether taps and drags on the video go to the callback.
     */
    public void setControllerGesture(boolean enabled) {
        this.gestureEnabled = enabled;
    }

    public void setCtlCaptureBtn(boolean shown) {
        this.captureBtnShown = shown;
    }

    public void setSpvType(int spvType) {
        this.spvType = spvType;
    }

    /**
     * true: the video keeps its own proportions inside the view; false: it fills the view.
     */
    public void setAdjust_resolution(boolean adjust) {
        videoView.adjustResolution = adjust;
        videoView.requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return gestureEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!gestureEnabled) {
            return super.onTouchEvent(event);
        }
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelLoading();
        super.onDetachedFromWindow();
    }

    /**
     * The VideoView the video is drawn in; it keeps the video's proportions unless told to fill.
     */
    static class PlayerVideoView extends VideoView {

        boolean adjustResolution = true;
        int videoWidth;
        int videoHeight;

        PlayerVideoView(Context context) {
            super(context);
        }

        @Override
        public void setOnPreparedListener(android.media.MediaPlayer.OnPreparedListener l) {
            super.setOnPreparedListener(l == null ? null : mp -> {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
                l.onPrepared(mp);
            });
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (adjustResolution) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
            }
        }
    }

    /**
     * What the player tells its host: playback started, full screen entered or left, floating
     * started, and the taps, double taps and drags on the video.
     */
    public interface OnSuperPlayerViewCallback {

        void onStartFullScreenPlay(boolean landscape);

        void onStopFullScreenPlay(boolean landscape);

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onStartPlay();

        void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        void onSingleTab();

        void doubleClick();

        void captureScreen();

        void onNavigation();

        void onReplay();

        default boolean onFullScreenBackBtnClick() {
            return false;
        }
    }
}
