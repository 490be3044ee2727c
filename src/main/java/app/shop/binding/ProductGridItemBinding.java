/*
 * Gives typed access to the shop_item_product_gird layout: a ConstraintLayout root holding a
 * RecyclerView and a title TextView. Instances come from inflate, which builds the tree and passes
 * it to bind, or from bind on an existing tree; bind fails with an exception naming the first
 * absent child.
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

import com.norberex.shop.R;

public final class ProductGridItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final TextView titleTv;

  public ProductGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.productRv = productRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the returned view is the layout's root; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.shop_item_product_gird, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGridItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // product_rv is checked before title_tv, so with both missing only product_rv is reported.
      id = R.id.product_rv;
      RecyclerView productRv = rootView.findViewById(id);
      if (productRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // All lookups passed; the root must be a ConstraintLayout for this cast to succeed.
      return new ProductGridItemBinding((ConstraintLayout) rootView, productRv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
