/*
 * Butter Knife view binding for BindPhoneActivity: the constructor resolves sixteen views by id
 * under a root view and assigns them to the activity's fields, and unbind sets each field back to
 * null in the same order. Every lookup is required, so binding throws with the field name if the
 * layout lacks one of these ids or holds a view of another type there.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the decor view as the root, so this works only after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    // Bound as a plain View because no type is requested.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCode'", TextView.class);
    // Cast to the project's ClearEditText, while codeEt below is a Material TextInputEditText; the
    // layout must use these classes or subclasses of them.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", ClearEditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", TextInputEditText.class);
    target.getCodeTv = Utils.findRequiredViewAsType(source, R.id.get_code_tv, "field 'getCodeTv'", TextView.class);
    target.codeLoginBtn = Utils.findRequiredViewAsType(source, R.id.code_login_btn, "field 'codeLoginBtn'", Button.class);
    target.noPhoneLin = Utils.findRequiredViewAsType(source, R.id.no_phone_lin, "field 'noPhoneLin'", LinearLayout.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", TextView.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
    target.otherPhoneBtn = Utils.findRequiredViewAsType(source, R.id.other_phone_btn, "field 'otherPhoneBtn'", Button.class);
    target.hasPhoneLin = Utils.findRequiredViewAsType(source, R.id.has_phone_lin, "field 'hasPhoneLin'", LinearLayout.class);
    target.agreement_tv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreement_tv'", TextView.class);
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", BackgroundVideoView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view bound above must be nulled here; a field added to the constructor but not here
    // keeps its view after unbind.
    target.statusBar = null;
    target.close = null;
    target.phoneTv = null;
    target.countryCode = null;
    target.phoneEt = null;
    target.codeEt = null;
    target.getCodeTv = null;
    target.codeLoginBtn = null;
    target.noPhoneLin = null;
    target.phoneNum = null;
    target.loginBtn = null;
    target.otherPhoneBtn = null;
    target.hasPhoneLin = null;
    target.agreement_tv = null;
    target.video_view = null;
    target.img_bg = null;
  }
}
