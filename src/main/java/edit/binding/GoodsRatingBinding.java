/*
 * Binds the goods rating panel under a LinearLayout root. It holds four RatingBar widgets, one
 * AndRatingBar for the overall score, a container, two overall texts and a bottom divider view.
 * inflate builds the panel, and bind resolves all nine children one after another, stopping at the
 * first absent id. The overall score uses a different widget class from the other four bars, so it
 * is looked up and stored as AndRatingBar.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.rating.AndRatingBar;
import com.norberex.edit.R;

public final class GoodsRatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final RatingBar feelRating;

  @NonNull
  public final RatingBar performanceRating;

  @NonNull
  public final RatingBar enduranceRating;

  @NonNull
  public final RatingBar durabilityRating;

  @NonNull
  public final AndRatingBar overallRating;

  /**
   * bind checks only that a LinearLayout with this id exists somewhere under the root, not what it
   * contains.
   */
  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final TextView overallText;

  @NonNull
  public final TextView overallValueText;

  public GoodsRatingBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull RatingBar feelRating, @NonNull RatingBar performanceRating,
      @NonNull RatingBar enduranceRating, @NonNull RatingBar durabilityRating,
      @NonNull AndRatingBar overallRating,
      @NonNull LinearLayout ratingContainer, @NonNull TextView overallText,
      @NonNull TextView overallValueText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.feelRating = feelRating;
    this.performanceRating = performanceRating;
    this.enduranceRating = enduranceRating;
    this.durabilityRating = durabilityRating;
    this.overallRating = overallRating;
    this.ratingContainer = ratingContainer;
    this.overallText = overallText;
    this.overallValueText = overallValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params. The root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.edit_comments_item_goods_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step overwrites id first, so a break carries the id of the failed lookup. For
      // example, if only the value text is missing, eight lookups succeed and the message names
      // the ninth.
      id = R.id.m_goods_rating_bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.m_rating_bar_shougan;
      RatingBar feelRating = rootView.findViewById(id);
      if (feelRating == null) {
        break missingId;
      }

      id = R.id.m_rating_bar_xingneng;
      RatingBar performanceRating = rootView.findViewById(id);
      if (performanceRating == null) {
        break missingId;
      }

      id = R.id.m_rating_bar_xuhang;
      RatingBar enduranceRating = rootView.findViewById(id);
      if (enduranceRating == null) {
        break missingId;
      }

      id = R.id.m_rating_bar_yanzhi;
      RatingBar durabilityRating = rootView.findViewById(id);
      if (durabilityRating == null) {
        break missingId;
      }

      id = R.id.m_rating_bar_zonghe;
      // findViewById's result is cast to AndRatingBar at this assignment. A plain RatingBar under
      // this id throws ClassCastException here rather than reaching the null check.
      AndRatingBar overallRating = rootView.findViewById(id);
      if (overallRating == null) {
        break missingId;
      }

      id = R.id.m_rating_container;
      LinearLayout ratingContainer = rootView.findViewById(id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.m_rating_zonghe_txt;
      TextView overallText = rootView.findViewById(id);
      if (overallText == null) {
        break missingId;
      }

      id = R.id.m_rating_zonghe_value_txt;
      TextView overallValueText = rootView.findViewById(id);
      if (overallValueText == null) {
        break missingId;
      }

      return new GoodsRatingBinding((LinearLayout) rootView, bottomLine, feelRating,
          performanceRating, enduranceRating, durabilityRating, overallRating, ratingContainer,
          overallText, overallValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
