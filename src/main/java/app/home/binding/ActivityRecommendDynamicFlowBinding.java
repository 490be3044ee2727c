/*
 * Binds the home_activity_recommend_dynamic_flow layout, whose root is a FrameLayout with no
 * required children, so bind only checks and casts the root.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

public final class ActivityRecommendDynamicFlowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Not a child view: bind stores the root here too, so parent and rootView are the same
   * FrameLayout, unrelated to the parent argument of inflate.
   */
  @NonNull
  public final FrameLayout parent;

  public ActivityRecommendDynamicFlowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout parent) {
    this.rootView = rootView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendDynamicFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendDynamicFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_recommend_dynamic_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendDynamicFlowBinding bind(@NonNull View rootView) {
    // With no id lookups in this bind, a null root is the only case reported by message, and the
    // message is just rootView; a root that is not a FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout parent = (FrameLayout) rootView;

    return new ActivityRecommendDynamicFlowBinding(parent, parent);
  }
}
