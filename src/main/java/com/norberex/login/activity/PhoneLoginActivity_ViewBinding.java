/*
 * Connects PhoneLoginActivity's view fields to the views in its layout, and disconnects them
 * again. The constructor looks up each view by resource id under a source view and writes it
 * straight into the matching field of the activity. If an id is absent or the view has the wrong
 * type, the lookup throws, and the exception message uses the description string. unbind later
 * sets those same fields to null and drops the stored activity, so each instance binds once and
 * unbinds once.
 */
package com.norberex.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.norberex.common.widget.edit.ClearEditText;
import com.norberex.login.R;
import com.norberex.login.wight.BackgroundVideoView;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. It stays set until unbind, and a null here is how unbind
   * detects a second call.
   */
  private PhoneLoginActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set
   * before this runs; otherwise the first required lookup fails.
   */
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order with no rollback. If one throws, the fields assigned before it keep
   * their views and the later fields stay as they were.
   */
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.changeTv =
        Utils.findRequiredViewAsType(source, R.id.change_tv, "field 'changeTv'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.countryCode =
        Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCode'", TextView.class);
    target.phoneEt =
        Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", ClearEditText.class);
    target.phoneL = Utils.findRequiredViewAsType(source, R.id.phone_l, "field 'phoneL'", LinearLayout.class);
    // The *Line fields are fetched without a type check and kept as plain View, so any view class
    // under that id is accepted.
    target.phoneLine = Utils.findRequiredView(source, R.id.phone_line, "field 'phoneLine'");
    target.emailEt =
        Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", ClearEditText.class);
    target.emailLine = Utils.findRequiredView(source, R.id.email_line, "field 'emailLine'");
    // codeEt is cast to TextInputEditText, while the other input fields here are ClearEditText.
    // Changing the widget in the layout means changing this type as well, or the lookup throws.
    target.codeEt =
        Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", TextInputEditText.class);
    target.getCodeTv =
        Utils.findRequiredViewAsType(source, R.id.get_code_tv, "field 'getCodeTv'", TextView.class);
    target.codeL = Utils.findRequiredViewAsType(source, R.id.code_l, "field 'codeL'", LinearLayout.class);
    target.codeLine = Utils.findRequiredView(source, R.id.code_line, "field 'codeLine'");
    target.passwordEt =
        Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", ClearEditText.class);
    target.eyeCb = Utils.findRequiredViewAsType(source, R.id.eye_cb, "field 'eyeCb'", CheckBox.class);
    target.passwordL = Utils.findRequiredViewAsType(source, R.id.password_l, "field 'passwordL'", LinearLayout.class);
    target.passwordLine = Utils.findRequiredView(source, R.id.password_line, "field 'passwordLine'");
    target.agreementTv =
        Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    target.codeLoginBtn =
        Utils.findRequiredViewAsType(source, R.id.code_login_btn, "field 'codeLoginBtn'", Button.class);
    target.wechatLoginBtn =
        Utils.findRequiredViewAsType(source, R.id.wechat_login_btn, "field 'wechatLoginBtn'", Button.class);
    target.wechatTv = Utils.findRequiredViewAsType(source, R.id.wechat_tv, "field 'wechatTv'", TextView.class);
    target.wechatLin =
        Utils.findRequiredViewAsType(source, R.id.wechat_lin, "field 'wechatLin'", LinearLayout.class);
    target.wechatLine = Utils.findRequiredView(source, R.id.wechat_line, "field 'wechatLine'");
    target.weiboTv = Utils.findRequiredViewAsType(source, R.id.weibo_tv, "field 'weiboTv'", TextView.class);
    target.weiboLin = Utils.findRequiredViewAsType(source, R.id.weibo_lin, "field 'weiboLin'", LinearLayout.class);
    target.weiboLine = Utils.findRequiredView(source, R.id.weibo_line, "field 'weiboLine'");
    target.qqTv = Utils.findRequiredViewAsType(source, R.id.qq_tv, "field 'qqTv'", TextView.class);
    target.qqLin = Utils.findRequiredViewAsType(source, R.id.qq_lin, "field 'qqLin'", LinearLayout.class);
    target.qqLine = Utils.findRequiredView(source, R.id.qq_line, "field 'qqLine'");
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.phoneLin = Utils.findRequiredViewAsType(source, R.id.phone_lin, "field 'phoneLin'", LinearLayout.class);
    target.jiguang_login =
        Utils.findRequiredViewAsType(source, R.id.jiguang_login, "field 'jiguang_login'", Button.class);
    // video_view must be the project's BackgroundVideoView; a plain VideoView under this id would
    // fail the type check.
    target.video_view =
        Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", BackgroundVideoView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.bg_view = Utils.findRequiredView(source, R.id.bg_view, "field 'bg_view'");
    target.editLoginL =
        Utils.findRequiredViewAsType(source, R.id.edit_login_l, "field 'editLoginL'", LinearLayout.class);
    target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", ImageView.class);
    target.nikeName = Utils.findRequiredViewAsType(source, R.id.nike_name, "field 'nikeName'", TextView.class);
    target.lastLoginBtn =
        Utils.findRequiredViewAsType(source, R.id.last_login_btn, "field 'lastLoginBtn'", Button.class);
    target.lastWechat = Utils.findRequiredViewAsType(source, R.id.last_wechat, "field 'lastWechat'", Button.class);
    target.otherLoginBtn =
        Utils.findRequiredViewAsType(source, R.id.other_login_btn, "field 'otherLoginBtn'", TextView.class);
    target.lastLoginL =
        Utils.findRequiredViewAsType(source, R.id.last_login_l, "field 'lastLoginL'", LinearLayout.class);
    target.lastAgreementTv =
        Utils.findRequiredViewAsType(source, R.id.last_agreement_tv, "field 'lastAgreementTv'",
        TextView.class);
  }

  /**
   * Drops the activity's references to its views. Calling it a second time throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this instance can never unbind again; binding
    // anew needs a fresh object.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added there must also be
    // added to this list, or it keeps its view after unbind.
    target.back = null;
    target.changeTv = null;
    target.title = null;
    target.tabLayout = null;
    target.countryCode = null;
    target.phoneEt = null;
    target.phoneL = null;
    target.phoneLine = null;
    target.emailEt = null;
    target.emailLine = null;
    target.codeEt = null;
    target.getCodeTv = null;
    target.codeL = null;
    target.codeLine = null;
    target.passwordEt = null;
    target.eyeCb = null;
    target.passwordL = null;
    target.passwordLine = null;
    target.agreementTv = null;
    target.codeLoginBtn = null;
    target.wechatLoginBtn = null;
    target.wechatTv = null;
    target.wechatLin = null;
    target.wechatLine = null;
    target.weiboTv = null;
    target.weiboLin = null;
    target.weiboLine = null;
    target.qqTv = null;
    target.qqLin = null;
    target.qqLine = null;
    target.phoneTv = null;
    target.phoneLin = null;
    target.jiguang_login = null;
    target.video_view = null;
    target.img_bg = null;
    target.bg_view = null;
    target.editLoginL = null;
    target.coverImg = null;
    target.nikeName = null;
    target.lastLoginBtn = null;
    target.lastWechat = null;
    target.otherLoginBtn = null;
    target.lastLoginL = null;
    target.lastAgreementTv = null;
  }
}
