/*
 * Wraps the RelativeLayout root of the my_item_person_center_shop_img layout and its one ImageView
 * child. Inflation through either inflate overload, or an existing view passed straight to bind,
 * ends in bind. bind resolves the child by id and either returns a binding with both references
 * set or throws a NullPointerException naming the missing id.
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

public final class MyItemPersonCenterShopImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mPersonCenterShopImg;

  private MyItemPersonCenterShopImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mPersonCenterShopImg) {
    this.rootView = rootView;
    this.mPersonCenterShopImg = mPersonCenterShopImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemPersonCenterShopImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, so layout attributes on its root that need a
    // parent are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemPersonCenterShopImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_person_center_shop_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemPersonCenterShopImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.m_person_center_shop_img;
      ImageView mPersonCenterShopImg = rootView.findViewById(id);
      if (mPersonCenterShopImg == null) {
        break missingId;
      }

      // The cast assumes the given view is a RelativeLayout; another root type throws
      // ClassCastException even though the child was found.
      return new MyItemPersonCenterShopImgBinding((RelativeLayout) rootView, mPersonCenterShopImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
