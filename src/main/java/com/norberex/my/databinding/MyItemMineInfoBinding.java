/*
 * Wraps the my_item_mine_info layout, a ConstraintLayout root holding two ImageViews, a
 * LinearLayout and two TextViews, and exposes each as a field. Callers may inflate through the
 * overloads or bind a view they already have; either way bind finds the five children in field
 * order and builds the instance only after all are found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemMineInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgIc;

  /**
   * Held as a container view; its own children are not bound here and must be reached through it.
   */
  @NonNull
  public final LinearLayout llUserDesc;

  @NonNull
  public final TextView tvForCenter;

  @NonNull
  public final TextView tvNickName;

  private MyItemMineInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgIc, @NonNull LinearLayout llUserDesc, @NonNull TextView tvForCenter,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgIc = imgIc;
    this.llUserDesc = llUserDesc;
    this.tvForCenter = tvForCenter;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so the root receives the parent's layout params without being
    // attached; addView below handles attaching.
    View root = inflater.inflate(R.layout.my_item_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemMineInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups in a row; each null check breaks to the throw, so only one missing ID is
    // reported even if several are absent.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_ic;
      ImageView imgIc = rootView.findViewById(id);
      if (imgIc == null) {
        break missingId;
      }

      id = R.id.ll_user_desc;
      LinearLayout llUserDesc = rootView.findViewById(id);
      if (llUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_for_center;
      TextView tvForCenter = rootView.findViewById(id);
      if (tvForCenter == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all five lookups, so a root of another type fails
      // with ClassCastException only once every child was found.
      return new MyItemMineInfoBinding((ConstraintLayout) rootView, imgAvatar, imgIc, llUserDesc,
          tvForCenter, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
