/*
 * Binds my_activity_like, whose root is also its only bound view. bind does no lookups; it casts
 * the root to FrameLayout, so getRoot and fmLike return the same object.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyActivityLikeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fmLike;

  private MyActivityLikeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fmLike) {
    this.rootView = rootView;
    this.fmLike = fmLike;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityLikeBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check bind would build a binding whose fields
    // are null. It throws NullPointerException with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fmLike is the root itself; a root that is not a FrameLayout throws ClassCastException here.
    FrameLayout fmLike = (FrameLayout) rootView;

    return new MyActivityLikeBinding((FrameLayout) rootView, fmLike);
  }
}
