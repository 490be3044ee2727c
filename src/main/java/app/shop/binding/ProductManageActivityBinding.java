/*
 * Gives typed access to the shop_activity_product_manage layout: a FrameLayout root with a
 * RecyclerView, a SmartRefreshLayout and a TextView. The one-argument inflate delegates to the
 * three-argument one, which builds the tree and passes it to bind; bind resolves the three
 * children in that order and throws on the first absent one.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.shop.R;

public final class ProductManageActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBaseList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDelNum;

  public ProductManageActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvBaseList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvDelNum) {
    this.rootView = rootView;
    this.rvBaseList = rvBaseList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDelNum = tvDelNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached until
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind; attaching is left to
    // addView just below.
    View root = inflater.inflate(R.layout.shop_activity_product_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductManageActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.rv_base_list;
      RecyclerView rvBaseList = rootView.findViewById(id);
      if (rvBaseList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The generic findViewById result is assigned as SmartRefreshLayout, so a view with this id
      // of any other class throws ClassCastException rather than the missing-view error.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_del_num;
      TextView tvDelNum = rootView.findViewById(id);
      if (tvDelNum == null) {
        break missingId;
      }

      // The root cast requires the layout to start at a FrameLayout.
      return new ProductManageActivityBinding((FrameLayout) rootView, rvBaseList,
          smartRefreshLayout, tvDelNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
