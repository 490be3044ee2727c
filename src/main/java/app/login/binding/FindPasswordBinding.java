/*
 * Gives typed access to the thirteen child views of the login_activity_find_password layout and
 * its FrameLayout root. Both inflate overloads inflate the layout and pass its root to bind, which
 * callers may also use directly on a root inflated elsewhere. bind resolves the children in
 * alphabetical order of their ID names and throws on the first one missing, naming it. The fields
 * are final and point into the same view tree.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FindPasswordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextInputEditText codeEdit;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ClearEditText emailEdit;

  /**
   * Typed as plain View, so the layout may use any view class under email_line; statusBar is
   * handled the same way.
   */
  @NonNull
  public final View emailLine;

  @NonNull
  public final TextView findText;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final SrcScrollFrameLayout imgBg;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout noPhoneLayout;

  @NonNull
  public final ClearEditText phoneEdit;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final View statusBar;

  /**
   * Makes no checks here; every field is non-null only because bind calls this once all thirteen
   * lookups have succeeded.
   */
  public FindPasswordBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextInputEditText codeEdit, @NonNull TextView countryCode,
      @NonNull ClearEditText emailEdit, @NonNull View emailLine, @NonNull TextView findText,
      @NonNull TextView getCodeText, @NonNull SrcScrollFrameLayout imgBg,
      @NonNull Button nextButton, @NonNull LinearLayout noPhoneLayout,
      @NonNull ClearEditText phoneEdit, @NonNull LinearLayout phoneLayout,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.codeEdit = codeEdit;
    this.countryCode = countryCode;
    this.emailEdit = emailEdit;
    this.emailLine = emailLine;
    this.findText = findText;
    this.getCodeText = getCodeText;
    this.imgBg = imgBg;
    this.nextButton = nextButton;
    this.noPhoneLayout = noPhoneLayout;
    this.phoneEdit = phoneEdit;
    this.phoneLayout = phoneLayout;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML attributes and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the result is this layout's root, not the parent, and
    // that root is what bind needs; the parent still provides layout params. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.login_activity_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break carries the first missing ID out of the block.
    // For example, with email_et and phone_lin both gone, the message names email_et, since it is
    // looked up earlier.
    missingId: {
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

      id = R.id.country_code;
      TextView countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.email_et;
      ClearEditText emailEdit = rootView.findViewById(id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.email_line;
      View emailLine = rootView.findViewById(id);
      if (emailLine == null) {
        break missingId;
      }

      id = R.id.find_tv;
      TextView findText = rootView.findViewById(id);
      if (findText == null) {
        break missingId;
      }

      id = R.id.get_code_tv;
      TextView getCodeText = rootView.findViewById(id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.img_bg;
      SrcScrollFrameLayout imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.next;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.no_phone_lin;
      LinearLayout noPhoneLayout = rootView.findViewById(id);
      if (noPhoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_et;
      ClearEditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_lin;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException.
      return new FindPasswordBinding((FrameLayout) rootView, closeImage, codeEdit, countryCode,
          emailEdit, emailLine, findText, getCodeText, imgBg, nextButton, noPhoneLayout, phoneEdit,
          phoneLayout, statusBar);
    }
    // Runs only after a break. It converts the integer ID to its resource name, so the exception
    // text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
