/*
 * Holds typed references into an already inflated layout whose root is a LinearLayout containing a
 * RecyclerView. There is no inflate method here, so callers inflate the layout elsewhere and pass
 * its root to bind.
 */
package app.shop.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.shop.R;

public final class ShopTopListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShopTopList;

  public ShopTopListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShopTopList) {
    this.rootView = rootView;
    this.rvShopTopList = rvShopTopList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTopListBinding bind(@NonNull View rootView) {
    // id keeps the lookup that failed, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.rv_shop_top_list;
      RecyclerView rvShopTopList = rootView.findViewById(id);
      if (rvShopTopList == null) {
        break missingId;
      }

      // The root is cast only after the list is found, so a missing list is reported even when the
      // root type is also wrong. A root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new ShopTopListBinding((LinearLayout) rootView, rvShopTopList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
