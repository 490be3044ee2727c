/*
 * Plays a post's first video inline in a sized player view and handles the play overlay and
 * navigation. bindPictures reads the video options from the first picture and sizes the container
 * by orientation. It then starts playback through SuperPlayerManager with a VideoModel from
 * buildVideoModel. Tapping the play icon either resumes playback or pauses and routes to the
 * recommended-video screen. The player's navigation callback shows the icon and calls the
 * navigator set by MediaViewHolder.bind.
 */
package app.dynamic.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespPlayOption;
import com.norberex.home.R;
import com.norberex.player.SuperPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;
import com.norberex.player.player.superplayer.VideoModel;

import app.util.ScreenUtils;
import app.common.util.ListUtils;
import app.context.AppContext;
import app.home.binding.ShortVideoBinding;

import java.util.ArrayList;

public class VideoViewHolder extends MediaViewHolder<ShortVideoBinding> {
  
  public VideoViewHolder(@NonNull Activity activity, @NonNull ViewGroup parent) {
    super(activity, ShortVideoBinding.inflate(LayoutInflater.from(activity), parent, false));
  }

  /**
   * Static entry used from the click listener to build a fresh model from the same play options.
   */
  public static VideoModel createVideoModel(VideoViewHolder holder, RespPlayOption playOption) {
    return holder.buildVideoModel(playOption);
  }
  
  @Override
  public void bindPictures(ArrayList<RespPicture> pictures, View.OnClickListener onClickListener) {
    // With no pictures nothing is set up, so listeners from any earlier bind stay in place.
    if (!ListUtils.isNotEmpty(pictures)) {
      return;
    }
    // Only the first entry's video is used; any later entries are ignored.
    RespPlayOption playOption = pictures.get(0).getVideo();
    if (playOption != null) {
      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.videoRv.getLayoutParams();
      // Portrait or square video gets two-thirds of the width left after 32dp of margins, in a 3:4
      // box. Landscape video gets the full remaining width at 16:9. Example: on a 1080px screen
      // where dp_32 is 96px, 984px remain. Portrait is then 656 wide and 874 high, and landscape
      // is 984 wide and 553 high.
      if (playOption.getHeight() >= playOption.getWidth()){
        params.width = (int) ((ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_32)) * 2f / 3);
        params.height = (int) (params.width * 4f / 3);
      } else {
        params.width = ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_32);
        params.height = (int) (params.width * 9f / 16);
      }
    
      binding.videoRv.setLayoutParams(params);
      // Playback starts only when a play option exists; without one the container keeps its
      // current size and nothing starts.
      SuperPlayerManager.start(binding.spvPlayView, buildVideoModel(playOption), false);
    }

    // The icon starts hidden, and its visibility is what the click handler uses to tell whether
    // playback is paused.
    binding.ivVideoPlay.setVisibility(View.GONE);
    binding.ivVideoPlay.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        if (binding.ivVideoPlay.getVisibility() == View.VISIBLE) {
          binding.ivVideoPlay.setVisibility(View.GONE);
          // A hidden icon means playing, so a tap pauses and navigates away; a visible icon means
          // paused, so a tap hides it and resumes with a model rebuilt from the bind-time options.
          SuperPlayerManager.resume(binding.spvPlayView, createVideoModel(VideoViewHolder.this, playOption));
        } else {
          binding.ivVideoPlay.setVisibility(View.VISIBLE);
          SuperPlayerManager.pause();
          ARouter.getInstance().build("/home/RecommendVideoActivity").navigation();
         
        }
      }
    });

    binding.spvPlayView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {

      @Override
      public void onStartFullScreenPlay(boolean FullScreen) {

      }

      @Override
      public void onStopFullScreenPlay(boolean FullScreen) {

      }

      @Override
      public void onSingleTab() {

      }

      @Override
      public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

      }

      @Override
      public void onClickSmallReturnBtn() {
      }

      @Override
      public void onNavigation() {
        // Shows the icon so a later tap on it resumes playback. navigator comes from the latest
        // bind and must have been set through PictureAdapter.setNavigator before this fires.
        binding.ivVideoPlay.setVisibility(View.VISIBLE);
        navigator.navigation();
      }

      @Override
      public void doubleClick() {

      }

      @Override
      public void captureScreen() {

      }

      @Override
      public void onStartFloatWindowPlay() {

      }

      @Override
      public void onClickFloatCloseBtn() {

      }

      @Override
      public boolean onFullScreenBackBtnClick() {
        return false;
      }

      @Override
      public void onStartPlay() {

      }

      @Override
      public void onReplay() {

      }
      
    });

    // A null listener leaves any listener from an earlier bind on the container.
    if (onClickListener != null) {
      binding.videoContainer.setOnClickListener(onClickListener);
    }
  }
  
  /**
   * appid falls back to 0 when the app id string is empty. A non-numeric string makes
   * Integer.parseInt throw NumberFormatException. The other fields are copied as they are.
   */
  public final VideoModel buildVideoModel(RespPlayOption playOption) {
    VideoModel videoModel = new VideoModel();
    videoModel.appid = TextUtils.isEmpty(playOption.getAppID()) ? 0 : Integer.parseInt(playOption.getAppID());
    videoModel.fileid = playOption.getFileID();
    videoModel.sign = playOption.getSign();
    videoModel.exper = playOption.getExper();
    videoModel.t = playOption.getT();
    videoModel.us = playOption.getUs();
    return videoModel;
  }

}
