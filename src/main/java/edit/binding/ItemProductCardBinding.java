/*
 * Binds the edit_item_product_card layout, a RelativeLayout root holding a cover image and three
 * text views. inflate inflates the layout and passes its root to bind. bind finds each child by id
 * and reports the first missing one as a NullPointerException naming its resource.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

public final class ItemProductCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under img_product_cover; the other three fields likewise come from tv_product_hot,
   * tv_product_name and tv_product_score.
   */
  @NonNull
  public final ImageView productCover;

  @NonNull
  public final TextView productHot;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productScore;

  public ItemProductCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView productCover,
      @NonNull TextView productHot, @NonNull TextView productName,
      @NonNull TextView productScore) {
    this.rootView = rootView;
    this.productCover = productCover;
    this.productHot = productHot;
    this.productName = productName;
    this.productScore = productScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card's own root, not the parent. parent
    // must be non-null when attachToParent is true, because it is used below.
    View root = inflater.inflate(R.layout.edit_item_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If, say, both tv_product_name and tv_product_score are absent,
      // the message names tv_product_name.
      id = R.id.img_product_cover;
      ImageView productCover = (ImageView) rootView.findViewById(id);
      if (productCover == null) {
        break missingId;
      }

      id = R.id.tv_product_hot;
      TextView productHot = (TextView) rootView.findViewById(id);
      if (productHot == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productName = (TextView) rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_product_score;
      TextView productScore = (TextView) rootView.findViewById(id);
      if (productScore == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a wrong root type then gives
      // ClassCastException.
      return new ItemProductCardBinding((RelativeLayout) rootView, productCover, productHot,
          productName, productScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
