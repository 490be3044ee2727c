/*
 * Gives typed access to the five child views of the my_activity_old_phone layout, whose root is a
 * LinearLayout. Inflating goes through bind, which finds each view by id in a fixed order and
 * stores it in a final field. Binding a tree that lacks any of these ids throws instead of
 * returning a partly filled instance.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyActivityOldPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editOld;

  @NonNull
  public final TextView myNumberLocation;

  @NonNull
  public final EditText myOldPhone;

  @NonNull
  public final LinearLayout number;

  @NonNull
  public final View view1;

  private MyActivityOldPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView editOld,
      @NonNull TextView myNumberLocation, @NonNull EditText myOldPhone,
      @NonNull LinearLayout number, @NonNull View view1) {
    this.rootView = rootView;
    this.editOld = editOld;
    this.myNumberLocation = myNumberLocation;
    this.myOldPhone = myOldPhone;
    this.number = number;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityOldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root keeps no parent-based layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityOldPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so a parent can lend layout params without the inflater adding the
    // view. The explicit addView then does the attaching, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity_old_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityOldPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id most recently looked up. If my_old_phone is absent while edit_old and
    // my_number_location exist, the break leaves R.id.my_old_phone in id for the message below.
    missingId: {
      id = R.id.edit_old;
      TextView editOld = rootView.findViewById(id);
      if (editOld == null) {
        break missingId;
      }

      id = R.id.my_number_location;
      TextView myNumberLocation = rootView.findViewById(id);
      if (myNumberLocation == null) {
        break missingId;
      }

      id = R.id.my_old_phone;
      EditText myOldPhone = rootView.findViewById(id);
      if (myOldPhone == null) {
        break missingId;
      }

      id = R.id.number;
      LinearLayout number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException.
      return new MyActivityOldPhoneBinding((LinearLayout) rootView, editOld, myNumberLocation,
          myOldPhone, number, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
