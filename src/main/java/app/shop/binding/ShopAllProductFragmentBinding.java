/*
 * Inflates or wraps the all-products fragment layout: a LinearLayout holding a category
 * RecyclerView and a FrameLayout. inflate builds the tree and hands its root to bind, which casts
 * the root and checks both children in order. It then either returns the holder or throws an error
 * naming the first missing id.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.shop.R;

public final class ShopAllProductFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView productCategoryRv;

  @NonNull
  public final FrameLayout productFl;

  public ShopAllProductFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView productCategoryRv,
      @NonNull FrameLayout productFl) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.productCategoryRv = productCategoryRv;
    this.productFl = productFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAllProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAllProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. When attachToParent is true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.shop_fragment_all_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopAllProductFragmentBinding bind(@NonNull View rootView) {
    // id keeps the lookup that failed, so the error names the missing view.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of another type fails with ClassCastException
      // rather than the missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.product_category_rv;
      RecyclerView productCategoryRv = rootView.findViewById(id);
      if (productCategoryRv == null) {
        break missingId;
      }

      // This is checked after the category list, so if both views are absent the error names
      // product_category_rv.
      id = R.id.product_fl;
      FrameLayout productFl = rootView.findViewById(id);
      if (productFl == null) {
        break missingId;
      }

      return new ShopAllProductFragmentBinding(rootLayout, rootLayout,
          productCategoryRv, productFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
