/*
 * Holds typed references to one entry of the home_item_focus_list_works_live layout: a constraint
 * root, a frame, a cover image, an SVGA animation view and two text views. Only the three-argument
 * inflate is offered, so each caller must state its parent and whether to attach. bind looks up
 * the five ids in order and throws for the first missing one.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.norberex.home.R;

import androidx.viewbinding.ViewBinding;

public final class FocusLiveItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout liveLayout;

  @NonNull
  public final ImageView liveCover;

  @NonNull
  public final SVGAImageView statusAnim;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView status;

  public FocusLiveItemBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout liveLayout,
      @NonNull ImageView liveCover, @NonNull SVGAImageView statusAnim, @NonNull TextView content,
      @NonNull TextView status) {
    this.root = root;
    this.liveLayout = liveLayout;
    this.liveCover = liveCover;
    this.statusAnim = statusAnim;
    this.content = content;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FocusLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive layout params from it, while attachToRoot false keeps
    // the root detached unless attachToParent asks otherwise.
    View root = inflater.inflate(R.layout.home_item_focus_list_works_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusLiveItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order fixes which id is reported when several are missing. If both svga_status_living
    // and tv_live_status are absent, only svga_status_living is named.
    missingId: {
      id = R.id.fl_live_layout;
      FrameLayout liveLayout = rootView.findViewById(id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.iv_live_cover;
      ImageView liveCover = rootView.findViewById(id);
      if (liveCover == null) {
        break missingId;
      }

      id = R.id.svga_status_living;
      SVGAImageView statusAnim = rootView.findViewById(id);
      if (statusAnim == null) {
        break missingId;
      }

      id = R.id.tv_live_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The constructor is reached only after all five lookups succeed, so no field is null.
      return new FocusLiveItemBinding((ConstraintLayout) rootView, liveLayout, liveCover, statusAnim,
          content, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
