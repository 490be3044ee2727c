/*
 * Wraps the my_item_tab_product layout, whose root is a single TextView exposed both as the root
 * and as tvTabIndexTitle. Binding takes no id lookups; bind only checks for null and casts.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemTabProductBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTabIndexTitle;

  private MyItemTabProductBinding(@NonNull TextView rootView,
      @NonNull TextView tvTabIndexTitle) {
    this.rootView = rootView;
    this.tvTabIndexTitle = tvTabIndexTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemTabProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemTabProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_tab_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemTabProductBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure reported by message; a
    // non-TextView root instead throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTabIndexTitle = (TextView) rootView;
    return new MyItemTabProductBinding((TextView) rootView, tvTabIndexTitle);
  }
}
