/*
 * Gives typed access to the views of the my_activity_new_phone layout, whose root is a
 * LinearLayout. Both inflate methods create the view tree and then hand it to bind, and bind can
 * also be used on a tree built elsewhere. bind finds six child views by id, one after another, and
 * stores them in public final fields that never change afterwards. If any id is not found, no
 * instance is created and an exception names that id.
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

public final class MyActivityNewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editNew;

  @NonNull
  public final TextView myNewNumberLocation;

  @NonNull
  public final EditText myNewPhone;

  @NonNull
  public final TextView myNewTag;

  @NonNull
  public final LinearLayout newNumber;

  @NonNull
  public final View view;

  private MyActivityNewPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView editNew,
      @NonNull TextView myNewNumberLocation, @NonNull EditText myNewPhone,
      @NonNull TextView myNewTag, @NonNull LinearLayout newNumber, @NonNull View view) {
    this.rootView = rootView;
    this.editNew = editNew;
    this.myNewNumberLocation = myNewNumberLocation;
    this.myNewPhone = myNewPhone;
    this.myNewTag = myNewTag;
    this.newNumber = newNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no parent to resolve against, and the
    // returned root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // add happens on the next line instead. Passing attachToParent as true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.my_activity_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityNewPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so after any break the variable still holds the id that
    // failed. The message below therefore names the first absent view in this order, for example
    // edit_new when edit_new itself is missing.
    missingId: {
      id = R.id.edit_new;
      TextView editNew = rootView.findViewById(id);
      if (editNew == null) {
        break missingId;
      }

      id = R.id.my_new_number_location;
      TextView myNewNumberLocation = rootView.findViewById(id);
      if (myNewNumberLocation == null) {
        break missingId;
      }

      id = R.id.my_new_phone;
      EditText myNewPhone = rootView.findViewById(id);
      if (myNewPhone == null) {
        break missingId;
      }

      id = R.id.my_new_tag;
      TextView myNewTag = rootView.findViewById(id);
      if (myNewTag == null) {
        break missingId;
      }

      id = R.id.new_number;
      LinearLayout newNumber = rootView.findViewById(id);
      if (newNumber == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root class fails here
      // with a ClassCastException.
      return new MyActivityNewPhoneBinding((LinearLayout) rootView, editNew, myNewNumberLocation,
          myNewPhone, myNewTag, newNumber, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
