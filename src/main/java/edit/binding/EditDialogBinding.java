/*
 * Binds a dialog layout holding a close ImageButton, a commit TextView and a WarpLinearLayout
 * under a LinearLayout root. There is no inflate method, so the caller must pass an already
 * inflated view to bind, which checks the three children in order.
 */
package edit.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.WarpLinearLayout;
import com.norberex.edit.R;

public final class EditDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final WarpLinearLayout warpLayout;

  public EditDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeButton,
      @NonNull TextView commitButton, @NonNull WarpLinearLayout warpLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.commitButton = commitButton;
    this.warpLayout = warpLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching. If a search returns null, the break leaves id on
    // that resource and the message below names it. The first missing view, in the order close,
    // commit, warp, is the one reported.
    missingId: {
      id = R.id.m_close_btn;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.m_commit_btn;
      TextView commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.m_warp_layout;
      WarpLinearLayout warpLayout = rootView.findViewById(id);
      if (warpLayout == null) {
        break missingId;
      }

      return new EditDialogBinding((LinearLayout) rootView, closeButton, commitButton, warpLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
