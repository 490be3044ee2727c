/*
 * Wraps the root ConstraintLayout of the login_activity_open_click layout; no child views are
 * bound by id, so root is the only field, and inflate just builds the tree and hands it to bind.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.login.R;

public final class ActivityOpenClickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ActivityOpenClickBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOpenClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent, when given, only supplies layout
    // parameters; the view is added to parent here only if attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity_open_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenClickBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new ActivityOpenClickBinding((ConstraintLayout) rootView);
  }
}
