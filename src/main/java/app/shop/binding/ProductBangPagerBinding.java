/*
 * Binds the shop product pager page, a RelativeLayout root holding a LoadingView and a
 * RecyclerViewAtViewPager2. inflate produces the tree and passes it to bind. bind finds
 * empty_view_loading and then m_bang_recycler_view and builds the binding, or throws, naming the
 * first id not found.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.basecore.widget.LoadingView;
import com.norberex.common.adapter.RecyclerViewAtViewPager2;
import com.norberex.shop.R;

public final class ProductBangPagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 mBangRecyclerView;

  @NonNull
  public final LoadingView mEmptyViewLoading;

  /**
   * The loading view comes before the recycler in the parameter list although the fields are
   * declared the other way round; bind passes them in this parameter order.
   */
  public ProductBangPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingView mEmptyViewLoading,
      @NonNull RecyclerViewAtViewPager2 mBangRecyclerView) {
    this.rootView = rootView;
    this.mBangRecyclerView = mBangRecyclerView;
    this.mEmptyViewLoading = mEmptyViewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBangPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBangPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.shop_fragment_product_bang_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBangPagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The field mEmptyViewLoading is bound to the id empty_view_loading, not to an id matching
      // its name, so searching the layout by field name will not find it.
      id = R.id.empty_view_loading;
      LoadingView mEmptyViewLoading = rootView.findViewById(id);
      if (mEmptyViewLoading == null) {
        break missingId;
      }

      id = R.id.m_bang_recycler_view;
      RecyclerViewAtViewPager2 mBangRecyclerView = rootView.findViewById(id);
      if (mBangRecyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after both lookups, so a wrong root type surfaces only when
      // both children exist.
      return new ProductBangPagerBinding((RelativeLayout) rootView, mEmptyViewLoading,
          mBangRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
