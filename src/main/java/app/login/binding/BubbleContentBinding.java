/*
 * Wraps a view with a ConstraintLayout root holding one TextView under tv_bubble_content. There is
 * no inflate method, so callers build the view themselves and pass it to bind.
 */
package app.login.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.login.R;

public final class BubbleContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBubbleContent;

  public BubbleContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBubbleContent) {
    this.rootView = rootView;
    this.tvBubbleContent = tvBubbleContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, bind fails in one of two ways: this id is absent, which gives a
      // NullPointerException naming it, or the root is not a ConstraintLayout, which gives a
      // ClassCastException.
      id = R.id.tv_bubble_content;
      TextView tvBubbleContent = (TextView) rootView.findViewById(id);
      if (tvBubbleContent == null) {
        break missingId;
      }

      return new BubbleContentBinding((ConstraintLayout) rootView, tvBubbleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
