/*
 * Binds the login_activity_wake_third_app layout, which has a FrameLayout root holding two Buttons
 * and two TextViews. inflate creates the tree and passes it to bind. bind finds the four ids in a
 * fixed order, builds the binding only if every one resolves, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.login.R;

public final class ActivityWakeThirdAppBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnTwoOptionLeft;

  @NonNull
  public final Button btnTwoOptionRight;

  @NonNull
  public final TextView tvTwoOptionContent;

  @NonNull
  public final TextView tvTwoOptionTip;

  /**
   * Stores the four child views as given, without checks; bind is the path that guarantees they
   * are non-null.
   */
  public ActivityWakeThirdAppBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnTwoOptionLeft, @NonNull Button btnTwoOptionRight,
      @NonNull TextView tvTwoOptionContent, @NonNull TextView tvTwoOptionTip) {
    this.rootView = rootView;
    this.btnTwoOptionLeft = btnTwoOptionLeft;
    this.btnTwoOptionRight = btnTwoOptionRight;
    this.tvTwoOptionContent = tvTwoOptionContent;
    this.tvTwoOptionTip = tvTwoOptionTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWakeThirdAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWakeThirdAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.login_activity_wake_third_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWakeThirdAppBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves it pointing at the
    // missing view.
    missingId: {
      id = R.id.btn_two_option_left;
      Button btnTwoOptionLeft = (Button) rootView.findViewById(id);
      if (btnTwoOptionLeft == null) {
        break missingId;
      }

      id = R.id.btn_two_option_right;
      Button btnTwoOptionRight = (Button) rootView.findViewById(id);
      if (btnTwoOptionRight == null) {
        break missingId;
      }

      // The views are found by id anywhere under the root, so nesting inside the layout does not
      // matter.
      id = R.id.tv_two_option_content;
      TextView tvTwoOptionContent = (TextView) rootView.findViewById(id);
      if (tvTwoOptionContent == null) {
        break missingId;
      }

      id = R.id.tv_two_option_tip;
      TextView tvTwoOptionTip = (TextView) rootView.findViewById(id);
      if (tvTwoOptionTip == null) {
        break missingId;
      }

      // Runs only if all four lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ActivityWakeThirdAppBinding((FrameLayout) rootView, btnTwoOptionLeft,
          btnTwoOptionRight, tvTwoOptionContent, tvTwoOptionTip);
    }
    // Example: if both buttons resolve but tv_two_option_content does not, id still holds that id,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
