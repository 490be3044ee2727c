/*
 * Exposes the my_dialog_logout layout: two TextViews under a LinearLayout root. inflate builds the
 * tree and bind looks up both children by id, throwing with the first missing view's resource
 * name. The private constructor receives them only when both were found.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyDialogLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myCloseCancel;

  @NonNull
  public final TextView myCloseSure;

  private MyDialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull TextView myCloseCancel,
      @NonNull TextView myCloseSure) {
    this.rootView = rootView;
    this.myCloseCancel = myCloseCancel;
    this.myCloseSure = myCloseSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached returns the layout root bind needs; parent only supplies layout params
   * and must be non-null when attachToParent is true.
   */
  @NonNull
  public static MyDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogLogoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being looked up so the code after the block can name it; if myCloseCancel
    // is absent, myCloseSure is never checked.
    missingId: {
      id = R.id.my_close_cancel;
      TextView myCloseCancel = rootView.findViewById(id);
      if (myCloseCancel == null) {
        break missingId;
      }

      id = R.id.my_close_sure;
      TextView myCloseSure = rootView.findViewById(id);
      if (myCloseSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new MyDialogLogoutBinding((LinearLayout) rootView, myCloseCancel, myCloseSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
