/*
 * Manages at most one playing SuperPlayerView and its VideoModel in static fields. A start call
 * may first check the auto-play preference and Wi-Fi, and then startPlay releases whatever was
 * playing, records the new view and model, and asks SuperVodListLoader2 to resolve the video. When
 * that lookup succeeds, playback begins only if the same view and model are still current.
 * Depending on the model, playback uses a txsuperplayer URL, a plain URL with optional quality
 * variants, or a file id with signing fields. Separately, music in other apps can be paused with a
 * media pause key, based on the mute cache and the music state read earlier.
 */
package com.norberex.player;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import app.context.AppContext;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.player.libsuperplayer.SuperPlayerModel;
import com.norberex.player.libsuperplayer.SuperPlayerVideoId;
import com.norberex.player.libsuperplayer.SuperPlayerVideoIdV2;
import com.norberex.player.libsuperplayer.SuperPlayerView;
import com.norberex.player.player.superplayer.SuperVodListLoader2;
import com.norberex.player.player.superplayer.VideoModel;

import app.core.base.cache.CacheManager;

import com.norberex.base.log.Logger;

import com.norberex.basecore.util.SpUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放管理器
 */
public final class SuperPlayerManager {
  // 设置
  public static final String PREFERENCES_KEY_AUTO_PLAY = "preferences_key_auto_play";

  /**
   * Holds the lookup most recently started by play; cancelCall disposes it each time playback is
   * released.
   */
  public static Disposable call;
  /**
   * Together with SUPER_PLAYER_VIEW_REF, defines the current pair that a finished lookup must
   * match before it plays.
   */
  public static VideoModel VIDEO_MODEL_REF = null;
  public static SuperPlayerView SUPER_PLAYER_VIEW_REF = null;
  /**
   * Read once when the class loads and again only by updateMusicState, so it can be stale by the
   * time continuePlayOrPauseMusic uses it.
   */
  public static boolean isMusicActive;
  /**
   * Starts true and turns false after the cellular toast is shown; a start on Wi-Fi sets it back
   * to true, so each stretch off Wi-Fi gives one toast.
   */
  public static boolean netToast;

  static {
    updateMusicState();
    netToast = true;
  }

  public static final Handler handler = new Handler();

  @Deprecated
  public static void pause() {
    if (getCurrentSuperPlayerView() != null) {
      getCurrentSuperPlayerView().onPause();
    }
  }

  @Deprecated
  public static void resume() {
    if (getCurrentSuperPlayerView() != null) {
      getCurrentSuperPlayerView().onResume();
    }
  }

  /**
   * @param target true 时继续播放音乐
   */
  public static void release(boolean target) {
    // The lookup is cancelled before the references are cleared, so a pending result is not
    // delivered for a view that is going away.
    cancelCall();
    VIDEO_MODEL_REF = null;
    releaseSuperPlayerView();
    if (target) {
      continuePlayMusic(true);
    }
  }

  public static void releaseSuperPlayerView() {
    if (getCurrentSuperPlayerView() != null) {
      getCurrentSuperPlayerView().release();
    }
    // Cleared even when no view was held, leaving no current view.
    SUPER_PLAYER_VIEW_REF = null;
  }

  public static void continuePlayMusic(boolean target) {
  }

  public static void start(SuperPlayerView superPlayerView, VideoModel videoModel,
      boolean preLoad) {
    start(superPlayerView, videoModel, preLoad, true);
  }

  /**
   * @param permission true 代表此次调用不做权限检测，直接播放
   * start 播放
   */
  public static void start(SuperPlayerView superPlayerView, VideoModel videoModel, boolean preLoad,
      boolean permission) {
    // Only a null view stops the call here; a null model still reaches play.
    if (superPlayerView == null) return;
    if (permission) {
      startPlay(superPlayerView, videoModel, preLoad);
    } else {
      // canPlay does not run this runnable, so playback happens only through its return value.
      boolean action = canPlay(() -> {
        startPlay(superPlayerView, videoModel, preLoad);
      });
      if (action) {
        startPlay(superPlayerView, videoModel, preLoad);
      }
    }
  }

  /**
   * @param permission true 代表此次调用不做权限检测，直接播放
   * @param isTip      不能直接播放时，为 true 且自动播放设置不为默认值时仍然播放
   * start 播放
   */
  public static void start(SuperPlayerView superPlayerView, VideoModel videoModel, boolean preLoad,
      boolean permission, boolean isTip) {
    if (superPlayerView == null) return;
    if (permission) {
      startPlay(superPlayerView, videoModel, preLoad);
    } else {
      boolean action = canPlay(() -> {
        startPlay(superPlayerView, videoModel, preLoad);
      });
      if (action) {
        startPlay(superPlayerView, videoModel, preLoad);
      } else {
        // canPlay returns false only for preference 2 off Wi-Fi or for a value outside 0–2, so the
        // stored value is non-zero whenever this line runs and isTip alone decides.
        if (isTip && SpUtils.getInstance().getInt(PREFERENCES_KEY_AUTO_PLAY, 0) != 0) {
          startPlay(superPlayerView, videoModel, preLoad);
        }
      }
    }
  }

  public static void startPlay(SuperPlayerView superPlayerView, VideoModel videoModel,
      boolean preLoad) {
    // Passing false releases the previous view and lookup without calling continuePlayMusic.
    release(false);
    VIDEO_MODEL_REF = videoModel;
    SUPER_PLAYER_VIEW_REF = superPlayerView;
    // The references are set before play so that its onSuccess identity check treats this pair as
    // current.
    SuperPlayerManager.play(superPlayerView, videoModel, preLoad);
    // Example: start on cellular shows the toast, a second cellular start shows nothing, and a
    // start on Wi-Fi re-arms it.
    if (NetworkUtils.isWifiConnected()) {
      netToast = true;
    } else {
      if (netToast) {
        ToastUtils.showLong("正在使用流量,可在设置中关闭自动播放");
        netToast = false;
      }
    }
  }

  public static void resume(SuperPlayerView superPlayerView, VideoModel videoModel) {
    if (videoModel == null || superPlayerView == null) return;
    // The same view is resumed in place; any other view gets a full restart with preLoad set to
    // false.
    if (getCurrentSuperPlayerView() == superPlayerView) {
      getCurrentSuperPlayerView().onResume();
      continuePlayOrPauseMusic();
    } else {
      startPlay(superPlayerView, videoModel, false);
    }
  }

  public static void continuePlayOrPauseMusic() {
    // With no cached value, the video is treated as muted.
    boolean isMute = true;//是否静音
    if (CacheManager.getInstance().get("preferences_key_mute") != null) {
      isMute =
          (boolean) CacheManager.getInstance().get("preferences_key_mute");
    }

    // The only case that skips the pause is muted video while music was active; for example, an
    // unmuted video pauses music even if none was recorded as active.
    if (!isMute || !isMusicActive) {
      pausePlayMusic();
    }
  }

  public static void stop() {
    if (getCurrentSuperPlayerView() != null) {
      getCurrentSuperPlayerView().stopPlay();
    }
  }

  /**
   * @param target true 时继续播放音乐
   */
  public static void pause(boolean target) {
    if (getCurrentSuperPlayerView() != null) {
      getCurrentSuperPlayerView().onPause();
    }
    if (target) {
      continuePlayMusic(true);
    }
  }

  public static SuperPlayerView getCurrentSuperPlayerView() {
    SuperPlayerView view = SUPER_PLAYER_VIEW_REF;
    return view == null ? null : view;
  }

  public static VideoModel getCurrentVideoModel() {
    VideoModel videoModel = VIDEO_MODEL_REF;
    return videoModel == null ? null : videoModel;
  }

  public static void cancelCall() {
    if (call != null) {
      call.dispose();
    }
  }

  public static void play(SuperPlayerView superPlayerView, VideoModel videoModel,
      boolean preLoad) {
    // The lookup runs asynchronously, and its handle replaces call so that a later release can
    // dispose it.
    call = SuperVodListLoader2.getInstance()
        .getVodByFileId(videoModel, new SuperVodListLoader2.OnVodInfoLoadListener() {
          @Override public void onSuccess(VideoModel model) {
            // The returned model must be the same instance as the current model; if a newer start
            // replaced the view or model, this view is released instead of played.
            if (superPlayerView == getCurrentSuperPlayerView() && model == getCurrentVideoModel()) {
              playVideoModel(superPlayerView, videoModel, preLoad);
            } else {
              superPlayerView.release();
            }
          }

          // On failure the references stay set, and only a toast is shown.
          @Override public void onFail(int errCode) {
            ToastUtils.showShort("网络不给力，点击重试");
          }
        });
  }

  public static void playVideoModel(SuperPlayerView superPlayerView, VideoModel videoModel,
      boolean preLoad) {
    if (superPlayerView == null || videoModel == null) {
      return;
    }
    SuperPlayerModel superPlayerModel = new SuperPlayerModel();
    superPlayerModel.appId = videoModel.appid;
    // A non-empty URL takes priority over fileid; if neither is set, the model carries only appId.
    if (!TextUtils.isEmpty(videoModel.videoURL)) {
      if (isSuperPlayerVideo(videoModel)) {
        playSuperPlayerVideo(superPlayerView, videoModel);
        return;
      } else {
        superPlayerModel.title = videoModel.title;
        superPlayerModel.url = videoModel.videoURL;
        superPlayerModel.multiURLs = new ArrayList<>();
        List<VideoModel.VideoPlayerURL> multiVideoURLs = videoModel.multiVideoURLs;
        if (multiVideoURLs != null) {
          for (VideoModel.VideoPlayerURL multiVideoURL : multiVideoURLs) {
            SuperPlayerModel.SuperPlayerURL superPlayerURL =
                new SuperPlayerModel.SuperPlayerURL(multiVideoURL.url, multiVideoURL.title);
            superPlayerModel.multiURLs.add(superPlayerURL);
          }
        }
      }
    } else if (!TextUtils.isEmpty(videoModel.fileid)) {
      // The appId is set again through the getter for the file-id path.
      superPlayerModel.appId = videoModel.getAppid();
      superPlayerModel.videoIdV2 = new SuperPlayerVideoIdV2();
      superPlayerModel.videoIdV2.fileId = videoModel.getFileid();
      superPlayerModel.videoIdV2.sign = videoModel.getSign();
      superPlayerModel.videoIdV2.timeout = videoModel.getT();
      superPlayerModel.videoIdV2.us = videoModel.getUs();
      superPlayerModel.videoIdV2.exper = videoModel.getExper();
    }
    // With preLoad, the progress is reset on the model before playWithModel gets it.
    if (preLoad) {
      superPlayerView.resetProgress(superPlayerModel);
    }
    superPlayerView.playWithModel(superPlayerModel);
  }

  public static boolean isSuperPlayerVideo(VideoModel videoModel) {
    // Reached only after videoURL was checked as non-empty.
    if (videoModel.videoURL.startsWith("txsuperplayer://play_vod")) {
      return true;
    }
    return false;
  }

  public static void playSuperPlayerVideo(SuperPlayerView superPlayerView,
      VideoModel videoModel) {
    SuperPlayerModel superPlayerModel = new SuperPlayerModel();
    String videoURL = videoModel.videoURL;
    String appId = getValueByName(videoURL, "appId");
    try {
      // A missing appId becomes 0; a non-numeric value throws, which is logged, and nothing plays.
      if (appId.equals("")) {
        appId = "0";
      }
      superPlayerModel.appId = Integer.parseInt(appId);
      SuperPlayerVideoId videoId = new SuperPlayerVideoId();
      videoId.fileId = getValueByName(videoURL, "fileId");
      videoId.pSign = getValueByName(videoURL, "psign");
      superPlayerModel.videoId = videoId;
      superPlayerView.playWithModel(superPlayerModel);
    } catch (Exception e) {
      Logger.e(e);
    }
  }

  public static String getValueByName(String url, String name) {
    String result = "";
    // With no "?", index is -1, so substring(0) splits the whole URL.
    int index = url.indexOf("?");
    String[] keyValue = url.substring(index + 1).split("&");
    for (String str : keyValue) {
      // The match is case-sensitive, the first matching pair wins, and a missing name leaves the
      // result empty.
      if (str.startsWith(name + "=")) {
        result = str.replace(name + "=", "");
        break;
      }
    }
    return result;
  }

  public static void updateMusicState() {
    isMusicActive =
        ((AudioManager) AppContext.getAppContext().getSystemService(Context.AUDIO_SERVICE)).isMusicActive();
  }

  public static void pausePlayMusic() {
    Context context = AppContext.getAppContext();
    // Sends a pause key-down and key-up to the audio service on behalf of other players.
    MediaUtil.sendMusicKeyEvent(context, KeyEvent.KEYCODE_MEDIA_PAUSE);
  }

  /**
   * true 如果可以直接播放
   * false 不可以
   *
   * @param runnable 未使用
   */
  public static boolean canPlay(@Nullable Runnable runnable) {
    // In case 0 off Wi-Fi, a toast is shown, 1 is stored and true is still returned, so later
    // calls fall into case 1; case 2 allows playback only on Wi-Fi, and any other value returns
    // false.
    int state = SpUtils.getInstance().getInt(PREFERENCES_KEY_AUTO_PLAY, 0);//默认0
    switch (state) {
      case 0:
        if (NetworkUtils.isWifiConnected()) {
          return true;
        } else {
          ToastUtils.showShort("正在使用流量");
          SpUtils.getInstance().put(PREFERENCES_KEY_AUTO_PLAY, 1);
        }
        return true;
      case 1:
        return true;
      case 2:
        if (NetworkUtils.isWifiConnected()) {
          return true;
        }
        break;
    }
    return false;
  }
}
