/*
 * Looks up ten views of the settings screen by resource id, stores them in the activity's fields,
 * and clears those fields again when unbind is called. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any given root. Both must run after the
 * layout is set, because every lookup is required and a missing or wrongly typed view throws
 * IllegalStateException at construction. unbind may be called only once: the stored target is
 * nulled before the fields are, so a second call throws instead of passing silently.
 */
package com.norberex.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.common.widget.TextIconLayout;
import com.norberex.my.R;

public class MySettingActivity_ViewBinding implements Unbinder {
  private MySettingActivity target;

  public MySettingActivity_ViewBinding(MySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySettingActivity_ViewBinding(MySettingActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception message when the id is missing or the
    // view has another type. This logout entry expects a TextView; all the others expect a
    // TextIconLayout.
    target.mySettingLogout = Utils.findRequiredViewAsType(source, R.id.my_setting_logout, "field 'mySettingLogout'", TextView.class);
    target.mySettingScan = Utils.findRequiredViewAsType(source, R.id.my_setting_scan, "field 'mySettingScan'", TextIconLayout.class);
    target.mySettingEditInfo = Utils.findRequiredViewAsType(source, R.id.my_setting_edit_info, "field 'mySettingEditInfo'", TextIconLayout.class);
    target.mySettingGrade = Utils.findRequiredViewAsType(source, R.id.my_setting_grade, "field 'mySettingGrade'", TextIconLayout.class);
    target.mySettingOtherAccount = Utils.findRequiredViewAsType(source, R.id.my_setting_other_account, "field 'mySettingOtherAccount'", TextIconLayout.class);
    target.mySettingBlacklist = Utils.findRequiredViewAsType(source, R.id.my_setting_blacklist, "field 'mySettingBlacklist'", TextIconLayout.class);
    target.mySettingFankui = Utils.findRequiredViewAsType(source, R.id.my_setting_fankui, "field 'mySettingFankui'", TextIconLayout.class);
    target.mySettingCleanCache = Utils.findRequiredViewAsType(source, R.id.my_setting_clean_cache, "field 'mySettingCleanCache'", TextIconLayout.class);
    target.mySettingAbout = Utils.findRequiredViewAsType(source, R.id.my_setting_about, "field 'mySettingAbout'", TextIconLayout.class);
    target.mySettingAccountSecurity = Utils.findRequiredViewAsType(source, R.id.my_setting_account_security, "field 'mySettingAccountSecurity'", TextIconLayout.class);
  }

  @Override
  public void unbind() {
    MySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference means the activity no longer holds the views after unbinding.
    target.mySettingLogout = null;
    target.mySettingScan = null;
    target.mySettingEditInfo = null;
    target.mySettingGrade = null;
    target.mySettingOtherAccount = null;
    target.mySettingBlacklist = null;
    target.mySettingFankui = null;
    target.mySettingCleanCache = null;
    target.mySettingAbout = null;
    target.mySettingAccountSecurity = null;
  }
}
