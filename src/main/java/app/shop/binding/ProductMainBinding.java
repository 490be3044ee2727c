/*
 * Binds the shop product main layout: a SmartRefreshLayout root with a background ImageView, a
 * SkinTablayout and a ViewPager. inflate builds the tree and passes it to bind. bind resolves the
 * children by id in a fixed order and returns the binding, or throws, naming the first child not
 * found.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.common.widget.skin.SkinTablayout;
import com.norberex.shop.R;

public final class ProductMainBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView mBackground;

  /**
   * Refers to the root itself, so it and rootView are the same SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final SkinTablayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  public ProductMainBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView mBackground, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull SkinTablayout mTabLayout, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mBackground = mBackground;
    this.mRefreshLayout = mRefreshLayout;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.shop_fragment_product_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.m_background;
      ImageView mBackground = rootView.findViewById(id);
      if (mBackground == null) {
        break missingId;
      }

      // This cast sits between lookups: once m_background is found, a root that is not a
      // SmartRefreshLayout throws ClassCastException here, before m_tab_layout is checked.
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView;

      // The tab layout and the pager are only looked up here; nothing in this class connects one
      // to the other.
      id = R.id.m_tab_layout;
      SkinTablayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.m_view_pager;
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      return new ProductMainBinding((SmartRefreshLayout) rootView, mBackground, mRefreshLayout,
          mTabLayout, mViewPager);
    }
    // The resource name is resolved only for the id that failed, e.g. m_view_pager when the first
    // two lookups succeed but the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
