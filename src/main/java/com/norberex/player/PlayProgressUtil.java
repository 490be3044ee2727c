package com.norberex.player;

import android.text.TextUtils;

import com.norberex.basecore.util.SpUtils;

/**
 * 播放进度保存
 */
public final class PlayProgressUtil {
  public static final String KEY_VIDEO_PROGRESS = "KEY_VIDEO_PROGRESS_";
  public static final String KEY_VIDEO_DURATION = "KEY_VIDEO_DURATION_";

  /**
   * 获取某个视频 已经播放的时长
   *
   * @param videoId 视频id
   * @return 播放时长
   */
  public static long getVideoProgress(String videoId) {
    // An empty id has no stored key, so progress reads as 0.
    if (TextUtils.isEmpty(videoId)) {
      return 0;
    }
    // Key is the prefix plus the id, e.g. id "42" is stored under KEY_VIDEO_PROGRESS_42; unseen
    // ids default to 0.
    return SpUtils.getInstance().getLong(KEY_VIDEO_PROGRESS + videoId, 0);
  }

  /**
   * 设置 视频播放进度
   *
   * @param videoId  视频id
   * @param progress 播放时长
   */
  public static void setVideoProgress(String videoId, long progress) {
    // Empty ids are ignored so no entry is written under the bare prefix.
    if (TextUtils.isEmpty(videoId)) {
      return;
    }
    SpUtils.getInstance().put(KEY_VIDEO_PROGRESS + videoId, progress);
  }

  /**
   * 获取 某个视频的总时长
   *
   * @param videoId 视频id
   * @return 视频时长
   */
  public static long getVideoDuration(String videoId) {
    if (TextUtils.isEmpty(videoId)) {
      return 0;
    }
    return SpUtils.getInstance().getLong(KEY_VIDEO_DURATION + videoId, 0);
  }

  /**
   * 设置 视频总时长
   *
   * @param videoId  视频id
   * @param duration 视频时长
   */
  public static void setVideoDuration(String videoId, long duration) {
    if (TextUtils.isEmpty(videoId)) {
      return;
    }
    SpUtils.getInstance().put(KEY_VIDEO_DURATION + videoId, duration);
  }

  /**
   * 移除 某个视频的 播放进度 和总时长
   *
   * @param videoId 视频id
   */
  public static void remove(String videoId) {
    // Clears both the progress and duration entries for the id; an empty id is a no-op.
    if (TextUtils.isEmpty(videoId)) {
      return;
    }
    SpUtils.getInstance().remove(KEY_VIDEO_PROGRESS + videoId);
    SpUtils.getInstance().remove(KEY_VIDEO_DURATION + videoId);
  }

  /**
   * 视频播放监听
   */
  public static final IOnVideoProgressUpdate onVideoProgressUpdate = new IOnVideoProgressUpdate() {
    // Stores watch time and maximum time as a pair on every update, so the two entries stay in
    // step for the same video.
    @Override public void progressUpdate(String videoId, long watchTime, long videoMaxTime) {
      setVideoProgress(videoId, watchTime);
      setVideoDuration(videoId, videoMaxTime);
    }
  };
}
