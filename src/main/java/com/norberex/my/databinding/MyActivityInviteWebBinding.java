/*
 * Binds my_activity_invite_web, a FrameLayout root holding an ImageView and a WVJBWebView. inflate
 * builds the tree and hands it to bind, which finds both views by ID before constructing the
 * binding.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.jsbridge.WVJBWebView;
import com.norberex.my.R;

public final class MyActivityInviteWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWebViewBack;

  @NonNull
  public final WVJBWebView wvWebViewLayout;

  /**
   * Private; only bind calls it, after both lookups return non-null.
   */
  private MyActivityInviteWebBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWebViewBack,
      @NonNull WVJBWebView wvWebViewLayout) {
    this.rootView = rootView;
    this.ivWebViewBack = ivWebViewBack;
    this.wvWebViewLayout = wvWebViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityInviteWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityInviteWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity_invite_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityInviteWebBinding bind(@NonNull View rootView) {
    int id;
    // There are two lookups, and the image comes first. If both views are missing, only
    // iv_web_view_back is reported, because the block is left at the first null.
    missingId: {
      id = R.id.iv_web_view_back;
      ImageView ivWebViewBack = rootView.findViewById(id);
      if (ivWebViewBack == null) {
        break missingId;
      }

      id = R.id.wv_web_view_layout;
      // The WVJBWebView type is checked only at this assignment; another view type under this ID
      // throws ClassCastException.
      WVJBWebView wvWebViewLayout = rootView.findViewById(id);
      if (wvWebViewLayout == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or the cast throws.
      return new MyActivityInviteWebBinding((FrameLayout) rootView, ivWebViewBack, wvWebViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
