/*
 * Binds the my_activity_dynamic layout, whose RelativeLayout root holds one required FrameLayout,
 * my_dynamic. inflate builds the tree and calls bind, which throws a NullPointerException naming
 * that id if the frame is missing.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyActivityDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child reference held; nothing here adds content to this frame.
   */
  @NonNull
  public final FrameLayout myDynamic;

  private MyActivityDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout myDynamic) {
    this.rootView = rootView;
    this.myDynamic = myDynamic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation. When attachToParent is true, parent must be
   * non-null, because the root is added to it here.
   */
  @NonNull
  public static MyActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityDynamicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.my_dynamic;
      FrameLayout myDynamic = rootView.findViewById(id);
      if (myDynamic == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a RelativeLayout,
      // even though my_dynamic was found.
      return new MyActivityDynamicBinding((RelativeLayout) rootView, myDynamic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
