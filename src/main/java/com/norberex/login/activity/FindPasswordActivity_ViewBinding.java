/*
 * Butter Knife view binding for FindPasswordActivity. The constructor finds fourteen views by id
 * under a root view and stores them in the activity's fields; these cover the email and phone
 * inputs, the code field, the next button and the video background. unbind nulls them again. A
 * missing id or a view of the wrong class makes the lookup throw, naming the field.
 */
package com.norberex.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.norberex.common.widget.edit.ClearEditText;
import com.norberex.login.R;
import com.norberex.login.wight.BackgroundVideoView;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  private FindPasswordActivity target;

  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    // The decor view is the search root, so binding must follow setting the content view.
    this(target, target.getWindow().getDecorView());
  }

  public FindPasswordActivity_ViewBinding(FindPasswordActivity target, View source) {
    this.target = target;

    // statusBar and emailLine are untyped lookups, bound as plain View.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", ClearEditText.class);
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCode'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", ClearEditText.class);
    target.phoneLin = Utils.findRequiredViewAsType(source, R.id.phone_lin, "field 'phoneLin'", LinearLayout.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", TextInputEditText.class);
    target.getCodeTv = Utils.findRequiredViewAsType(source, R.id.get_code_tv, "field 'getCodeTv'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", Button.class);
    target.noPhoneLin = Utils.findRequiredViewAsType(source, R.id.no_phone_lin, "field 'noPhoneLin'", LinearLayout.class);
    target.findTv = Utils.findRequiredViewAsType(source, R.id.find_tv, "field 'findTv'", TextView.class);
    target.emailLine = Utils.findRequiredView(source, R.id.email_line, "field 'emailLine'");
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", BackgroundVideoView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    FindPasswordActivity target = this.target;
    // Clearing target before the fields makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here, so the activity no longer holds its
    // views after unbind.
    target.statusBar = null;
    target.close = null;
    target.emailEt = null;
    target.countryCode = null;
    target.phoneEt = null;
    target.phoneLin = null;
    target.codeEt = null;
    target.getCodeTv = null;
    target.next = null;
    target.noPhoneLin = null;
    target.findTv = null;
    target.emailLine = null;
    target.video_view = null;
    target.img_bg = null;
  }
}
