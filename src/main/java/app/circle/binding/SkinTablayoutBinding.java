/*
 * Wraps a view that is itself a SkinTablayout, with no child lookups, and exposes that same object
 * as both rootView and tablayout.
 */
package app.circle.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.skin.SkinTablayout;

public final class SkinTablayoutBinding implements ViewBinding {
  @NonNull
  public final SkinTablayout rootView;

  @NonNull
  public final SkinTablayout tablayout;

  public SkinTablayoutBinding(@NonNull SkinTablayout rootView, @NonNull SkinTablayout tablayout) {
    this.rootView = rootView;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public SkinTablayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinTablayoutBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException named after the parameter; a non-null view of
    // another type instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SkinTablayout tablayout = (SkinTablayout) rootView;

    return new SkinTablayoutBinding((SkinTablayout) rootView, tablayout);
  }
}
