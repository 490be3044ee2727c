/*
 * Binds the edit_activity_eidt_picture layout. inflate inflates it and hands the root to bind,
 * which looks up the Banner, an inner frame and three text views by id. bind fails with a
 * NullPointerException naming the first missing id. The root FrameLayout is stored twice, as
 * rootView and as flEditLayout.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.banner.Banner;
import com.norberex.edit.R;

public final class ActivityEditPictureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Banner bEditPicture;

  /**
   * Holds the child whose id is fl_edit_layout; the field flEditLayout holds the root instead, so
   * the two refer to different views.
   */
  @NonNull
  public final FrameLayout editLayout;

  /**
   * The same object as rootView, since bind passes the root for both constructor arguments.
   */
  @NonNull
  public final FrameLayout flEditLayout;

  @NonNull
  public final TextView tvPictureCrop;

  @NonNull
  public final TextView tvPictureFilter;

  @NonNull
  public final TextView tvPictureStamp;

  public ActivityEditPictureBinding(@NonNull FrameLayout rootView, @NonNull Banner bEditPicture,
      @NonNull FrameLayout editLayout, @NonNull FrameLayout flEditLayout,
      @NonNull TextView tvPictureCrop, @NonNull TextView tvPictureFilter,
      @NonNull TextView tvPictureStamp) {
    this.rootView = rootView;
    this.bEditPicture = bEditPicture;
    this.editLayout = editLayout;
    this.flEditLayout = flEditLayout;
    this.tvPictureCrop = tvPictureCrop;
    this.tvPictureFilter = tvPictureFilter;
    this.tvPictureStamp = tvPictureStamp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, then added manually below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_activity_eidt_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_edit_picture;
      Banner bEditPicture = (Banner) rootView.findViewById(id);
      if (bEditPicture == null) {
        break missingId;
      }

      id = R.id.fl_edit_layout;
      FrameLayout editLayout = (FrameLayout) rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      // The root view itself is bound as flEditLayout
      FrameLayout flEditLayout = (FrameLayout) rootView;

      // By this point the root has already been cast to FrameLayout. A root that is not a
      // FrameLayout therefore fails with ClassCastException before the text views below are
      // checked.
      id = R.id.tv_picture_crop;
      TextView tvPictureCrop = (TextView) rootView.findViewById(id);
      if (tvPictureCrop == null) {
        break missingId;
      }

      id = R.id.tv_picture_filter;
      TextView tvPictureFilter = (TextView) rootView.findViewById(id);
      if (tvPictureFilter == null) {
        break missingId;
      }

      id = R.id.tv_picture_stamp;
      TextView tvPictureStamp = (TextView) rootView.findViewById(id);
      if (tvPictureStamp == null) {
        break missingId;
      }

      return new ActivityEditPictureBinding(flEditLayout, bEditPicture, editLayout,
          flEditLayout, tvPictureCrop, tvPictureFilter, tvPictureStamp);
    }
    // Reached only through a break; id then holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
