/*
 * Gives typed access to the single FrameLayout of the my_activity_user_homepage layout, whose root
 * is a ConstraintLayout. Both inflate methods call bind, which fails with an exception if the
 * frame cannot be found.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyActivityUserHomepageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout userHomeFl;

  private MyActivityUserHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout userHomeFl) {
    this.rootView = rootView;
    this.userHomeFl = userHomeFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityUserHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityUserHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.my_activity_user_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityUserHomepageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.user_home_fl;
      FrameLayout userHomeFl = rootView.findViewById(id);
      if (userHomeFl == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new MyActivityUserHomepageBinding((ConstraintLayout) rootView, userHomeFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
