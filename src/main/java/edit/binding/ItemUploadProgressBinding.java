/*
 * Binds a ConstraintLayout item holding upload status, video cover and tag images, a progress bar
 * and two text views. It offers only bind, so the layout must be inflated elsewhere and its root
 * passed in. bind finds each child by id in field order, and throws a NullPointerException naming
 * the first id that matches no view.
 */
package edit.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

public final class ItemUploadProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names differ from their ids: this one comes from img_upload_status, videoCoverImage from
   * img_video_cover, videoTagImage from img_video_tag, uploadProgressBar from progress_upload,
   * editCoverText from tv_edit_cover and uploadProgressText from tv_upload_progress.
   */
  @NonNull
  public final ImageView uploadStatusImage;

  @NonNull
  public final ImageView videoCoverImage;

  @NonNull
  public final ImageView videoTagImage;

  @NonNull
  public final ProgressBar uploadProgressBar;

  @NonNull
  public final TextView editCoverText;

  @NonNull
  public final TextView uploadProgressText;

  public ItemUploadProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uploadStatusImage, @NonNull ImageView videoCoverImage,
      @NonNull ImageView videoTagImage, @NonNull ProgressBar uploadProgressBar,
      @NonNull TextView editCoverText, @NonNull TextView uploadProgressText) {
    this.rootView = rootView;
    this.uploadStatusImage = uploadStatusImage;
    this.videoCoverImage = videoCoverImage;
    this.videoTagImage = videoTagImage;
    this.uploadProgressBar = uploadProgressBar;
    this.editCoverText = editCoverText;
    this.uploadProgressText = uploadProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_upload_status;
      ImageView uploadStatusImage = (ImageView) rootView.findViewById(id);
      if (uploadStatusImage == null) {
        break missingId;
      }

      id = R.id.img_video_cover;
      ImageView videoCoverImage = (ImageView) rootView.findViewById(id);
      if (videoCoverImage == null) {
        break missingId;
      }

      id = R.id.img_video_tag;
      ImageView videoTagImage = (ImageView) rootView.findViewById(id);
      if (videoTagImage == null) {
        break missingId;
      }

      id = R.id.progress_upload;
      // The cast requires the progress_upload view to be a ProgressBar or a subclass; otherwise
      // ClassCastException escapes bind instead of the missing-id error.
      ProgressBar uploadProgressBar = (ProgressBar) rootView.findViewById(id);
      if (uploadProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_edit_cover;
      TextView editCoverText = (TextView) rootView.findViewById(id);
      if (editCoverText == null) {
        break missingId;
      }

      id = R.id.tv_upload_progress;
      TextView uploadProgressText = (TextView) rootView.findViewById(id);
      if (uploadProgressText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six children were found.
      return new ItemUploadProgressBinding((ConstraintLayout) rootView, uploadStatusImage,
          videoCoverImage, videoTagImage, uploadProgressBar, editCoverText, uploadProgressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
