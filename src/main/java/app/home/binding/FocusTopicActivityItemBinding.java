/*
 * Holds typed references to the views of the home_item_focus_list_topic_activity layout: a
 * constraint root, a Barrier, one image and six text views. inflate builds the layout against its
 * parent and passes the root to bind. bind walks nine ids in a fixed order, stops at the first
 * absent one and throws with its resource name. The constructor runs only when every lookup has
 * succeeded.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norberex.home.R;

import androidx.viewbinding.ViewBinding;

public final class FocusTopicActivityItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A Barrier is a ConstraintLayout helper, yet bind requires it by id like any visible child.
   * Removing it from the layout makes binding throw.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView counts;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView group;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView type;

  public FocusTopicActivityItemBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier bottomBarrier, @NonNull ImageView picture, @NonNull TextView button,
      @NonNull TextView content, @NonNull TextView counts, @NonNull TextView desc,
      @NonNull TextView group, @NonNull TextView status, @NonNull TextView type) {
    this.root = root;
    this.bottomBarrier = bottomBarrier;
    this.picture = picture;
    this.button = button;
    this.content = content;
    this.counts = counts;
    this.desc = desc;
    this.group = group;
    this.status = status;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FocusTopicActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root; when attaching is requested,
    // the next line does it with addView.
    View root = inflater.inflate(R.layout.home_item_focus_list_topic_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusTopicActivityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run top to bottom. With both tv_topic_activity_desc and tv_topic_activity_type
    // absent, the chain breaks at desc, so the message names only desc.
    missingId: {
      id = R.id.b_topic_activity_bottom;
      Barrier bottomBarrier = rootView.findViewById(id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.iv_topic_activity_pic;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_topic_activity_btn;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_topic_activity_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_topic_activity_counts;
      TextView counts = rootView.findViewById(id);
      if (counts == null) {
        break missingId;
      }

      id = R.id.tv_topic_activity_desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_topic_activity_group;
      TextView group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.tv_topic_activity_status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_topic_activity_type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root type throws ClassCastException
      // here, even though every child was found.
      return new FocusTopicActivityItemBinding((ConstraintLayout) rootView, bottomBarrier, picture,
          button, content, counts, desc, group, status, type);
    }
    // The resource name lookup uses the id left by the failed step, giving a readable
    // package:id/name string rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
