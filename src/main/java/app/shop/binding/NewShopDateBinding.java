/*
 * Binds the shop_activity_new_shop_date screen to its two required children, a SkinTablayout and a
 * ViewPager, held by a ConstraintLayout root. The inflate overloads produce the root and pass it
 * to bind, which checks both ids in turn and throws, naming the first one missing.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.norberex.common.widget.skin.SkinTablayout;
import com.norberex.shop.R;

public final class NewShopDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SkinTablayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public NewShopDateBinding(@NonNull ConstraintLayout rootView, @NonNull SkinTablayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewShopDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewShopDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.shop_activity_new_shop_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewShopDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tab_layout;
      SkinTablayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new NewShopDateBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    // For example, with tab_layout present and view_pager absent, id was last set to
    // R.id.view_pager, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
