/*
 * Binds a login-form sub-layout with a LinearLayout root holding phone, email, password and code
 * inputs with their rows and divider views, an agreement checkbox row, a TabLayout and two
 * Buttons. ActivityPhoneLoginBinding reaches it through includeCodeLogin. bind fetches twenty
 * child views by id in field order, stops at the first null, and names that id in a
 * NullPointerException. The root itself is stored as emailL.
 */
package app.login.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.norberex.common.widget.edit.ClearEditText;
import com.norberex.login.R;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox agreementCb;

  @NonNull
  public final LinearLayout agreementLl;

  @NonNull
  public final TextView agreementTv;

  /**
   * Unlike the phone, email and password inputs, which are ClearEditText, this input is a
   * TextInputEditText, and bind casts it to that type.
   */
  @NonNull
  public final TextInputEditText codeEt;

  @NonNull
  public final LinearLayout codeL;

  @NonNull
  public final View codeLine;

  @NonNull
  public final Button codeLoginBtn;

  @NonNull
  public final TextView countryCode;

  /**
   * Same object as rootView, because bind assigns the root here instead of looking up an id.
   * Anything done to emailL applies to the whole form.
   */
  @NonNull
  public final LinearLayout emailL;

  @NonNull
  public final ClearEditText emailEt;

  @NonNull
  public final View emailLine;

  @NonNull
  public final CheckBox eyeCb;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final ClearEditText passwordEt;

  @NonNull
  public final LinearLayout passwordL;

  @NonNull
  public final View passwordLine;

  @NonNull
  public final ClearEditText phoneEt;

  @NonNull
  public final LinearLayout phoneL;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Button wechatLoginBtn;

  /**
   * Arguments follow field order. With many parameters of the same types (View, LinearLayout,
   * ClearEditText), swapping two would still compile, so the call in bind must keep this order.
   */
  public LoginFormBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreementCb,
      @NonNull LinearLayout agreementLl, @NonNull TextView agreementTv,
      @NonNull TextInputEditText codeEt, @NonNull LinearLayout codeL, @NonNull View codeLine,
      @NonNull Button codeLoginBtn, @NonNull TextView countryCode, @NonNull LinearLayout emailL,
      @NonNull ClearEditText emailEt, @NonNull View emailLine, @NonNull CheckBox eyeCb,
      @NonNull TextView getCodeTv, @NonNull ClearEditText passwordEt,
      @NonNull LinearLayout passwordL, @NonNull View passwordLine, @NonNull ClearEditText phoneEt,
      @NonNull LinearLayout phoneL, @NonNull View phoneLine, @NonNull TabLayout tabLayout,
      @NonNull Button wechatLoginBtn) {
    this.rootView = rootView;
    this.agreementCb = agreementCb;
    this.agreementLl = agreementLl;
    this.agreementTv = agreementTv;
    this.codeEt = codeEt;
    this.codeL = codeL;
    this.codeLine = codeLine;
    this.codeLoginBtn = codeLoginBtn;
    this.countryCode = countryCode;
    this.emailL = emailL;
    this.emailEt = emailEt;
    this.emailLine = emailLine;
    this.eyeCb = eyeCb;
    this.getCodeTv = getCodeTv;
    this.passwordEt = passwordEt;
    this.passwordL = passwordL;
    this.passwordLine = passwordLine;
    this.phoneEt = phoneEt;
    this.phoneL = phoneL;
    this.phoneLine = phoneLine;
    this.tabLayout = tabLayout;
    this.wechatLoginBtn = wechatLoginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the id that returned null.
    int id;
    missingId: {
      id = R.id.agreement_cb;
      CheckBox agreementCb = (CheckBox) rootView.findViewById(id);
      if (agreementCb == null) {
        break missingId;
      }

      id = R.id.agreement_ll;
      LinearLayout agreementLl = (LinearLayout) rootView.findViewById(id);
      if (agreementLl == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = (TextView) rootView.findViewById(id);
      if (agreementTv == null) {
        break missingId;
      }

      // A view found under this id but of another type fails the cast with ClassCastException, not
      // with the missing-id message below.
      id = R.id.code_et;
      TextInputEditText codeEt = (TextInputEditText) rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_l;
      LinearLayout codeL = (LinearLayout) rootView.findViewById(id);
      if (codeL == null) {
        break missingId;
      }

      id = R.id.code_line;
      View codeLine = rootView.findViewById(id);
      if (codeLine == null) {
        break missingId;
      }

      id = R.id.code_login_btn;
      Button codeLoginBtn = (Button) rootView.findViewById(id);
      if (codeLoginBtn == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = (TextView) rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so there is no null check. The emailL
      // argument is then the same view as rootView.
      LinearLayout emailL = (LinearLayout) rootView;

      id = R.id.email_et;
      ClearEditText emailEt = (ClearEditText) rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_line;
      View emailLine = rootView.findViewById(id);
      if (emailLine == null) {
        break missingId;
      }

      id = R.id.eye_cb;
      CheckBox eyeCb = (CheckBox) rootView.findViewById(id);
      if (eyeCb == null) {
        break missingId;
      }

      id = R.id.get_code_tv;
      TextView getCodeTv = (TextView) rootView.findViewById(id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.password_et;
      ClearEditText passwordEt = (ClearEditText) rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_l;
      LinearLayout passwordL = (LinearLayout) rootView.findViewById(id);
      if (passwordL == null) {
        break missingId;
      }

      id = R.id.password_line;
      View passwordLine = rootView.findViewById(id);
      if (passwordLine == null) {
        break missingId;
      }

      id = R.id.phone_et;
      ClearEditText phoneEt = (ClearEditText) rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_l;
      LinearLayout phoneL = (LinearLayout) rootView.findViewById(id);
      if (phoneL == null) {
        break missingId;
      }

      id = R.id.phone_line;
      View phoneLine = rootView.findViewById(id);
      if (phoneLine == null) {
        break missingId;
      }

      // The TabLayout is bound like any other child; this class adds no tabs and no listeners.
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.wechat_login_btn;
      Button wechatLoginBtn = (Button) rootView.findViewById(id);
      if (wechatLoginBtn == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new LoginFormBinding((LinearLayout) rootView, agreementCb, agreementLl, agreementTv,
          codeEt, codeL, codeLine, codeLoginBtn, countryCode, emailL, emailEt, emailLine, eyeCb,
          getCodeTv, passwordEt, passwordL, passwordLine, phoneEt, phoneL, phoneLine, tabLayout,
          wechatLoginBtn);
    }
    // Example: with agreement_cb through code_et present but code_l missing, id still holds
    // R.id.code_l, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
