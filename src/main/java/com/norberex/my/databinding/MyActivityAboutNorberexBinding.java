/*
 * Inflates or wraps the about-screen layout and returns typed references to eight of its views.
 * Either inflate overload builds the view tree and passes it to bind. Bind looks up each id in a
 * fixed order and calls the private constructor only after every lookup succeeds. The instance
 * holds nothing beyond these final references, so a binding is made once per inflated tree and
 * only read afterwards.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.TextIconLayout;
import com.norberex.my.R;

/**
 * Binds the views of R.layout.my_activity_about_norberex. Every field is resolved once in bind() and
 * is non-null, so a layout missing any of these ids fails at bind time rather than on first use.
 */
public final class MyActivityAboutNorberexBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the NestedScrollView type rather than
   * a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView agreement1;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextIconLayout goScore;

  @NonNull
  public final LinearLayout userProtocolLl;

  @NonNull
  public final TextView versionNameTv;

  @NonNull
  public final TextIconLayout norberexEmail;

  @NonNull
  public final ImageView norberexLogo;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private MyActivityAboutNorberexBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView agreement, @NonNull TextView agreement1, @NonNull TextView email,
      @NonNull TextIconLayout goScore, @NonNull LinearLayout userProtocolLl,
      @NonNull TextView versionNameTv, @NonNull TextIconLayout norberexEmail,
      @NonNull ImageView norberexLogo) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.agreement1 = agreement1;
    this.email = email;
    this.goScore = goScore;
    this.userProtocolLl = userProtocolLl;
    this.versionNameTv = versionNameTv;
    this.norberexEmail = norberexEmail;
    this.norberexLogo = norberexLogo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityAboutNorberexBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent, the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityAboutNorberexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params for the root; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.my_activity_about_norberex, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityAboutNorberexBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.agreement;
      // findViewById searches rootView and all its descendants, so the root itself can also match
      // an id.
      TextView agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.agreement1;
      TextView agreement1 = rootView.findViewById(id);
      if (agreement1 == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.go_score;
      TextIconLayout goScore = rootView.findViewById(id);
      if (goScore == null) {
        break missingId;
      }

      id = R.id.user_protocol_ll;
      LinearLayout userProtocolLl = rootView.findViewById(id);
      if (userProtocolLl == null) {
        break missingId;
      }

      id = R.id.version_name_tv;
      TextView versionNameTv = rootView.findViewById(id);
      if (versionNameTv == null) {
        break missingId;
      }

      id = R.id.norberex_email;
      TextIconLayout norberexEmail = rootView.findViewById(id);
      if (norberexEmail == null) {
        break missingId;
      }

      id = R.id.norberex_logo;
      ImageView norberexLogo = rootView.findViewById(id);
      if (norberexLogo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; binding any other root throws
      // ClassCastException here, even when every child was found.
      return new MyActivityAboutNorberexBinding((NestedScrollView) rootView, agreement, agreement1,
          email, goScore, userProtocolLl, versionNameTv, norberexEmail, norberexLogo);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that number into its full package:type/entry name, so a missing email view gives a message
    // ending in id/email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
