/*
 * Gives typed access to a TextView, an ImageView and a second TextView inside the
 * my_activity_scan_result layout, whose root is a NestedScrollView. Both inflate methods build the
 * tree and then call bind. bind checks the three ids in order and either returns a fully populated
 * instance or throws, naming the first id it could not find.
 */
package com.norberex.my.databinding;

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

public final class MyActivityScanResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView editInfo;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView tipText;

  private MyActivityScanResultBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView editInfo, @NonNull ImageView statusImg, @NonNull TextView tipText) {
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
  public static MyActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView on the next line does it, so parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityScanResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Since id is reassigned before each search, a break leaves it holding the failing id. If
    // status_img is missing while edit_info exists, the message names status_img and tip_text is
    // never looked up.
    missingId: {
      id = R.id.edit_info;
      TextView editInfo = rootView.findViewById(id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = rootView.findViewById(id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException.
      return new MyActivityScanResultBinding((NestedScrollView) rootView, editInfo, statusImg,
          tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
