/*
 * Holds typed references to the short video item layout: a cover image, a play button, a
 * SuperPlayerView and a RelativeLayout, with the root FrameLayout doubling as the video container.
 * inflate creates the layout unattached, attaches it only when asked, and passes the root to bind.
 * bind resolves each id or throws a NullPointerException naming the first absent one.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;
import com.norberex.player.libsuperplayer.SuperPlayerView;

public final class ShortVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final SuperPlayerView spvPlayView;

  /**
   * Same object as rootView, since bind supplies the root for both.
   */
  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final RelativeLayout videoRv;

  public ShortVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivVideoCover,
      @NonNull ImageView ivVideoPlay, @NonNull SuperPlayerView spvPlayView,
      @NonNull FrameLayout videoContainer, @NonNull RelativeLayout videoRv) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.spvPlayView = spvPlayView;
    this.videoContainer = videoContainer;
    this.videoRv = videoRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.home_item_dynamic_detail_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortVideoBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_video_cover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.spv_play_view;
      SuperPlayerView spvPlayView = rootView.findViewById(id);
      if (spvPlayView == null) {
        break missingId;
      }

      // No lookup: the root fills this slot, so the cast throws ClassCastException unless the
      // bound view is a FrameLayout; id keeps its spv_play_view value since no break follows.
      FrameLayout videoContainer = (FrameLayout) rootView;

      id = R.id.video_rv;
      RelativeLayout videoRv = rootView.findViewById(id);
      if (videoRv == null) {
        break missingId;
      }

      return new ShortVideoBinding((FrameLayout) rootView, ivVideoCover, ivVideoPlay, spvPlayView,
          videoContainer, videoRv);
    }
    // Only a break reaches here; if video_rv alone were missing, id would still hold R.id.video_rv
    // and the message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
