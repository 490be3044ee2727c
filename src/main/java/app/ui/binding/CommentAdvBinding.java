/*
 * Holds typed references to a constraint-layout root plus one image view and one text view found
 * under it. The static bind looks the two children up by id in a fixed order and throws when one
 * is absent. The root is stored twice, as rootView and as root, and both hold the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class CommentAdvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView advClose;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCommentAdv;

  public CommentAdvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView advClose,
      @NonNull ConstraintLayout root, @NonNull TextView tvCommentAdv) {
    this.rootView = rootView;
    this.advClose = advClose;
    this.root = root;
    this.tvCommentAdv = tvCommentAdv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentAdvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_adv_close;
      ImageView advClose = rootView.findViewById(id);
      if (advClose == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, before the
      // text view is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_comment_adv;
      TextView tvCommentAdv = rootView.findViewById(id);
      if (tvCommentAdv == null) {
        break missingId;
      }

      return new CommentAdvBinding((ConstraintLayout) rootView, advClose, root, tvCommentAdv);
    }
    // If the image view exists but the text view does not, id still holds tv_comment_adv's value,
    // so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
