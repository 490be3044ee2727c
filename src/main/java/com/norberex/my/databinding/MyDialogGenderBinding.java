/*
 * Binds the my_dialog_gender layout, three TextViews under a LinearLayout root. The inflate
 * overloads build the tree and pass its root to bind. bind looks each child up by id and throws,
 * naming the first absent, before the private constructor stores them, so all public fields are
 * non-null.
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

public final class MyDialogGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myGenderBoy;

  @NonNull
  public final TextView myGenderCancel;

  @NonNull
  public final TextView myGenderGirl;

  private MyDialogGenderBinding(@NonNull LinearLayout rootView, @NonNull TextView myGenderBoy,
      @NonNull TextView myGenderCancel, @NonNull TextView myGenderGirl) {
    this.rootView = rootView;
    this.myGenderBoy = myGenderBoy;
    this.myGenderCancel = myGenderCancel;
    this.myGenderGirl = myGenderGirl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so it returns the layout root instead of parent;
   * attachment, if asked for, is done here and requires a non-null parent.
   */
  @NonNull
  public static MyDialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_dialog_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogGenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run boy, cancel, girl; id always holds the id being tried, so after a break it
    // identifies the missing view.
    missingId: {
      id = R.id.my_gender_boy;
      TextView myGenderBoy = rootView.findViewById(id);
      if (myGenderBoy == null) {
        break missingId;
      }

      id = R.id.my_gender_cancel;
      TextView myGenderCancel = rootView.findViewById(id);
      if (myGenderCancel == null) {
        break missingId;
      }

      id = R.id.my_gender_girl;
      TextView myGenderGirl = rootView.findViewById(id);
      if (myGenderGirl == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new MyDialogGenderBinding((LinearLayout) rootView, myGenderBoy, myGenderCancel,
          myGenderGirl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
