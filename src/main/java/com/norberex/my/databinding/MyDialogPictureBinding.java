/*
 * Binds the my_dialog_picture layout: three TextViews under a LinearLayout root. inflate builds
 * the tree and bind requires all three children by id, throwing with the name of the first one
 * absent. The private constructor stores the found views, so each public field is non-null.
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

public final class MyDialogPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClickCancel;

  @NonNull
  public final TextView tvClickOne;

  @NonNull
  public final TextView tvClickTwo;

  private MyDialogPictureBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClickCancel,
      @NonNull TextView tvClickOne, @NonNull TextView tvClickTwo) {
    this.rootView = rootView;
    this.tvClickCancel = tvClickCancel;
    this.tvClickOne = tvClickOne;
    this.tvClickTwo = tvClickTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater returns the layout root because attachToRoot is false; attaching happens
   * afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static MyDialogPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_dialog_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is saved before its lookup. For example, with tvClickCancel found and tvClickOne
    // missing, the break leaves id = R.id.tv_click_one and tvClickTwo is not searched for.
    missingId: {
      id = R.id.tv_click_cancel;
      TextView tvClickCancel = rootView.findViewById(id);
      if (tvClickCancel == null) {
        break missingId;
      }

      id = R.id.tv_click_one;
      TextView tvClickOne = rootView.findViewById(id);
      if (tvClickOne == null) {
        break missingId;
      }

      id = R.id.tv_click_two;
      TextView tvClickTwo = rootView.findViewById(id);
      if (tvClickTwo == null) {
        break missingId;
      }

      return new MyDialogPictureBinding((LinearLayout) rootView, tvClickCancel, tvClickOne,
          tvClickTwo);
    }
    // getResourceName renders the id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
