/*
 * Gives typed access to the my_activity_scan_result layout: a NestedScrollView root with two text
 * views and an image. inflate builds the tree and delegates to bind. bind finds the three children
 * in field order and throws with the first absent id, or returns them in a new holder.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class ScanResultBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView editInfo;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView tipText;

  /**
   * Assigns only; null checks for these views happen in bind.
   */
  public ScanResultBinding(@NonNull NestedScrollView rootView, @NonNull TextView editInfo,
      @NonNull ImageView statusImg, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.editInfo = editInfo;
    this.statusImg = statusImg;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params without attaching, then adds the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanResultBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // If edit_info is absent, status_img and tip_text are never looked up, so the message reports
    // edit_info alone.
    missingId: {
      TextView editInfo = rootView.findViewById(R.id.edit_info);
      if (editInfo == null) {
        id = R.id.edit_info;
        break missingId;
      }
      ImageView statusImg = rootView.findViewById(R.id.status_img);
      if (statusImg == null) {
        id = R.id.status_img;
        break missingId;
      }
      TextView tipText = rootView.findViewById(R.id.tip_text);
      if (tipText == null) {
        id = R.id.tip_text;
        break missingId;
      }
      // The root must be a NestedScrollView for this cast to succeed.
      return new ScanResultBinding((NestedScrollView) rootView, editInfo, statusImg, tipText);
    }
    // Turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
