/*
 * Gives typed access to the views of the shop_item_product_chanpin2 layout, a FrameLayout holding
 * an ImageView and a TextView; inflate builds the tree and hands it to bind, which looks both
 * children up and fails on the first absent one.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.shop.R;

public final class ProductChanpinItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView mycircleImg;

  @NonNull
  public final TextView mycircleTv;

  /**
   * Same FrameLayout instance as rootView: bind assigns both from the one passed view, so they can
   * be used interchangeably.
   */
  @NonNull
  public final FrameLayout root;

  public ProductChanpinItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView mycircleImg,
      @NonNull TextView mycircleTv, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.mycircleImg = mycircleImg;
    this.mycircleTv = mycircleTv;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductChanpinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root for bind; when attaching,
    // addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_item_product_chanpin2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductChanpinItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.mycircle_img;
      ImageView mycircleImg = rootView.findViewById(id);
      if (mycircleImg == null) {
        break missingId;
      }

      id = R.id.mycircle_tv;
      TextView mycircleTv = rootView.findViewById(id);
      if (mycircleTv == null) {
        break missingId;
      }

      // No lookup backs this field; the passed view is cast, so a root of another type throws
      // ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      return new ProductChanpinItemBinding((FrameLayout) rootView, mycircleImg, mycircleTv, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
