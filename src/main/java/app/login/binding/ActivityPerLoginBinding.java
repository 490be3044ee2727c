/*
 * Wraps the ConstraintLayout root of login_activity_per_login; no child views are bound by id, so
 * inflate and bind both end in a null check and a cast of that root.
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

public final class ActivityPerLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ActivityPerLoginBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView by hand means the returned binding's root
    // is always the inflated view, never parent.
    View root = inflater.inflate(R.layout.login_activity_per_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerLoginBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException labelled rootView, and a view that is
    // not a ConstraintLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityPerLoginBinding((ConstraintLayout) rootView);
  }
}
