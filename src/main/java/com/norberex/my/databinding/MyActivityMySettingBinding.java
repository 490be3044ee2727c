/*
 * Binds the settings screen. inflate builds my_activity_my_setting, and bind resolves eleven views
 * by ID under a LinearLayout root: ten TextIconLayout rows and one TextView. The binding exists
 * only when all eleven lookups succeed. Otherwise bind throws before construction, naming the
 * first missing view.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.TextIconLayout;
import com.norberex.my.R;

public final class MyActivityMySettingBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, typed as LinearLayout so callers get the concrete root
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextIconLayout mySettingAbout;

  @NonNull
  public final TextIconLayout mySettingAccountSecurity;

  @NonNull
  public final TextIconLayout mySettingBlacklist;

  @NonNull
  public final TextIconLayout mySettingCleanCache;

  @NonNull
  public final TextIconLayout mySettingEditInfo;

  @NonNull
  public final TextIconLayout mySettingFankui;

  @NonNull
  public final TextIconLayout mySettingGrade;

  @NonNull
  public final TextView mySettingLogout;

  @NonNull
  public final TextIconLayout mySettingOtherAccount;

  @NonNull
  public final TextIconLayout mySettingScan;

  @NonNull
  public final TextIconLayout mySettingTheme;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private MyActivityMySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextIconLayout mySettingAbout, @NonNull TextIconLayout mySettingAccountSecurity,
      @NonNull TextIconLayout mySettingBlacklist, @NonNull TextIconLayout mySettingCleanCache,
      @NonNull TextIconLayout mySettingEditInfo, @NonNull TextIconLayout mySettingFankui,
      @NonNull TextIconLayout mySettingGrade, @NonNull TextView mySettingLogout,
      @NonNull TextIconLayout mySettingOtherAccount, @NonNull TextIconLayout mySettingScan,
      @NonNull TextIconLayout mySettingTheme) {
    this.rootView = rootView;
    this.mySettingAbout = mySettingAbout;
    this.mySettingAccountSecurity = mySettingAccountSecurity;
    this.mySettingBlacklist = mySettingBlacklist;
    this.mySettingCleanCache = mySettingCleanCache;
    this.mySettingEditInfo = mySettingEditInfo;
    this.mySettingFankui = mySettingFankui;
    this.mySettingGrade = mySettingGrade;
    this.mySettingLogout = mySettingLogout;
    this.mySettingOtherAccount = mySettingOtherAccount;
    this.mySettingScan = mySettingScan;
    this.mySettingTheme = mySettingTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against a
    // container; use the three-argument form when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching, if any, is done by the addView call that follows.
    View root = inflater.inflate(R.layout.my_activity_my_setting, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityMySettingBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was not found.
    int id;
    // Any null lookup breaks out of this labelled block, skipping construction and falling through
    // to the throw below.
    missingId: {
      id = R.id.my_setting_about;
      TextIconLayout mySettingAbout = rootView.findViewById(id);
      if (mySettingAbout == null) {
        break missingId;
      }

      id = R.id.my_setting_account_security;
      TextIconLayout mySettingAccountSecurity = rootView.findViewById(id);
      if (mySettingAccountSecurity == null) {
        break missingId;
      }

      id = R.id.my_setting_blacklist;
      TextIconLayout mySettingBlacklist = rootView.findViewById(id);
      if (mySettingBlacklist == null) {
        break missingId;
      }

      id = R.id.my_setting_clean_cache;
      TextIconLayout mySettingCleanCache = rootView.findViewById(id);
      if (mySettingCleanCache == null) {
        break missingId;
      }

      id = R.id.my_setting_edit_info;
      TextIconLayout mySettingEditInfo = rootView.findViewById(id);
      if (mySettingEditInfo == null) {
        break missingId;
      }

      id = R.id.my_setting_fankui;
      TextIconLayout mySettingFankui = rootView.findViewById(id);
      if (mySettingFankui == null) {
        break missingId;
      }

      id = R.id.my_setting_grade;
      TextIconLayout mySettingGrade = rootView.findViewById(id);
      if (mySettingGrade == null) {
        break missingId;
      }

      // This lookup is typed as TextView rather than TextIconLayout, so the view under
      // my_setting_logout must be a TextView or a subclass of it, or ClassCastException is thrown.
      id = R.id.my_setting_logout;
      TextView mySettingLogout = rootView.findViewById(id);
      if (mySettingLogout == null) {
        break missingId;
      }

      id = R.id.my_setting_other_account;
      TextIconLayout mySettingOtherAccount = rootView.findViewById(id);
      if (mySettingOtherAccount == null) {
        break missingId;
      }

      id = R.id.my_setting_scan;
      TextIconLayout mySettingScan = rootView.findViewById(id);
      if (mySettingScan == null) {
        break missingId;
      }

      id = R.id.my_setting_theme;
      TextIconLayout mySettingTheme = rootView.findViewById(id);
      if (mySettingTheme == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException even
      // after all eleven lookups pass.
      return new MyActivityMySettingBinding((LinearLayout) rootView, mySettingAbout,
          mySettingAccountSecurity, mySettingBlacklist, mySettingCleanCache, mySettingEditInfo,
          mySettingFankui, mySettingGrade, mySettingLogout, mySettingOtherAccount, mySettingScan,
          mySettingTheme);
    }
    // Example: in a layout missing both my_setting_scan and my_setting_theme, the first nine
    // lookups pass, the tenth breaks out, and the message names my_setting_scan only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
