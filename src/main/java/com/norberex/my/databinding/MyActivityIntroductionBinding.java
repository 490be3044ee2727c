/*
 * Binds the introduction-editing layout. inflate builds my_activity_introduction, and bind
 * resolves five child views by ID under a RelativeLayout root, throwing before construction if any
 * is absent. The public fields give callers direct handles to the two EditText fields, the
 * TextView, the ImageView and the inner RelativeLayout without repeated findViewById calls.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyActivityIntroductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView keyboardManage;

  @NonNull
  public final RelativeLayout myEditBottom;

  @NonNull
  public final EditText myEditNum;

  @NonNull
  public final TextView myIntroduction;

  @NonNull
  public final EditText myIntroductionEdit;

  /**
   * Reached only from bind once all five lookups are non-null, so each public field is set once
   * and never holds null.
   */
  private MyActivityIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView keyboardManage, @NonNull RelativeLayout myEditBottom,
      @NonNull EditText myEditNum, @NonNull TextView myIntroduction,
      @NonNull EditText myIntroductionEdit) {
    this.rootView = rootView;
    this.keyboardManage = keyboardManage;
    this.myEditBottom = myEditBottom;
    this.myEditNum = myEditNum;
    this.myIntroduction = myIntroduction;
    this.myIntroductionEdit = myIntroductionEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The manual addView below
    // does the attaching, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.my_activity_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityIntroductionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the throw below can name it.
    int id;
    // A null from any lookup breaks to the code after this block, with id still naming the failing
    // view. For example, if keyboard_manage and my_edit_bottom are found but my_edit_num is not,
    // the message names my_edit_num.
    missingId: {
      id = R.id.keyboard_manage;
      ImageView keyboardManage = rootView.findViewById(id);
      if (keyboardManage == null) {
        break missingId;
      }

      id = R.id.my_edit_bottom;
      RelativeLayout myEditBottom = rootView.findViewById(id);
      if (myEditBottom == null) {
        break missingId;
      }

      id = R.id.my_edit_num;
      EditText myEditNum = rootView.findViewById(id);
      if (myEditNum == null) {
        break missingId;
      }

      id = R.id.my_introduction;
      TextView myIntroduction = rootView.findViewById(id);
      if (myIntroduction == null) {
        break missingId;
      }

      id = R.id.my_introduction_edit;
      EditText myIntroductionEdit = rootView.findViewById(id);
      if (myIntroductionEdit == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // after all five lookups have succeeded.
      return new MyActivityIntroductionBinding((RelativeLayout) rootView, keyboardManage,
          myEditBottom, myEditNum, myIntroduction, myIntroductionEdit);
    }
    // getResourceName turns the numeric ID into its package:id/entry name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
