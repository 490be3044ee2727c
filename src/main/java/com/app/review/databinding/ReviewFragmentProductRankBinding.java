/*
 * Binds one rank type of the review product ranking: a LinearLayout root with a TabLayout over a
 * ViewPager. inflate builds R.layout.review_fragment_product_rank and passes the root to bind.
 * bind checks tab_layout, then view_pager, and throws a NullPointerException naming the first one
 * absent.
 */
package com.app.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.norberex.review.R;

/**
 * View binding for one rank type of the review product ranking.
 */
public final class ReviewFragmentProductRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ReviewFragmentProductRankBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFragmentProductRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewFragmentProductRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the root afterwards when asked, so bind receives this layout's
    // root rather than the parent an attaching inflate returns.
    View root = inflater.inflate(R.layout.review_fragment_product_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewFragmentProductRankBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that returned null.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both views are found; the root must be a LinearLayout for this cast to
      // succeed.
      return new ReviewFragmentProductRankBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // Example: with view_pager absent, the message reads "Missing required view with ID: "
    // followed by package:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
