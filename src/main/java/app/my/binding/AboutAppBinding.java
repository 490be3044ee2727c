/*
 * Holds typed references to the views of the about screen layout, so callers never look them up by
 * id themselves. Both inflate overloads build the layout and hand its root to bind, which finds
 * each required child by id, stops at the first absent one, and otherwise passes all of them to
 * the constructor. The root must be a NestedScrollView, and every field is final, so a binding
 * always reflects the one view tree it was bound to.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.TextIconLayout;
import com.norberex.my.R;

public final class AboutAppBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView agreement1;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextIconLayout goScore;

  @NonNull
  public final LinearLayout userProtocolLl;

  @NonNull
  public final TextView versionNameTv;

  @NonNull
  public final TextIconLayout appEmail;

  @NonNull
  public final ImageView appLogo;

  public AboutAppBinding(@NonNull NestedScrollView rootView, @NonNull TextView agreement,
      @NonNull TextView agreement1, @NonNull TextView email, @NonNull TextIconLayout goScore,
      @NonNull LinearLayout userProtocolLl, @NonNull TextView versionNameTv,
      @NonNull TextIconLayout appEmail, @NonNull ImageView appLogo) {
    this.rootView = rootView;
    this.agreement1 = agreement1;
    this.agreement = agreement;
    this.email = email;
    this.goScore = goScore;
    this.userProtocolLl = userProtocolLl;
    this.versionNameTv = versionNameTv;
    this.appEmail = appEmail;
    this.appLogo = appLogo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // while parent still supplies layout params; attaching is then done by addView, which requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity_about_norberex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutAppBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so a break out of the labelled block leaves it holding the id
    // of the first view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null; for example, if agreement is found
    // but agreement1 is not, the block breaks with id set to R.id.agreement1 and no later view is
    // searched.
    missingId: {
      id = R.id.agreement;
      TextView agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.agreement1;
      TextView agreement1 = rootView.findViewById(id);
      if (agreement1 == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.go_score;
      TextIconLayout goScore = rootView.findViewById(id);
      if (goScore == null) {
        break missingId;
      }

      id = R.id.user_protocol_ll;
      LinearLayout userProtocolLl = rootView.findViewById(id);
      if (userProtocolLl == null) {
        break missingId;
      }

      id = R.id.version_name_tv;
      TextView versionNameTv = rootView.findViewById(id);
      if (versionNameTv == null) {
        break missingId;
      }

      id = R.id.norberex_email;
      TextIconLayout appEmail = rootView.findViewById(id);
      if (appEmail == null) {
        break missingId;
      }

      id = R.id.norberex_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView, even when
      // every child was found.
      return new AboutAppBinding((NestedScrollView) rootView, agreement, agreement1, email,
          goScore, userProtocolLl, versionNameTv, appEmail, appLogo);
    }
    // getResourceName turns the numeric id into its resource name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
