/*
 * Binds the my_fragment_product layout, a LinearLayout root holding a TabLayout and a ViewPager.
 * Both inflate paths go through bind, which finds the two children by ID. It returns a binding
 * only when both are present and otherwise throws a NullPointerException naming the first one
 * missing.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norberex.my.R;

public final class MyFragmentProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabMineProduct;

  @NonNull
  public final ViewPager vpMineProduct;

  /**
   * Private; instances come only from bind, whose checks make both fields non-null.
   */
  private MyFragmentProductBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabMineProduct, @NonNull ViewPager vpMineProduct) {
    this.rootView = rootView;
    this.tabMineProduct = tabMineProduct;
    this.vpMineProduct = vpMineProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the parent's layout params apply even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.my_fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentProductBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tab_mine_product;
      // findViewById infers TabLayout from this assignment. A view under this ID of another type
      // fails with ClassCastException instead of returning null.
      TabLayout tabMineProduct = rootView.findViewById(id);
      if (tabMineProduct == null) {
        break missingId;
      }

      id = R.id.vp_mine_product;
      ViewPager vpMineProduct = rootView.findViewById(id);
      if (vpMineProduct == null) {
        break missingId;
      }

      return new MyFragmentProductBinding((LinearLayout) rootView, tabMineProduct, vpMineProduct);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
