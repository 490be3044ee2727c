/*
 * Binds a captcha-entry layout: a RelativeLayout, two TextViews, an EditText and a plain View
 * under a LinearLayout root. Inflate produces the tree and hands it to bind. Bind fetches each
 * view by id in declaration order and builds the binding only when all five are found.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyActivityCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout captcha;

  @NonNull
  public final TextView editCaptcha;

  @NonNull
  public final EditText myCaptcha;

  @NonNull
  public final TextView myGetCaptcha;

  /**
   * Typed as a plain View, so a widget of any class with this id satisfies the lookup; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View view1;

  /**
   * Private; bind is the only path that creates an instance.
   */
  private MyActivityCaptchaBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout captcha, @NonNull TextView editCaptcha, @NonNull EditText myCaptcha,
      @NonNull TextView myGetCaptcha, @NonNull View view1) {
    this.rootView = rootView;
    this.captcha = captcha;
    this.editCaptcha = editCaptcha;
    this.myCaptcha = myCaptcha;
    this.myGetCaptcha = myGetCaptcha;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is handled by the branch below.
    View root = inflater.inflate(R.layout.my_activity_captcha, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityCaptchaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.captcha;
      RelativeLayout captcha = rootView.findViewById(id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.edit_captcha;
      // Declared as a TextView, and an EditText with this id would also pass the cast, since
      // EditText extends TextView.
      TextView editCaptcha = rootView.findViewById(id);
      if (editCaptcha == null) {
        break missingId;
      }

      id = R.id.my_captcha;
      EditText myCaptcha = rootView.findViewById(id);
      if (myCaptcha == null) {
        break missingId;
      }

      id = R.id.my_get_captcha;
      TextView myGetCaptcha = rootView.findViewById(id);
      if (myGetCaptcha == null) {
        break missingId;
      }

      id = R.id.view1;
      // Unlike the typed lookups, this one cannot fail with ClassCastException; null is its only
      // failure.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new MyActivityCaptchaBinding((LinearLayout) rootView, captcha, editCaptcha, myCaptcha,
          myGetCaptcha, view1);
    }
    // id still names the first lookup that returned null, for example R.id.my_captcha when the
    // EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
