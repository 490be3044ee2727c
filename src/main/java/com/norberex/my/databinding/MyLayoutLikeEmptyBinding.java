/*
 * Binds the my_layout_like_empty layout: a ConstraintLayout root with one ImageView and one
 * TextView. The inflate overloads build the tree and delegate to bind. bind finds both children in
 * order before creating the binding.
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

public final class MyLayoutLikeEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView myImageview;

  @NonNull
  public final TextView tvEmpty;

  private MyLayoutLikeEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myImageview, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.myImageview = myImageview;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLayoutLikeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLayoutLikeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of the parent; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.my_layout_like_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLayoutLikeEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Looked up first. If it is missing, tv_empty is never checked and the message names
      // my_imageview.
      id = R.id.my_imageview;
      ImageView myImageview = rootView.findViewById(id);
      if (myImageview == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Both views were found; only now is the root cast, so a root of another class fails here.
      return new MyLayoutLikeEmptyBinding((ConstraintLayout) rootView, myImageview, tvEmpty);
    }
    // The exception carries the resource name of whichever of the two IDs was recorded last in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
