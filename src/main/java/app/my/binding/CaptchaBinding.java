/*
 * Gives typed access to the views of the my_activity_captcha layout under a LinearLayout root,
 * including a nested ToolbarBinding for the toolbar view. bind finds six children by id in order
 * and hands the toolbar view to ToolbarBinding.bind. If any lookup returns null, it throws with
 * that id's resource name. The inflate overloads create the layout and then defer to bind.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class CaptchaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout captcha;

  @NonNull
  public final TextView editCaptcha;

  /**
   * A binding object rather than a view, produced from the layout_toolbar view by
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final EditText myCaptcha;

  @NonNull
  public final TextView myGetCaptcha;

  @NonNull
  public final View view1;

  public CaptchaBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout captcha,
      @NonNull TextView editCaptcha, @NonNull ToolbarBinding layoutToolbar,
      @NonNull EditText myCaptcha, @NonNull TextView myGetCaptcha, @NonNull View view1) {
    this.rootView = rootView;
    this.captcha = captcha;
    this.editCaptcha = editCaptcha;
    this.layoutToolbar = layoutToolbar;
    this.myCaptcha = myCaptcha;
    this.myGetCaptcha = myGetCaptcha;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns this layout's root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.my_activity_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptchaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.captcha;
      RelativeLayout captcha = (RelativeLayout) rootView.findViewById(id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.edit_captcha;
      TextView editCaptcha = (TextView) rootView.findViewById(id);
      if (editCaptcha == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Kept as a plain View because it is only passed to ToolbarBinding.bind, not used by this
      // class directly.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups; any exception from ToolbarBinding.bind leaves this
      // method directly instead of through the missing-id message below.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      id = R.id.my_captcha;
      EditText myCaptcha = (EditText) rootView.findViewById(id);
      if (myCaptcha == null) {
        break missingId;
      }

      id = R.id.my_get_captcha;
      TextView myGetCaptcha = (TextView) rootView.findViewById(id);
      if (myGetCaptcha == null) {
        break missingId;
      }

      id = R.id.view1;
      // Any view type is accepted for view1, since no cast is applied.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new CaptchaBinding((LinearLayout) rootView, captcha, editCaptcha, binding_layoutToolbar, myCaptcha, myGetCaptcha, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
