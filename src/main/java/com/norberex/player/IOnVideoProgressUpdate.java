package com.norberex.player;

/**
 * 视频播放进度 更新
 */
public interface IOnVideoProgressUpdate {
  /**
   * 更新播放中的视频的 播放进度
   *
   * @param videoId      视频 id
   * @param watchTime    已经播放了多长时间
   * @param videoMaxTime 视频的最大可播放时间
   */
  void progressUpdate(String videoId, long watchTime, long videoMaxTime);
}
