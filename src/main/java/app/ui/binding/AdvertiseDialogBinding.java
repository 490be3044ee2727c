/*
 * Binds the layout_advertise_dialog layout, a LinearLayout root holding two ImageViews found by
 * ID. inflate builds the tree and passes its root to bind, which checks both views before it
 * constructs the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class AdvertiseDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdvertiseCover;

  @NonNull
  public final ImageView imgClose;

  public AdvertiseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAdvertiseCover, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.imgAdvertiseCover = imgAdvertiseCover;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertiseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertiseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_advertise_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertiseDialogBinding bind(@NonNull View rootView) {
    // A missing required view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is reassigned before each one, so a break leaves id
      // at the first missing view. For example, with img_advertise_cover present and img_close
      // absent, id holds R.id.img_close and the message names img_close.
      id = R.id.img_advertise_cover;
      ImageView imgAdvertiseCover = rootView.findViewById(id);
      if (imgAdvertiseCover == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      return new AdvertiseDialogBinding((LinearLayout) rootView, imgAdvertiseCover, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
