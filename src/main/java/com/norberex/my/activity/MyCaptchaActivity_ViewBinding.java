/*
 * Connects MyCaptchaActivity's captcha button text, captcha input and toolbar pieces to its fields
 * by resource id. unbind nulls all five fields. Every id is required, so the layout must contain
 * each one with a matching class.
 */
package com.norberex.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.my.R;

public class MyCaptchaActivity_ViewBinding implements Unbinder {
  private MyCaptchaActivity target;

  @UiThread
  public MyCaptchaActivity_ViewBinding(MyCaptchaActivity target) {
    // Binding searches the whole window, so toolbar views outside the content frame are found too.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCaptchaActivity_ViewBinding(MyCaptchaActivity target, View source) {
    this.target = target;

    // The get-captcha control is bound as a TextView, and the captcha entry as an EditText. A
    // mismatch in the layout stops binding with an error.
    target.myGetCaptcha = Utils.findRequiredViewAsType(source, R.id.my_get_captcha, "field 'myGetCaptcha'", TextView.class);
    target.myCaptcha = Utils.findRequiredViewAsType(source, R.id.my_captcha, "field 'myCaptcha'", EditText.class);
    target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    // The toolbar must be the androidx appcompat Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.m_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCaptchaActivity target = this.target;
    // unbind may run only once. After the first call the stored target is null and this check
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myGetCaptcha = null;
    target.myCaptcha = null;
    target.toolbarLeftImg = null;
    target.toolbarRightText = null;
    target.mToolbar = null;
  }
}
