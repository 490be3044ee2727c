/*
 * Binds home_item_focus_list_dynamic_picture, whose root is itself a RecyclerView, so bind only
 * checks and casts the root and stores it in both fields.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

public final class FocusListDynamicPictureBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Same object as rootView, not a child found by id.
   */
  @NonNull
  public final RecyclerView recycler;

  public FocusListDynamicPictureBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusListDynamicPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the RecyclerView root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_focus_list_dynamic_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusListDynamicPictureBinding bind(@NonNull View rootView) {
    // No id lookups follow, so a null root is the only case given a message; a root of another
    // type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recycler = (RecyclerView) rootView;

    return new FocusListDynamicPictureBinding(recycler, recycler);
  }
}
