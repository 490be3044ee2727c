/*
 * Gives typed access to the single RecyclerView in the my_activity_other_account layout, whose
 * root is a LinearLayout. Both inflate methods end in bind, which checks that the list view exists
 * before building the binding.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyActivityOtherAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView otherCountRv;

  private MyActivityOtherAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView otherCountRv) {
    this.rootView = rootView;
    this.otherCountRv = otherCountRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityOtherAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityOtherAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the add is done by hand below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity_other_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityOtherAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.other_count_rv;
      RecyclerView otherCountRv = rootView.findViewById(id);
      if (otherCountRv == null) {
        break missingId;
      }

      // Passing a root that is not a LinearLayout makes this cast throw ClassCastException.
      return new MyActivityOtherAccountBinding((LinearLayout) rootView, otherCountRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
