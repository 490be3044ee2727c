/*
 * Wraps the views of the my_activity_introduction layout in one object with typed final fields, so
 * callers reach them without doing their own lookups. Callers either inflate the layout through
 * one of the inflate methods or pass an existing root to bind. Both paths end in bind, which looks
 * up each required child, builds the nested toolbar binding, and throws with the resource name of
 * the first child it cannot find.
 */
package app.my.binding;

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

import skin.support.widget.SkinCompatEditText;

public final class MyActivityIntroductionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView keyboardManage;

  @NonNull
  public final RelativeLayout myEditBottom;

  @NonNull
  public final EditText myEditNum;

  @NonNull
  public final TextView myIntroduction;

  @NonNull
  public final SkinCompatEditText myIntroductionEdit;

  @NonNull
  public final ToolbarBinding toolbar;

  public MyActivityIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView keyboardManage, @NonNull RelativeLayout myEditBottom,
      @NonNull EditText myEditNum, @NonNull TextView myIntroduction,
      @NonNull SkinCompatEditText myIntroductionEdit, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.keyboardManage = keyboardManage;
    this.myEditBottom = myEditBottom;
    this.myEditNum = myEditNum;
    this.myIntroduction = myIntroduction;
    this.myIntroductionEdit = myIntroductionEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only shapes the layout
    // params and the add below is done by hand. If attachToParent is true while parent is null,
    // the addView call throws.
    View root = inflater.inflate(R.layout.my_activity_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityIntroductionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup, so after a break it still holds the first view that
      // was not found; the order of these steps decides which name is reported when several are
      // missing.
      id = R.id.keyboard_manage;
      ImageView keyboardManage = (ImageView) rootView.findViewById(id);
      if (keyboardManage == null) {
        break missingId;
      }

      id = R.id.my_edit_bottom;
      RelativeLayout myEditBottom = (RelativeLayout) rootView.findViewById(id);
      if (myEditBottom == null) {
        break missingId;
      }

      id = R.id.my_edit_num;
      EditText myEditNum = (EditText) rootView.findViewById(id);
      if (myEditNum == null) {
        break missingId;
      }

      id = R.id.my_introduction;
      TextView myIntroduction = (TextView) rootView.findViewById(id);
      if (myIntroduction == null) {
        break missingId;
      }

      id = R.id.my_introduction_edit;
      SkinCompatEditText myIntroductionEdit = (SkinCompatEditText) rootView.findViewById(id);
      if (myIntroductionEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and passed to ToolbarBinding.bind, which checks its
      // own children and can fail on its own.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast of rootView to RelativeLayout throws ClassCastException if bind is given a root
      // of another type.
      return new MyActivityIntroductionBinding((RelativeLayout) rootView, keyboardManage,
          myEditBottom, myEditNum, myIntroduction, myIntroductionEdit, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
