/*
 * Holds typed references into an already inflated layout whose root is a NestedScrollView with one
 * text view inside it. The class has no inflate method, so callers inflate the layout elsewhere
 * and pass its root to bind. bind checks for the text view and either builds the holder or throws
 * an error naming the missing id.
 */
package app.shop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norberex.shop.R;

public final class GuideScrollBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvGuide;

  public GuideScrollBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideScrollBinding bind(@NonNull View rootView) {
    // id keeps the lookup that failed, so the error names the missing view.
    int id;
    missingId: {
      // A root of another type fails here with a ClassCastException, before the lookup runs and
      // outside the missing-view message.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      return new GuideScrollBinding(scrollView, scrollView, tvGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
