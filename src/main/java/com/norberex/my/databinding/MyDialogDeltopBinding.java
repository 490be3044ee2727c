/*
 * Binds the my_dialog_deltop layout: three TextViews under a LinearLayout root. inflate creates
 * the tree and hands the root to bind, which requires all three children and throws on the first
 * absent one. The private constructor stores them only after all are found.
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

public final class MyDialogDeltopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myDelTop;

  @NonNull
  public final TextView myDynamicCancel;

  @NonNull
  public final TextView myDynamicDelete;

  private MyDialogDeltopBinding(@NonNull LinearLayout rootView, @NonNull TextView myDelTop,
      @NonNull TextView myDynamicCancel, @NonNull TextView myDynamicDelete) {
    this.rootView = rootView;
    this.myDelTop = myDelTop;
    this.myDynamicCancel = myDynamicCancel;
    this.myDynamicDelete = myDynamicDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogDeltopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as the layout root that bind
   * expects; parent is optional unless attachToParent is true, when addView is called on it.
   */
  @NonNull
  public static MyDialogDeltopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_dialog_deltop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogDeltopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the break leaves it at the failing view's id, e.g.
    // R.id.my_dynamic_cancel if only myDelTop was found.
    missingId: {
      id = R.id.my_del_top;
      TextView myDelTop = rootView.findViewById(id);
      if (myDelTop == null) {
        break missingId;
      }

      id = R.id.my_dynamic_cancel;
      TextView myDynamicCancel = rootView.findViewById(id);
      if (myDynamicCancel == null) {
        break missingId;
      }

      id = R.id.my_dynamic_delete;
      TextView myDynamicDelete = rootView.findViewById(id);
      if (myDynamicDelete == null) {
        break missingId;
      }

      return new MyDialogDeltopBinding((LinearLayout) rootView, myDelTop, myDynamicCancel,
          myDynamicDelete);
    }
    // The message uses the resource name, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
