/*
 * Binds my_activity_modify_name. bind looks up four child views by ID and then exposes the root a
 * second time as the public field root, so getRoot and root return the same RelativeLayout. Any
 * absent child view stops bind with a NullPointerException naming its ID.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyActivityModifyNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView keyboardUp;

  @NonNull
  public final RelativeLayout myEditBottom;

  @NonNull
  public final EditText myEditName;

  @NonNull
  public final EditText myEditNum;

  /**
   * The same object as rootView. Unlike the other fields it comes from a cast rather than a
   * lookup, so it can never be the ID reported as missing.
   */
  @NonNull
  public final RelativeLayout root;

  private MyActivityModifyNameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView keyboardUp, @NonNull RelativeLayout myEditBottom,
      @NonNull EditText myEditName, @NonNull EditText myEditNum, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.keyboardUp = keyboardUp;
    this.myEditBottom = myEditBottom;
    this.myEditName = myEditName;
    this.myEditNum = myEditNum;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only in the addView call below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity_modify_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityModifyNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If my_edit_name is absent, the message names my_edit_name
    // even when my_edit_num is absent too.
    missingId: {
      id = R.id.keyboard_up;
      ImageView keyboardUp = rootView.findViewById(id);
      if (keyboardUp == null) {
        break missingId;
      }

      id = R.id.my_edit_bottom;
      RelativeLayout myEditBottom = rootView.findViewById(id);
      if (myEditBottom == null) {
        break missingId;
      }

      id = R.id.my_edit_name;
      EditText myEditName = rootView.findViewById(id);
      if (myEditName == null) {
        break missingId;
      }

      id = R.id.my_edit_num;
      EditText myEditNum = rootView.findViewById(id);
      if (myEditNum == null) {
        break missingId;
      }

      // No findViewById call is needed for the root, but the cast requires it to be a
      // RelativeLayout or ClassCastException is thrown.
      RelativeLayout root = (RelativeLayout) rootView;

      return new MyActivityModifyNameBinding((RelativeLayout) rootView, keyboardUp, myEditBottom,
          myEditName, myEditNum, root);
    }
    // The numeric ID left in id is turned into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
