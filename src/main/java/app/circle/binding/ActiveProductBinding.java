/*
 * Binds a ConstraintLayout root and its four child views into final fields, so callers reach them
 * without repeated lookups. The static bind method casts the root, looks up each child by resource
 * ID in a fixed order, and then either builds the binding or throws an exception naming the first
 * child it could not find.
 */
package app.circle.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.circle.R;

public final class ActiveProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView activeName;

  @NonNull
  public final TextView activeTips;

  @NonNull
  public final TextView toJoin;

  @NonNull
  public final View viewLineTrial;

  public ActiveProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView activeName,
      @NonNull TextView activeTips, @NonNull TextView toJoin, @NonNull View viewLineTrial) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.activeName = activeName;
    this.activeTips = activeTips;
    this.toJoin = toJoin;
    this.viewLineTrial = viewLineTrial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error; rootLayout and rootView end up as
      // the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_product_active_name;
      TextView activeName = rootView.findViewById(id);
      if (activeName == null) {
        break missingId;
      }

      id = R.id.tv_product_active_tips;
      TextView activeTips = rootView.findViewById(id);
      if (activeTips == null) {
        break missingId;
      }

      id = R.id.tv_to_join;
      TextView toJoin = rootView.findViewById(id);
      if (toJoin == null) {
        break missingId;
      }

      id = R.id.view_line_trial;
      View viewLineTrial = rootView.findViewById(id);
      if (viewLineTrial == null) {
        break missingId;
      }

      return new ActiveProductBinding((ConstraintLayout) rootView, rootLayout, activeName,
          activeTips, toJoin, viewLineTrial);
    }
    // Reached only through a break, when id still holds the resource ID whose lookup returned
    // null; for example, if tv_to_join is absent, the message names that ID and not the later
    // view_line_trial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
