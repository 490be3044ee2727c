/*
 * Wraps the my_item_get_name layout, a RelativeLayout root with three TextViews, so code can read
 * or set them through fields. Every entry point ends in bind, which resolves the children by ID
 * and throws if any is missing.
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

public final class MyItemGetNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView level;

  /**
   * Bound from R.id.max, an app-wide ID constant that MyItemGetThingBinding also uses; the lookup
   * only searches this root's own tree.
   */
  @NonNull
  public final TextView max;

  @NonNull
  public final TextView score;

  private MyItemGetNameBinding(@NonNull RelativeLayout rootView, @NonNull TextView level,
      @NonNull TextView max, @NonNull TextView score) {
    this.rootView = rootView;
    this.level = level;
    this.max = max;
    this.score = score;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemGetNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemGetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the inflater is always given false
    // and addView is called on parent directly.
    View root = inflater.inflate(R.layout.my_item_get_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemGetNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks level, then max, then score; the first null stops the search and id names it in the
    // thrown message.
    missingId: {
      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = rootView.findViewById(id);
      if (max == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      return new MyItemGetNameBinding((RelativeLayout) rootView, level, max, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
