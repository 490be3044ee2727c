/*
 * Exposes the entries of a screen rooted in a ScrollView: twelve TextIconLayout rows and one
 * TextView, each looked up by id and kept in a final field. The inflate overloads build the tree
 * from my_activity_my_setting and pass it to bind. bind checks all thirteen ids in a fixed order
 * before it constructs the binding, so a caller never receives a partly filled instance. A missing
 * id ends the check with a NullPointerException naming that id.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.TextIconLayout;
import com.norberex.my.R;

public final class MySettingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * This is the first id checked, so it is the one reported when the whole row set is absent, for
   * example when bind is given the wrong root.
   */
  @NonNull
  public final TextIconLayout myPushSetting;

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

  /**
   * Unlike the other rows, this one is typed as a TextView. The layout may declare any TextView
   * here, but every other id must resolve to a TextIconLayout or one of its subclasses, or the
   * typed lookup throws ClassCastException.
   */
  @NonNull
  public final TextView mySettingLogout;

  @NonNull
  public final TextIconLayout mySettingOtherAccount;

  @NonNull
  public final TextIconLayout mySettingPlayer;

  @NonNull
  public final TextIconLayout mySettingScan;

  @NonNull
  public final TextIconLayout mySettingTheme;

  /**
   * The parameter order matches the field declaration order, and mySettingLogout sits between
   * mySettingGrade and mySettingOtherAccount.
   */
  public MySettingBinding(@NonNull ScrollView rootView, @NonNull TextIconLayout myPushSetting,
      @NonNull TextIconLayout mySettingAbout, @NonNull TextIconLayout mySettingAccountSecurity,
      @NonNull TextIconLayout mySettingBlacklist, @NonNull TextIconLayout mySettingCleanCache,
      @NonNull TextIconLayout mySettingEditInfo, @NonNull TextIconLayout mySettingFankui,
      @NonNull TextIconLayout mySettingGrade, @NonNull TextView mySettingLogout,
      @NonNull TextIconLayout mySettingOtherAccount, @NonNull TextIconLayout mySettingPlayer,
      @NonNull TextIconLayout mySettingScan, @NonNull TextIconLayout mySettingTheme) {
    this.rootView = rootView;
    this.myPushSetting = myPushSetting;
    this.mySettingAbout = mySettingAbout;
    this.mySettingAccountSecurity = mySettingAccountSecurity;
    this.mySettingBlacklist = mySettingBlacklist;
    this.mySettingCleanCache = mySettingCleanCache;
    this.mySettingEditInfo = mySettingEditInfo;
    this.mySettingFankui = mySettingFankui;
    this.mySettingGrade = mySettingGrade;
    this.mySettingLogout = mySettingLogout;
    this.mySettingOtherAccount = mySettingOtherAccount;
    this.mySettingPlayer = mySettingPlayer;
    this.mySettingScan = mySettingScan;
    this.mySettingTheme = mySettingTheme;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root returned is the ScrollView itself. Attaching
    // happens only in the step below.
    View root = inflater.inflate(R.layout.my_activity_my_setting, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in declaration order and stop at the first absent view. For example, if
   * my_setting_about and my_setting_theme are both missing, the message names only
   * my_setting_about, because it is checked second and the break leaves at once.
   */
  @NonNull
  public static MySettingBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.my_push_setting;
      TextIconLayout myPushSetting = rootView.findViewById(id);
      if (myPushSetting == null) {
        break missingId;
      }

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

      id = R.id.my_setting_logout;
      // The logout entry is looked up as a TextView, so a TextIconLayout with this id passes only
      // if it extends TextView.
      TextView mySettingLogout = rootView.findViewById(id);
      if (mySettingLogout == null) {
        break missingId;
      }

      id = R.id.my_setting_other_account;
      TextIconLayout mySettingOtherAccount = rootView.findViewById(id);
      if (mySettingOtherAccount == null) {
        break missingId;
      }

      id = R.id.my_setting_player;
      TextIconLayout mySettingPlayer = rootView.findViewById(id);
      if (mySettingPlayer == null) {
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

      // The root must be the ScrollView from this layout. Any other root type throws
      // ClassCastException after all thirteen lookups have succeeded.
      return new MySettingBinding((ScrollView) rootView, myPushSetting, mySettingAbout,
          mySettingAccountSecurity, mySettingBlacklist, mySettingCleanCache, mySettingEditInfo,
          mySettingFankui, mySettingGrade, mySettingLogout, mySettingOtherAccount, mySettingPlayer,
          mySettingScan, mySettingTheme);
    }
    // Reports the id by its resource name. Only the first missing view appears in the message,
    // even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
