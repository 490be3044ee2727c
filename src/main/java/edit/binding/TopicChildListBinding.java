/*
 * Wraps an already inflated list container whose root is a FrameLayout holding one RecyclerView.
 * bind casts the root, looks up the list by id, and either returns the holder or throws with the
 * missing id's resource name.
 */
package edit.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

public final class TopicChildListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, cast once in bind.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rvTopicChildList;

  public TopicChildListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull RecyclerView rvTopicChildList) {
    this.rootView = rootView;
    this.container = container;
    this.rvTopicChildList = rvTopicChildList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicChildListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException before the list is
      // looked up.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.rv_topic_child_list;
      RecyclerView rvTopicChildList = rootView.findViewById(id);
      if (rvTopicChildList == null) {
        break missingId;
      }

      return new TopicChildListBinding((FrameLayout) rootView, container, rvTopicChildList);
    }
    // This line runs only when the single lookup returned null, so id always names
    // rv_topic_child_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
