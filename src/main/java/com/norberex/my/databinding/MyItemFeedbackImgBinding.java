/*
 * Wraps the my_item_feedback_img layout, a RelativeLayout root with two ImageViews, so callers
 * reach those children as typed fields. Both inflate methods end in bind, which looks each child
 * up by ID and builds the instance only when every lookup succeeds.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemFeedbackImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView myFeedbackDelete;

  @NonNull
  public final ImageView myFeedbackImgAdd;

  private MyItemFeedbackImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView myFeedbackDelete, @NonNull ImageView myFeedbackImgAdd) {
    this.rootView = rootView;
    this.myFeedbackDelete = myFeedbackDelete;
    this.myFeedbackImgAdd = myFeedbackImgAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only lends layout params and addView below
    // does the attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.my_item_feedback_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemFeedbackImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out to the throw with id still set to the ID not found; for example, if
    // my_feedback_img_add is absent, the message names that resource.
    missingId: {
      id = R.id.my_feedback_delete;
      ImageView myFeedbackDelete = rootView.findViewById(id);
      if (myFeedbackDelete == null) {
        break missingId;
      }

      id = R.id.my_feedback_img_add;
      ImageView myFeedbackImgAdd = rootView.findViewById(id);
      if (myFeedbackImgAdd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new MyItemFeedbackImgBinding((RelativeLayout) rootView, myFeedbackDelete,
          myFeedbackImgAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
