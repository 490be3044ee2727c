/*
 * Binds the one-option dialog layout to typed references for its FrameLayout root, one button and
 * two text views. Both inflate overloads build the view tree and hand it to bind, which looks up
 * each child by id in a fixed order and either returns the binding or throws for the first child
 * not found.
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

public final class DialogOneOptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button optionButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tipText;

  public DialogOneOptionBinding(@NonNull FrameLayout rootView, @NonNull Button optionButton,
      @NonNull TextView contentText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.optionButton = optionButton;
    this.contentText = contentText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_one_option, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneOptionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.btn_one_option_option;
      Button optionButton = rootView.findViewById(id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.tv_one_option_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_one_option_tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws.
      return new DialogOneOptionBinding((FrameLayout) rootView, optionButton, contentText, tipText);
    }
    // Only the id of the first missing child is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
