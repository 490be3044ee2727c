/*
 * Holds direct references to the views of a product item row, including a nested RatingItemBinding
 * for the included score block. Only bind is provided: it takes an already inflated row, looks up
 * each required view by ID, and throws naming the first one that is absent. The root view serves
 * as both rootView and contentLl.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  /**
   * A nested binding for the included score layout, not a plain View.
   */
  @NonNull
  public final RatingItemBinding includeScore;

  @NonNull
  public final ConstraintLayout productContent;

  @NonNull
  public final TextView productHotScore;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final TextView scoreAvgTv;

  @NonNull
  public final TextView tvBuy;

  public ProductItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLl,
      @NonNull RatingItemBinding includeScore, @NonNull ConstraintLayout productContent,
      @NonNull TextView productHotScore, @NonNull ImageView productImg,
      @NonNull TextView productTv, @NonNull TextView scoreAvgTv, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.includeScore = includeScore;
    this.productContent = productContent;
    this.productHotScore = productHotScore;
    this.productImg = productImg;
    this.productTv = productTv;
    this.scoreAvgTv = scoreAvgTv;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLl is the root itself cast to LinearLayout, so it and rootView refer to the same
      // object and need no lookup.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.include_score;
      // The included layout is found as a generic View, then wrapped by RatingItemBinding.bind,
      // which does its own lookups inside it.
      View includeScore = rootView.findViewById(id);
      if (includeScore == null) {
        break missingId;
      }
      RatingItemBinding binding_includeScore = RatingItemBinding.bind(includeScore);

      id = R.id.product_content;
      ConstraintLayout productContent = rootView.findViewById(id);
      if (productContent == null) {
        break missingId;
      }

      id = R.id.product_hot_score;
      TextView productHotScore = rootView.findViewById(id);
      if (productHotScore == null) {
        break missingId;
      }

      id = R.id.product_img;
      ImageView productImg = rootView.findViewById(id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_tv;
      TextView productTv = rootView.findViewById(id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.score_avg_tv;
      TextView scoreAvgTv = rootView.findViewById(id);
      if (scoreAvgTv == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time for rootView.
      return new ProductItemBinding((LinearLayout) rootView, contentLl, binding_includeScore,
          productContent, productHotScore, productImg, productTv, scoreAvgTv, tvBuy);
    }
    // `id` still holds the ID whose lookup failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
