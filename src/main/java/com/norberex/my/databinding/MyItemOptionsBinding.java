/*
 * Wraps the LinearLayout root of the my_item_options layout together with its one TextIconLayout
 * child, so callers reach that child through a field instead of a lookup. Both inflate overloads
 * inflate the layout and hand the result to bind, which also accepts a view inflated elsewhere.
 * bind finds the child by id and throws if it is absent, so every returned binding holds a
 * non-null child.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.TextIconLayout;
import com.norberex.my.R;

public final class MyItemOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextIconLayout otherCountName;

  private MyItemOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextIconLayout otherCountName) {
    this.rootView = rootView;
    this.otherCountName = otherCountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here because attachment is always false; adding
    // happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.my_item_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.other_count_name;
      TextIconLayout otherCountName = rootView.findViewById(id);
      if (otherCountName == null) {
        break missingId;
      }

      return new MyItemOptionsBinding((LinearLayout) rootView, otherCountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
