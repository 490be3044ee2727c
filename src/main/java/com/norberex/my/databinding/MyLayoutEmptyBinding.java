/*
 * Binds the my_layout_empty layout: a ConstraintLayout root holding one image and two text views.
 * inflate builds the tree and calls bind. bind finds the three children by ID in order and builds
 * the binding. If any child is missing, bind throws a NullPointerException naming the first
 * missing ID.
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

public final class MyLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageEmptyM;

  @NonNull
  public final TextView tvEmptyDesc2M;

  @NonNull
  public final TextView tvEmptyDescM;

  private MyLayoutEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageEmptyM,
      @NonNull TextView tvEmptyDesc2M, @NonNull TextView tvEmptyDescM) {
    this.rootView = rootView;
    this.imageEmptyM = imageEmptyM;
    this.tvEmptyDesc2M = tvEmptyDesc2M;
    this.tvEmptyDescM = tvEmptyDescM;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root; a given parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.my_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLayoutEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the current lookup so that a break leaves it pointing at the missing view.
      id = R.id.image_empty_m;
      ImageView imageEmptyM = rootView.findViewById(id);
      if (imageEmptyM == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc_2_m;
      TextView tvEmptyDesc2M = rootView.findViewById(id);
      if (tvEmptyDesc2M == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc_m;
      TextView tvEmptyDescM = rootView.findViewById(id);
      if (tvEmptyDescM == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A non-ConstraintLayout root
      // therefore passes the three lookups and then fails with ClassCastException.
      return new MyLayoutEmptyBinding((ConstraintLayout) rootView, imageEmptyM, tvEmptyDesc2M,
          tvEmptyDescM);
    }
    // The message uses the full resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
