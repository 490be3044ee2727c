/*
 * Binds ResetPasswordActivity's eight view fields by id under a source view and clears them again
 * in unbind. A missing id or a wrong view type throws during construction.
 */
package com.norberex.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.common.widget.edit.ClearEditText;
import com.norberex.login.R;
import com.norberex.login.wight.BackgroundVideoView;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * Uses the decor view, so the activity's content view must be set before this constructor runs.
   */
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    // statusBar is fetched without a type check and kept as a plain View.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwdEt'", ClearEditText.class);
    target.pwdAgainEt =
        Utils.findRequiredViewAsType(source, R.id.pwd_again_et, "field 'pwdAgainEt'", ClearEditText.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", Button.class);
    target.noPhoneLin =
        Utils.findRequiredViewAsType(source, R.id.no_phone_lin, "field 'noPhoneLin'", LinearLayout.class);
    // video_view must be a BackgroundVideoView, matching the type in the activity's field.
    target.video_view =
        Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", BackgroundVideoView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.back = null;
    target.pwdEt = null;
    target.pwdAgainEt = null;
    target.next = null;
    target.noPhoneLin = null;
    target.video_view = null;
    target.img_bg = null;
  }
}
