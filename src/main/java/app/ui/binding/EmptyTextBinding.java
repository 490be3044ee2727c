/*
 * Binds an empty-state layout whose root is a NestedScrollView containing a single empty_tv text
 * view; callers inflate the layout and pass its root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class EmptyTextBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Set from the root view, so it is the same object as rootView.
   */
  @NonNull
  public final NestedScrollView emptyTextLayout;

  @NonNull
  public final TextView emptyTv;

  public EmptyTextBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView emptyTextLayout, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyTextLayout = emptyTextLayout;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      NestedScrollView emptyTextLayout = (NestedScrollView) rootView;

      id = R.id.empty_tv;
      TextView emptyTv = (TextView) rootView.findViewById(id);
      // empty_tv is the only id checked, so a failure here is the only way to reach the
      // missing-view exception.
      if (emptyTv == null) {
        break missingId;
      }

      return new EmptyTextBinding((NestedScrollView) rootView, emptyTextLayout, emptyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
