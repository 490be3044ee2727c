package app.my.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the bottom strip of the review, test and topic posters (an included layout whose views the posters don't look up).
 */
public final class PosterBottomBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public PosterBottomBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PosterBottomBinding(rootView);
  }
}
