/*
 * Typed view holder for a manager list layout made of a frame container and a tab strip. Both
 * inflate overloads end in bind, which finds the frame and then the TabLayout by id, and raises a
 * NullPointerException with the resource name of whichever is missing first.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.norberex.circle.R;

public final class ManagerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout titleTabs;

  public ManagerListBinding(@NonNull LinearLayout root, @NonNull FrameLayout container,
      @NonNull TabLayout titleTabs) {
    this.root = root;
    this.container = container;
    this.titleTabs = titleTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; with attachToParent true the root is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.circle_fragment_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run in this order, so if both views are absent the error names fl, not tb_title.
    missingId: {
      id = R.id.fl;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TabLayout titleTabs = (TabLayout) rootView.findViewById(id);
      if (titleTabs == null) {
        break missingId;
      }

      // Root cast happens only after both children are found; the layout's top element must be a
      // LinearLayout.
      return new ManagerListBinding((LinearLayout) rootView, container, titleTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
