/*
 * Wraps the circle_activity_trial_flow layout, whose root FrameLayout is exposed twice, as
 * rootView and as container. bind looks up no children; it only null-checks and casts the root.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.circle.R;

public final class TrialFlowActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  public TrialFlowActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialFlowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialFlowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_activity_trial_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialFlowActivityBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no findViewById call runs to fail first; a null root
    // throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, so both fields refer to the same FrameLayout; a root of
    // another type throws ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new TrialFlowActivityBinding((FrameLayout) rootView, container);
  }
}
