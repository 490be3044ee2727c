/*
 * Binds the shop board list layout, a SmartRefreshLayout root holding a ViewStub and a
 * RecyclerView. inflate creates the tree and defers to bind. bind finds empty_view, then shop_rv,
 * and builds the binding; otherwise it throws with the resource name of the first missing id.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.shop.R;

public final class ShopBoardListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * A ViewStub, so its placeholder layout is not inflated until the stub is; after inflation the
   * stub removes itself from the hierarchy, and this reference no longer points at a view in the
   * tree.
   */
  @NonNull
  public final ViewStub emptyView;

  @NonNull
  public final RecyclerView shopRv;

  @NonNull
  public final SmartRefreshLayout shopSrl;

  public ShopBoardListBinding(@NonNull SmartRefreshLayout rootView, @NonNull ViewStub emptyView,
      @NonNull RecyclerView shopRv, @NonNull SmartRefreshLayout shopSrl) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.shopRv = shopRv;
    this.shopSrl = shopSrl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopBoardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.shop_fragment_board_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopBoardListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.empty_view;
      ViewStub emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.shop_rv;
      RecyclerView shopRv = rootView.findViewById(id);
      if (shopRv == null) {
        break missingId;
      }

      // The refresh layout is the root itself, cast after both lookups succeed; shopSrl and
      // rootView are the same object.
      SmartRefreshLayout shopSrl = (SmartRefreshLayout) rootView;

      return new ShopBoardListBinding((SmartRefreshLayout) rootView, emptyView, shopRv, shopSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
