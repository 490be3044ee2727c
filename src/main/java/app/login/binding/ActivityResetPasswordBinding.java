/*
 * Collects the views of the login_activity_reset_password layout by id into final fields: a back
 * ImageView, the scrolling background, a next Button, a LinearLayout, two ClearEditText password
 * inputs and a status-bar View. inflate creates the tree and passes it to bind. bind checks the
 * seven ids in field order and stops at the first that is not found, turning its id into a
 * resource name for the thrown exception.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.edit.ClearEditText;
import com.norberex.login.R;
import com.norberex.login.wight.SrcScrollFrameLayout;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SrcScrollFrameLayout imgBg;

  @NonNull
  public final Button next;

  @NonNull
  public final LinearLayout noPhoneLin;

  @NonNull
  public final ClearEditText pwdAgainEt;

  @NonNull
  public final ClearEditText pwdEt;

  /**
   * Looked up as a plain View with no cast, so any view type under status_bar is accepted.
   */
  @NonNull
  public final View statusBar;

  public ActivityResetPasswordBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull SrcScrollFrameLayout imgBg, @NonNull Button next,
      @NonNull LinearLayout noPhoneLin, @NonNull ClearEditText pwdAgainEt,
      @NonNull ClearEditText pwdEt, @NonNull View statusBar) {
    this.rootView = rootView;
    this.back = back;
    this.imgBg = imgBg;
    this.next = next;
    this.noPhoneLin = noPhoneLin;
    this.pwdAgainEt = pwdAgainEt;
    this.pwdEt = pwdEt;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to parent, if requested, before bind runs. A missing id therefore
    // throws after parent already holds the view.
    View root = inflater.inflate(R.layout.login_activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so at the break it names the view that failed.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_bg;
      SrcScrollFrameLayout imgBg = (SrcScrollFrameLayout) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = (Button) rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.no_phone_lin;
      LinearLayout noPhoneLin = (LinearLayout) rootView.findViewById(id);
      if (noPhoneLin == null) {
        break missingId;
      }

      // Lookups follow field order. When several ids are missing, the message names the first one
      // checked: with both pwd_again_et and pwd_et absent, it names pwd_again_et.
      id = R.id.pwd_again_et;
      ClearEditText pwdAgainEt = (ClearEditText) rootView.findViewById(id);
      if (pwdAgainEt == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      ClearEditText pwdEt = (ClearEditText) rootView.findViewById(id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ActivityResetPasswordBinding((FrameLayout) rootView, back, imgBg, next,
          noPhoneLin, pwdAgainEt, pwdEt, statusBar);
    }
    // getResourceName turns the numeric id held in id into its resource name, so the message shows
    // which view is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
