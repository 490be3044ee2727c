/*
 * Wraps the account-security layout, whose root is a LinearLayout, and exposes five TextIconLayout
 * rows as non-null fields. Inflate builds the tree and delegates to bind. Bind resolves the ids
 * one after another and builds the binding only once all five are found; otherwise it throws,
 * naming the first missing id. The object does not change after construction.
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

/**
 * Every public field is final and set once from bind, so a field read from an existing binding is
 * never null.
 */
public final class MyActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextIconLayout tilAccountSecurityLogout;

  @NonNull
  public final TextIconLayout tilAccountSecurityPhone;

  @NonNull
  public final TextIconLayout tilAccountSecurityQq;

  @NonNull
  public final TextIconLayout tilAccountSecurityWeibo;

  @NonNull
  public final TextIconLayout tilAccountSecurityWeixin;

  /**
   * The argument order must match the call in bind. All five parameters share one type, so a swap
   * would still compile but would bind rows to the wrong fields.
   */
  private MyActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull TextIconLayout tilAccountSecurityLogout, @NonNull TextIconLayout tilAccountSecurityPhone,
      @NonNull TextIconLayout tilAccountSecurityQq, @NonNull TextIconLayout tilAccountSecurityWeibo,
      @NonNull TextIconLayout tilAccountSecurityWeixin) {
    this.rootView = rootView;
    this.tilAccountSecurityLogout = tilAccountSecurityLogout;
    this.tilAccountSecurityPhone = tilAccountSecurityPhone;
    this.tilAccountSecurityQq = tilAccountSecurityQq;
    this.tilAccountSecurityWeibo = tilAccountSecurityWeibo;
    this.tilAccountSecurityWeixin = tilAccountSecurityWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Inflating with false and adding the view afterwards lets
    // the parent supply layout params while this method decides whether to attach.
    View root = inflater.inflate(R.layout.my_activity_account_security, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in this fixed order. When several ids are absent, the error reports the
      // first one in the sequence, here the logout row.
      id = R.id.til_account_security_logout;
      TextIconLayout tilAccountSecurityLogout = rootView.findViewById(id);
      if (tilAccountSecurityLogout == null) {
        break missingId;
      }

      id = R.id.til_account_security_phone;
      TextIconLayout tilAccountSecurityPhone = rootView.findViewById(id);
      if (tilAccountSecurityPhone == null) {
        break missingId;
      }

      id = R.id.til_account_security_qq;
      TextIconLayout tilAccountSecurityQq = rootView.findViewById(id);
      if (tilAccountSecurityQq == null) {
        break missingId;
      }

      id = R.id.til_account_security_weibo;
      TextIconLayout tilAccountSecurityWeibo = rootView.findViewById(id);
      if (tilAccountSecurityWeibo == null) {
        break missingId;
      }

      id = R.id.til_account_security_weixin;
      TextIconLayout tilAccountSecurityWeixin = rootView.findViewById(id);
      if (tilAccountSecurityWeixin == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout, even when every
      // child id is present.
      return new MyActivityAccountSecurityBinding((LinearLayout) rootView, tilAccountSecurityLogout,
          tilAccountSecurityPhone, tilAccountSecurityQq, tilAccountSecurityWeibo,
          tilAccountSecurityWeixin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the resolved resource name rather than a bare
    // number, so the message names the layout id to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
