/*
 * Holds final references to the views of the login_activity_phone_login layout, plus nested
 * bindings for its three included sub-layouts. inflate builds the tree and passes it to bind. bind
 * looks up each id under the root in a fixed order and builds the object only when all are found.
 * The first id that is not found ends the search and is reported by name in a
 * NullPointerException.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.login.R;
import com.norberex.login.wight.SrcScrollFrameLayout;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final SrcScrollFrameLayout imgBg;

  /**
   * Nested binding built by LoginFormBinding.bind on the included root, so the form's inputs are
   * reached as includeCodeLogin.phoneEt and so on, not through fields of this class.
   */
  @NonNull
  public final LoginFormBinding includeCodeLogin;

  @NonNull
  public final LastLoginBinding includeLastLogin;

  @NonNull
  public final ThirdLoginBinding includeThirdLogin;

  @NonNull
  public final CheckBox lastAgreementCb;

  @NonNull
  public final LinearLayout lastAgreementLl;

  @NonNull
  public final TextView lastAgreementTv;

  @NonNull
  public final RelativeLayout title;

  /**
   * Stores the views as given and checks nothing, so only bind ensures that none is null.
   */
  public ActivityPhoneLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull View bgView, @NonNull TextView changeTv, @NonNull SrcScrollFrameLayout imgBg,
      @NonNull LoginFormBinding includeCodeLogin, @NonNull LastLoginBinding includeLastLogin,
      @NonNull ThirdLoginBinding includeThirdLogin, @NonNull CheckBox lastAgreementCb,
      @NonNull LinearLayout lastAgreementLl, @NonNull TextView lastAgreementTv,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.back = back;
    this.bgView = bgView;
    this.changeTv = changeTv;
    this.imgBg = imgBg;
    this.includeCodeLogin = includeCodeLogin;
    this.includeLastLogin = includeLastLogin;
    this.includeThirdLogin = includeThirdLogin;
    this.lastAgreementCb = lastAgreementCb;
    this.lastAgreementLl = lastAgreementLl;
    this.lastAgreementTv = lastAgreementTv;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent before bind runs. If a required id is missing, the exception is
    // thrown after the view is already in parent.
    View root = inflater.inflate(R.layout.login_activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found. The
    // labelled block lets every failure share the one exit below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.change_tv;
      TextView changeTv = (TextView) rootView.findViewById(id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.img_bg;
      SrcScrollFrameLayout imgBg = (SrcScrollFrameLayout) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // The include's id names the included layout's root. Passing it to LoginFormBinding.bind
      // makes that call throw its own NullPointerException if a view inside the form is missing,
      // before the remaining ids here are checked.
      id = R.id.include_code_login;
      View includeCodeLogin = rootView.findViewById(id);
      if (includeCodeLogin == null) {
        break missingId;
      }
      LoginFormBinding binding_includeCodeLogin = LoginFormBinding.bind(includeCodeLogin);

      id = R.id.include_last_login;
      View includeLastLogin = rootView.findViewById(id);
      if (includeLastLogin == null) {
        break missingId;
      }
      // Same pattern as above: the view found under include_last_login becomes the root of
      // LastLoginBinding.
      LastLoginBinding binding_includeLastLogin = LastLoginBinding.bind(includeLastLogin);

      id = R.id.include_third_login;
      View includeThirdLogin = rootView.findViewById(id);
      if (includeThirdLogin == null) {
        break missingId;
      }
      ThirdLoginBinding binding_includeThirdLogin = ThirdLoginBinding.bind(includeThirdLogin);

      id = R.id.last_agreement_cb;
      CheckBox lastAgreementCb = (CheckBox) rootView.findViewById(id);
      if (lastAgreementCb == null) {
        break missingId;
      }

      id = R.id.last_agreement_ll;
      LinearLayout lastAgreementLl = (LinearLayout) rootView.findViewById(id);
      if (lastAgreementLl == null) {
        break missingId;
      }

      id = R.id.last_agreement_tv;
      TextView lastAgreementTv = (TextView) rootView.findViewById(id);
      if (lastAgreementTv == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = (RelativeLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The root is cast to FrameLayout, so a
      // root of another type fails here with ClassCastException rather than with the missing-id
      // message.
      return new ActivityPhoneLoginBinding((FrameLayout) rootView, back, bgView, changeTv, imgBg,
          binding_includeCodeLogin, binding_includeLastLogin, binding_includeThirdLogin,
          lastAgreementCb, lastAgreementLl, lastAgreementTv, title);
    }
    // Example: if back and bg_view resolve but change_tv does not, id still holds R.id.change_tv,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
