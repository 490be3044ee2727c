/*
 * Binds a login prompt whose LinearLayout root holds one tv_login text view. Callers inflate the
 * layout and pass the root to bind, which throws a NullPointerException naming tv_login if that
 * view is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, since bind sets both from the root.
   */
  @NonNull
  public final LinearLayout loginRoot;

  @NonNull
  public final TextView tvLogin;

  public LoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loginRoot,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.loginRoot = loginRoot;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root comes first, so a wrong root type fails before tv_login is searched.
      LinearLayout loginRoot = (LinearLayout) rootView;

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      return new LoginBinding((LinearLayout) rootView, loginRoot, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
