/*
 * Binds the views of one review item, whose root is a ConstraintLayout, to sixteen typed final
 * fields. Only bind is offered, so the layout must already exist. EquipmentDateBinding.bind calls
 * this with its ic_product view. bind checks fifteen child ids in a fixed order and builds the
 * holder only when all of them are found. Otherwise it throws a NullPointerException that names
 * the first missing id, which then propagates out of the enclosing binding's bind call.
 */
package app.shop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.expand.ExpandableTextView;
import com.norberex.common.widget.rating.AndRatingBar;
import com.norberex.shop.R;

/**
 * Unlike the screen bindings, this holder has no inflate methods; a caller needs an inflated view
 * with these ids and passes its root to bind.
 */
public final class ReviewItemBinding implements ViewBinding {
  /**
   * When built through EquipmentDateBinding, this is the ic_product view of that item, not a
   * separate inflated layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView activityContentTx;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout constraintReview;

  @NonNull
  public final ImageView imgBlackOval;

  @NonNull
  public final ImageView imgProductCover;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineDay;

  @NonNull
  public final AndRatingBar starRb;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreCount;

  @NonNull
  public final TextView tvTip;

  /**
   * Assigns the references without checking them; the non-null promise of each field holds only
   * because bind passes views it has already tested.
   */
  public ReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView activityContentTx, @NonNull ConstraintLayout clProduct,
      @NonNull ConstraintLayout constraintReview, @NonNull ImageView imgBlackOval,
      @NonNull ImageView imgProductCover, @NonNull View lineBottom, @NonNull View lineDay,
      @NonNull AndRatingBar starRb, @NonNull TextView tvDay, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvRankTitle, @NonNull TextView tvScore,
      @NonNull TextView tvScoreCount, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.activityContentTx = activityContentTx;
    this.clProduct = clProduct;
    this.constraintReview = constraintReview;
    this.imgBlackOval = imgBlackOval;
    this.imgProductCover = imgProductCover;
    this.lineBottom = lineBottom;
    this.lineDay = lineDay;
    this.starRb = starRb;
    this.tvDay = tvDay;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvRankTitle = tvRankTitle;
    this.tvScore = tvScore;
    this.tvScoreCount = tvScoreCount;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches rootView and its descendants. rootView should therefore be the item's own
   * root, not a wider ancestor, where another view with the same id could be reached first.
   */
  @NonNull
  public static ReviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.activity_content_tx;
      ExpandableTextView activityContentTx = rootView.findViewById(id);
      if (activityContentTx == null) {
        break missingId;
      }

      id = R.id.cl_product;
      ConstraintLayout clProduct = rootView.findViewById(id);
      if (clProduct == null) {
        break missingId;
      }

      id = R.id.constraint_review;
      ConstraintLayout constraintReview = rootView.findViewById(id);
      if (constraintReview == null) {
        break missingId;
      }

      id = R.id.img_black_oval;
      ImageView imgBlackOval = rootView.findViewById(id);
      if (imgBlackOval == null) {
        break missingId;
      }

      id = R.id.img_product_cover;
      ImageView imgProductCover = rootView.findViewById(id);
      if (imgProductCover == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_day;
      View lineDay = rootView.findViewById(id);
      if (lineDay == null) {
        break missingId;
      }

      // The rating bar is looked up by its declared AndRatingBar type, and the assignment needs no
      // explicit cast.
      id = R.id.star_rb;
      AndRatingBar starRb = rootView.findViewById(id);
      if (starRb == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = rootView.findViewById(id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_count;
      TextView tvScoreCount = rootView.findViewById(id);
      if (tvScoreCount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed. The cast requires rootView to be a
      // ConstraintLayout, which also applies to the ic_product view of EquipmentDateBinding.
      return new ReviewItemBinding((ConstraintLayout) rootView, activityContentTx, clProduct,
          constraintReview, imgBlackOval, imgProductCover, lineBottom, lineDay, starRb, tvDay,
          tvPrice, tvProductName, tvRankTitle, tvScore, tvScoreCount, tvTip);
    }
    // For example, if every view but tv_tip is present, the first fourteen checks pass and id is
    // R.id.tv_tip at the break, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
