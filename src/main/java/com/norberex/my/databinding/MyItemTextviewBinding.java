/*
 * Wraps the ConstraintLayout root of the my_item_textview layout, also exposed as setContainer,
 * with two ImageViews and two TextViews found by id. Either inflate overload inflates the layout
 * and calls bind, which can also wrap an existing view. bind checks left_img, right_img,
 * set_left_text and set_right_text in that order and throws a NullPointerException naming the
 * first that is absent.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView rightImg;

  /**
   * The root view itself rather than a child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout setContainer;

  @NonNull
  public final TextView setLeftText;

  @NonNull
  public final TextView setRightText;

  private MyItemTextviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftImg,
      @NonNull ImageView rightImg, @NonNull ConstraintLayout setContainer,
      @NonNull TextView setLeftText, @NonNull TextView setRightText) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.rightImg = rightImg;
    this.setContainer = setContainer;
    this.setLeftText = setLeftText;
    this.setRightText = setRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachment is false gives the root layout parameters from that
    // parent without adding it; the add happens below.
    View root = inflater.inflate(R.layout.my_item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemTextviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      // Taken from the root instead of by id, between the image and text lookups; the cast throws
      // ClassCastException when both image views exist but the root is not a ConstraintLayout.
      ConstraintLayout setContainer = (ConstraintLayout) rootView;

      id = R.id.set_left_text;
      TextView setLeftText = rootView.findViewById(id);
      if (setLeftText == null) {
        break missingId;
      }

      id = R.id.set_right_text;
      TextView setRightText = rootView.findViewById(id);
      if (setRightText == null) {
        break missingId;
      }

      return new MyItemTextviewBinding((ConstraintLayout) rootView, leftImg, rightImg,
          setContainer, setLeftText, setRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
