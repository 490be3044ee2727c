/*
 * Wraps the my_item_feedback_type layout, whose RelativeLayout root holds one TextView, and
 * exposes that TextView as a field; inflation and binding of an existing view both finish in bind.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemFeedbackTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null once built, because bind throws before construction when the lookup fails.
   */
  @NonNull
  public final TextView myFeedbackTypeInfo;

  private MyItemFeedbackTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView myFeedbackTypeInfo) {
    this.rootView = rootView;
    this.myFeedbackTypeInfo = myFeedbackTypeInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the view gets no container layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_feedback_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemFeedbackTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the missing-view message can only name my_feedback_type_info.
    missingId: {
      id = R.id.my_feedback_type_info;
      TextView myFeedbackTypeInfo = rootView.findViewById(id);
      if (myFeedbackTypeInfo == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails here with ClassCastException, not with
      // the missing-view error.
      return new MyItemFeedbackTypeBinding((RelativeLayout) rootView, myFeedbackTypeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
