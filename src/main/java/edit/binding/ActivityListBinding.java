/*
 * Holds typed references to a list screen's root frame, its RecyclerView and its TextView, all
 * taken from a view that is already inflated. bind looks up each child by id in a fixed order and
 * either builds the holder or throws, naming the first id it could not find.
 */
package edit.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, under a second name.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rvActivityList;

  @NonNull
  public final TextView tvActivityText;

  public ActivityListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull RecyclerView rvActivityList, @NonNull TextView tvActivityText) {
    this.rootView = rootView;
    this.container = container;
    this.rvActivityList = rvActivityList;
    this.tvActivityText = tvActivityText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a FrameLayout fails with
      // ClassCastException first.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.rv_activity_list;
      RecyclerView rvActivityList = rootView.findViewById(id);
      if (rvActivityList == null) {
        break missingId;
      }

      id = R.id.tv_activity_text;
      TextView tvActivityText = rootView.findViewById(id);
      if (tvActivityText == null) {
        break missingId;
      }

      return new ActivityListBinding((FrameLayout) rootView, container, rvActivityList,
          tvActivityText);
    }
    // This line runs only after a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
