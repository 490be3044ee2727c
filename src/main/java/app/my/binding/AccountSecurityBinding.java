/*
 * Binds the account security layout, a LinearLayout root holding five TextIconLayout rows. inflate
 * creates the tree and delegates to bind, which looks up each row by id in the order the fields
 * are declared and throws NullPointerException naming the first absent id; otherwise the root and
 * all five rows go to the constructor.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.TextIconLayout;
import com.norberex.my.R;

public final class AccountSecurityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextIconLayout tilAccountSecurityLogout;

  @NonNull
  public final TextIconLayout tilAccountSecurityPhone;

  @NonNull
  public final TextIconLayout tilAccountSecurityQq;

  @NonNull
  public final TextIconLayout tilAccountSecurityWeibo;

  @NonNull
  public final TextIconLayout tilAccountSecurityWeixin;

  public AccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull TextIconLayout tilAccountSecurityLogout,
      @NonNull TextIconLayout tilAccountSecurityPhone, @NonNull TextIconLayout tilAccountSecurityQq,
      @NonNull TextIconLayout tilAccountSecurityWeibo,
      @NonNull TextIconLayout tilAccountSecurityWeixin) {
    this.rootView = rootView;
    this.tilAccountSecurityLogout = tilAccountSecurityLogout;
    this.tilAccountSecurityPhone = tilAccountSecurityPhone;
    this.tilAccountSecurityQq = tilAccountSecurityQq;
    this.tilAccountSecurityWeibo = tilAccountSecurityWeibo;
    this.tilAccountSecurityWeixin = tilAccountSecurityWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root that bind expects; a
    // requested attach happens afterwards through parent.addView, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.my_activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSecurityBinding bind(@NonNull View rootView) {
    // Set before every findViewById so that, after a break, it identifies the row that was not
    // found.
    int id;
    missingId: {
      id = R.id.til_account_security_logout;
      TextIconLayout tilAccountSecurityLogout = rootView.findViewById(id);
      if (tilAccountSecurityLogout == null) {
        break missingId;
      }

      id = R.id.til_account_security_phone;
      TextIconLayout tilAccountSecurityPhone = rootView.findViewById(id);
      if (tilAccountSecurityPhone == null) {
        break missingId;
      }

      id = R.id.til_account_security_qq;
      TextIconLayout tilAccountSecurityQq = rootView.findViewById(id);
      if (tilAccountSecurityQq == null) {
        break missingId;
      }

      id = R.id.til_account_security_weibo;
      TextIconLayout tilAccountSecurityWeibo = rootView.findViewById(id);
      if (tilAccountSecurityWeibo == null) {
        break missingId;
      }

      id = R.id.til_account_security_weixin;
      TextIconLayout tilAccountSecurityWeixin = rootView.findViewById(id);
      if (tilAccountSecurityWeixin == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new AccountSecurityBinding((LinearLayout) rootView, tilAccountSecurityLogout,
          tilAccountSecurityPhone, tilAccountSecurityQq, tilAccountSecurityWeibo,
          tilAccountSecurityWeixin);
    }
    // The message carries a resource name, e.g. that of til_account_security_qq when logout and
    // phone were found but that row was not, since the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
