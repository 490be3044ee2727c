/*
 * Binds the two-option dialog layout to typed references for its FrameLayout root, a left and a
 * right button and two text views. inflate builds the tree and passes its root to bind, which
 * finds children by id in the order left, right, content, tip; the first one not found stops the
 * lookup and becomes the message of a NullPointerException.
 */
package app.binding.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.basecore.R;

public final class DialogTwoOptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tipText;

  public DialogTwoOptionBinding(@NonNull FrameLayout rootView, @NonNull Button leftButton,
      @NonNull Button rightButton, @NonNull TextView contentText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.contentText = contentText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, since inflating attached would return the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.dialog_two_option, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoOptionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.btn_two_option_left;
      Button leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.btn_two_option_right;
      Button rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.tv_two_option_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_two_option_tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the view passed to bind is not a FrameLayout.
      return new DialogTwoOptionBinding((FrameLayout) rootView, leftButton, rightButton,
          contentText, tipText);
    }
    // Turns the failing numeric id into its resource name for the message; if, say, the right
    // button is missing, the content and tip lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
