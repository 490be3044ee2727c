/*
 * Holds typed references for the my_dialog_grade_up layout: two TextViews and an ImageView under a
 * LinearLayout root. inflate produces the tree and bind finds the three children by id, throwing
 * with the name of the first one absent. Only a full set reaches the private constructor, so no
 * public field is null.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyDialogGradeUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myGradeKnow;

  @NonNull
  public final ImageView myGradeLevel;

  @NonNull
  public final TextView myGradeTip;

  private MyDialogGradeUpBinding(@NonNull LinearLayout rootView, @NonNull TextView myGradeKnow,
      @NonNull ImageView myGradeLevel, @NonNull TextView myGradeTip) {
    this.rootView = rootView;
    this.myGradeKnow = myGradeKnow;
    this.myGradeLevel = myGradeLevel;
    this.myGradeTip = myGradeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogGradeUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the result is the layout root rather than parent; a true
   * attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static MyDialogGradeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_dialog_grade_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogGradeUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each findViewById means a break leaves the failing id behind. For example,
    // if myGradeKnow is found and myGradeLevel is not, id is R.id.my_grade_level and myGradeTip is
    // never looked up.
    missingId: {
      id = R.id.my_grade_know;
      TextView myGradeKnow = rootView.findViewById(id);
      if (myGradeKnow == null) {
        break missingId;
      }

      id = R.id.my_grade_level;
      ImageView myGradeLevel = rootView.findViewById(id);
      if (myGradeLevel == null) {
        break missingId;
      }

      id = R.id.my_grade_tip;
      TextView myGradeTip = rootView.findViewById(id);
      if (myGradeTip == null) {
        break missingId;
      }

      return new MyDialogGradeUpBinding((LinearLayout) rootView, myGradeKnow, myGradeLevel,
          myGradeTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
