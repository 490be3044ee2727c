/*
 * Collects the views of the shop_fragment_shop layout under a ConstraintLayout root. These are a
 * banner, a product list, a SmartRefreshLayout, a search view, and three TextViews for the all,
 * category and price type filters. inflate builds the tree and hands the root to bind, which looks
 * up seven IDs in a fixed order. bind returns a binding only if every one resolves; otherwise it
 * throws NullPointerException naming the first that did not.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.common.banner.Banner;
import com.norberex.common.widget.searchview.SearchView;
import com.norberex.shop.R;

public final class ShopFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView shopList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView typeAll;

  @NonNull
  public final TextView typeCategory;

  @NonNull
  public final TextView typePrice;

  /**
   * Assigns fields without checks. Use bind or inflate to get an instance whose references were
   * each checked for null.
   */
  public ShopFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView shopList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SearchView searchView, @NonNull TextView typeAll, @NonNull TextView typeCategory,
      @NonNull TextView typePrice) {
    this.rootView = rootView;
    this.banner = banner;
    this.shopList = shopList;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.typeAll = typeAll;
    this.typeCategory = typeCategory;
    this.typePrice = typePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. The root is added to it
    // in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so breaking out after a null result leaves the
    // exact ID for the error message below.
    int id;
    missingId: {
      id = R.id.b_shop_banner_layout;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rv_shop_list;
      RecyclerView shopList = rootView.findViewById(id);
      if (shopList == null) {
        break missingId;
      }

      id = R.id.srl_shop_refresh;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sv_shop_input;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_shop_type_all;
      TextView typeAll = rootView.findViewById(id);
      if (typeAll == null) {
        break missingId;
      }

      id = R.id.tv_shop_type_category;
      TextView typeCategory = rootView.findViewById(id);
      if (typeCategory == null) {
        break missingId;
      }

      id = R.id.tv_shop_type_price;
      TextView typePrice = rootView.findViewById(id);
      if (typePrice == null) {
        break missingId;
      }

      return new ShopFragmentBinding((ConstraintLayout) rootView, banner, shopList, refreshLayout,
          searchView, typeAll, typeCategory, typePrice);
    }
    // For example, a layout lacking tv_shop_type_price passes the first six lookups, then breaks
    // with id set to that ID, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
