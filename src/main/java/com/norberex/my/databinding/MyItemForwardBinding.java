/*
 * Wraps the my_item_forward layout, a ConstraintLayout root holding two ImageViews, a Space and a
 * TextView, and exposes each as a field. The inflate methods create the view tree and hand it to
 * bind, which finds the four children in a fixed order and fails on the first one absent.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemForwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgActiveTip;

  @NonNull
  public final ImageView imgItem;

  /**
   * Held like the other children even though a Space draws nothing; bind still requires it to be
   * present under R.id.space.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvItemName;

  private MyItemForwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgActiveTip, @NonNull ImageView imgItem, @NonNull Space space,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.imgActiveTip = imgActiveTip;
    this.imgItem = imgItem;
    this.space = space;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent for layout params;
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.my_item_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemForwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order fixes which ID is reported when several are absent: with both img_item and
    // tv_item_name missing, the block breaks at img_item and the message names it.
    missingId: {
      id = R.id.img_active_tip;
      ImageView imgActiveTip = rootView.findViewById(id);
      if (imgActiveTip == null) {
        break missingId;
      }

      id = R.id.img_item;
      ImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new MyItemForwardBinding((ConstraintLayout) rootView, imgActiveTip, imgItem, space,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
