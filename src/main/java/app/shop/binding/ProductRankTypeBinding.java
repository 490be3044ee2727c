/*
 * Wraps shop_fragment_product_rank_type, a LinearLayout root holding a SkinTablayout and a
 * ViewPager. Both inflate overloads end in bind. bind resolves the two views by ID in order and
 * either returns the binding, whose fields cannot be reassigned, or throws NullPointerException
 * naming the first missing ID.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.norberex.common.widget.skin.SkinTablayout;
import com.norberex.shop.R;

public final class ProductRankTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SkinTablayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ProductRankTypeBinding(@NonNull LinearLayout rootView,
      @NonNull SkinTablayout tabLayout, @NonNull ViewPager viewPager) {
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
  public static ProductRankTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_fragment_product_rank_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRankTypeBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup, so the code after the labelled block can resolve its resource
    // name for the message.
    int id;
    missingId: {
      id = R.id.m_tab_layout;
      SkinTablayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.m_view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after both views are found, so a missing ID is reported before a wrong
      // root type.
      return new ProductRankTypeBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
