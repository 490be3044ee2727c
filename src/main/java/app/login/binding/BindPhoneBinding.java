/*
 * Gives typed access to the sixteen child views of the login_activity_bind_phone layout plus its
 * FrameLayout root. A caller gets an instance either from inflate, which inflates and then calls
 * bind, or from bind on a root that is already inflated. bind resolves each child by ID in
 * alphabetical order of the ID names and stops at the first one missing, throwing with that ID's
 * resource name. The resulting fields are final references into the same view tree, so changes
 * made through them act on the displayed views.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.norberex.common.widget.edit.ClearEditText;
import com.norberex.login.R;
import com.norberex.login.wight.SrcScrollFrameLayout;

public final class BindPhoneBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextInputEditText codeEdit;

  @NonNull
  public final Button codeLoginButton;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final LinearLayout hasPhoneLayout;

  @NonNull
  public final SrcScrollFrameLayout imgBg;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout noPhoneLayout;

  @NonNull
  public final Button otherPhoneButton;

  @NonNull
  public final ClearEditText phoneEdit;

  @NonNull
  public final TextView phoneNumText;

  @NonNull
  public final TextView phoneText;

  /**
   * Declared as plain View, so any view class the layout puts under status_bar is accepted. The
   * typed fields above instead fail with ClassCastException when the class in the layout does not
   * match.
   */
  @NonNull
  public final View statusBar;

  public BindPhoneBinding(@NonNull FrameLayout rootView, @NonNull CheckBox agreementCheckBox,
      @NonNull TextView agreementText, @NonNull ImageView closeImage,
      @NonNull TextInputEditText codeEdit, @NonNull Button codeLoginButton,
      @NonNull TextView countryCode, @NonNull TextView getCodeText,
      @NonNull LinearLayout hasPhoneLayout, @NonNull SrcScrollFrameLayout imgBg,
      @NonNull Button loginButton, @NonNull LinearLayout noPhoneLayout,
      @NonNull Button otherPhoneButton, @NonNull ClearEditText phoneEdit,
      @NonNull TextView phoneNumText, @NonNull TextView phoneText, @NonNull View statusBar) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementText = agreementText;
    this.closeImage = closeImage;
    this.codeEdit = codeEdit;
    this.codeLoginButton = codeLoginButton;
    this.countryCode = countryCode;
    this.getCodeText = getCodeText;
    this.hasPhoneLayout = hasPhoneLayout;
    this.imgBg = imgBg;
    this.loginButton = loginButton;
    this.noPhoneLayout = noPhoneLayout;
    this.otherPhoneButton = otherPhoneButton;
    this.phoneEdit = phoneEdit;
    this.phoneNumText = phoneNumText;
    this.phoneText = phoneText;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params and the
    // returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case: with true, inflate would return the parent rather
    // than this layout's root, and bind would then search the wrong view. Attaching is done by
    // hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID to id, so breaking out leaves id on the failed one. Lookups
    // run in ID name order: if both phone_et and status_bar are absent, the message names
    // phone_et, because it is checked first.
    missingId: {
      id = R.id.agreement_cb;
      CheckBox agreementCheckBox = rootView.findViewById(id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.code_et;
      TextInputEditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.code_login_btn;
      Button codeLoginButton = rootView.findViewById(id);
      if (codeLoginButton == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.get_code_tv;
      TextView getCodeText = rootView.findViewById(id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.has_phone_lin;
      LinearLayout hasPhoneLayout = rootView.findViewById(id);
      if (hasPhoneLayout == null) {
        break missingId;
      }

      id = R.id.img_bg;
      SrcScrollFrameLayout imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.no_phone_lin;
      LinearLayout noPhoneLayout = rootView.findViewById(id);
      if (noPhoneLayout == null) {
        break missingId;
      }

      id = R.id.other_phone_btn;
      Button otherPhoneButton = rootView.findViewById(id);
      if (otherPhoneButton == null) {
        break missingId;
      }

      id = R.id.phone_et;
      ClearEditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_num;
      TextView phoneNumText = rootView.findViewById(id);
      if (phoneNumText == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only when all sixteen views exist; the cast then requires the root to be a
      // FrameLayout, otherwise ClassCastException is thrown.
      return new BindPhoneBinding((FrameLayout) rootView, agreementCheckBox, agreementText,
          closeImage, codeEdit, codeLoginButton, countryCode, getCodeText, hasPhoneLayout, imgBg,
          loginButton, noPhoneLayout, otherPhoneButton, phoneEdit, phoneNumText, phoneText,
          statusBar);
    }
    // This is the labeled block's fall-through path. getResourceName turns the stored integer ID
    // into its readable resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
