/*
 * View binding for a layout whose FrameLayout root holds a FrameLayout with id fragment_container.
 * inflate builds the tree and hands it to bind, which looks up the container and fails fast with
 * the missing id's resource name.
 */
package app.modules.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.norberex.review.R;

/**
 * View binding for the product picker of a heng ping activity: one fragment container.
 */
public final class ActivityHengPingProductBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivityHengPingProductBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHengPingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHengPingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while inflating with attach set to false still applies its layout params,
    // and the layout's own root is returned rather than the parent.
    View root = inflater.inflate(R.layout.activity_heng_ping_product, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHengPingProductBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to one shared error path that reports its
    // id.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout.
      return new ActivityHengPingProductBinding((FrameLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
