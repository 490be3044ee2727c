/*
 * Gives typed access to a sort header layout with a frame for flowing content and two text labels.
 * Callers either inflate the layout through one of two inflate overloads or bind an existing root;
 * both paths end in bind, which checks the three child ids in order and throws a
 * NullPointerException naming the first missing one.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.circle.R;

public final class HeaderSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout flowContent;

  @NonNull
  public final TextView activeHot;

  @NonNull
  public final TextView sortType;

  public HeaderSortBinding(@NonNull LinearLayout root, @NonNull FrameLayout flowContent,
      @NonNull TextView activeHot, @NonNull TextView sortType) {
    this.root = root;
    this.flowContent = flowContent;
    this.activeHot = activeHot;
    this.sortType = sortType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root carries no parent-derived layout params until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_fragment_header_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSortBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Each view is cast to its widget type as soon as it is found; a view of another type under
    // one of these ids fails with ClassCastException, not the missing-view message.
    missingId: {
      id = R.id.fl_flow_content;
      FrameLayout flowContent = (FrameLayout) rootView.findViewById(id);
      if (flowContent == null) {
        break missingId;
      }

      id = R.id.tv_active_hot;
      TextView activeHot = (TextView) rootView.findViewById(id);
      if (activeHot == null) {
        break missingId;
      }

      id = R.id.tv_sort_type;
      TextView sortType = (TextView) rootView.findViewById(id);
      if (sortType == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a layout whose top element is not a
      // LinearLayout fails at this last step.
      return new HeaderSortBinding((LinearLayout) rootView, flowContent, activeHot, sortType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
