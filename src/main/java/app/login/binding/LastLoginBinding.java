/*
 * Binds a sub-layout with a LinearLayout root; only bind is offered, and ActivityPhoneLoginBinding
 * calls it on the view found under include_last_login. bind looks up six child ids in order, stops
 * at the first that is missing, and throws a NullPointerException naming it. The root itself is
 * also stored as lastLoginL.
 */
package app.login.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.login.R;

public final class LastLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final Button jiguangLogin;

  @NonNull
  public final Button lastLoginBtn;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout lastLoginL;

  @NonNull
  public final Button lastWechat;

  @NonNull
  public final TextView nikeName;

  @NonNull
  public final TextView otherLoginBtn;

  public LastLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImg,
      @NonNull Button jiguangLogin, @NonNull Button lastLoginBtn,
      @NonNull LinearLayout lastLoginL, @NonNull Button lastWechat,
      @NonNull TextView nikeName, @NonNull TextView otherLoginBtn) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.jiguangLogin = jiguangLogin;
    this.lastLoginBtn = lastLoginBtn;
    this.lastLoginL = lastLoginL;
    this.lastWechat = lastWechat;
    this.nikeName = nikeName;
    this.otherLoginBtn = otherLoginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover_img;
      ImageView coverImg = (ImageView) rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.jiguang_login;
      Button jiguangLogin = (Button) rootView.findViewById(id);
      if (jiguangLogin == null) {
        break missingId;
      }

      id = R.id.last_login_btn;
      Button lastLoginBtn = (Button) rootView.findViewById(id);
      if (lastLoginBtn == null) {
        break missingId;
      }

      // No findViewById here: the root itself is cast and used. last_login_l is therefore never
      // searched for and cannot trigger the missing-id exception, and id keeps R.id.last_login_btn
      // until the next assignment.
      LinearLayout lastLoginL = (LinearLayout) rootView;

      id = R.id.last_wechat;
      Button lastWechat = (Button) rootView.findViewById(id);
      if (lastWechat == null) {
        break missingId;
      }

      id = R.id.nike_name;
      TextView nikeName = (TextView) rootView.findViewById(id);
      if (nikeName == null) {
        break missingId;
      }

      id = R.id.other_login_btn;
      TextView otherLoginBtn = (TextView) rootView.findViewById(id);
      if (otherLoginBtn == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root is passed twice, once as rootView and
      // once as lastLoginL.
      return new LastLoginBinding((LinearLayout) rootView, coverImg, jiguangLogin, lastLoginBtn,
          lastLoginL, lastWechat, nikeName, otherLoginBtn);
    }
    // Example: if last_wechat is missing, the lookups before it succeed, id holds
    // R.id.last_wechat, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
