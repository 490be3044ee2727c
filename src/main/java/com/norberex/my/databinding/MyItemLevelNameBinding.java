/*
 * Wraps the my_item_level_name layout, a RelativeLayout root with two TextViews, giving callers
 * typed access to them. The inflate overloads build the tree and call bind, which checks both
 * children before constructing.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemLevelNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView, unlike the ImageView field of the same ID in MyItemLevelInfoBinding, so a
   * view of another type under R.id.level makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView level;

  @NonNull
  public final TextView score;

  private MyItemLevelNameBinding(@NonNull RelativeLayout rootView, @NonNull TextView level,
      @NonNull TextView score) {
    this.rootView = rootView;
    this.level = level;
    this.score = score;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemLevelNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemLevelNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_level_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemLevelNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null result the break reaches the throw with id still set; for example, a layout
    // lacking score yields a message naming the resource name of R.id.score.
    missingId: {
      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      return new MyItemLevelNameBinding((RelativeLayout) rootView, level, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
