/*
 * Gives typed access to four child views of the login_activity_login layout and its RelativeLayout
 * root. inflate inflates the layout with attach false, adds the root to the parent only on
 * request, and then calls bind. bind resolves the children in alphabetical order of their ID names
 * and throws, naming the first one missing.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.login.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView jumpText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout parentLayout;

  public LoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView jumpText, @NonNull ImageView logoImage,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.jumpText = jumpText;
    this.logoImage = logoImage;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps the returned view as this layout's root rather than the parent; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so after a break it names the first missing view; if
    // jump_tv and logo_img are both absent, jump_tv is reported.
    missingId: {
      id = R.id.close_img;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.jump_tv;
      TextView jumpText = rootView.findViewById(id);
      if (jumpText == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new LoginBinding((RelativeLayout) rootView, closeImage, jumpText, logoImage,
          parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
