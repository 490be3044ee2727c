/*
 * Gives typed access to the shop_item_product_gird_child layout: a ConstraintLayout root with one
 * ImageView and one TextView. inflate builds the tree and passes it to bind, which resolves both
 * children once and throws if either is absent.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.shop.R;

public final class ProductGridChildItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productNameTv;

  public ProductGridChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productImg, @NonNull TextView productNameTv) {
    this.rootView = rootView;
    this.productImg = productImg;
    this.productNameTv = productNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGridChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind; a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.shop_item_product_gird_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGridChildItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // The image is searched before the text, so if both are absent the message names
      // product_img.
      id = R.id.product_img;
      ImageView productImg = rootView.findViewById(id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = rootView.findViewById(id);
      if (productNameTv == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a different root type throws ClassCastException
      // after both lookups succeed.
      return new ProductGridChildItemBinding((ConstraintLayout) rootView, productImg,
          productNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
