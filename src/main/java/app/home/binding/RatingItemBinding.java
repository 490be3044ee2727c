/*
 * Holds typed references to a rating row: five text labels, a star rating bar and its caption,
 * with the root itself doubling as the star container. No inflate method is offered, so callers
 * pass an already inflated view to bind. bind resolves each id below that view and constructs the
 * instance, or throws a NullPointerException naming the first absent id.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.rating.AndRatingBar;
import com.norberex.home.R;

public final class RatingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView haveTvBottom;

  @NonNull
  public final TextView otherPriceTvBottom;

  @NonNull
  public final TextView otherScoreTvBottom;

  @NonNull
  public final TextView otherTimeTvBottom;

  @NonNull
  public final TextView scoreTvBottom;

  /**
   * Same object as rootView; bind fills it with the root rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout starContKlBottom;

  @NonNull
  public final AndRatingBar starRbBottom;

  @NonNull
  public final TextView starTvBottom;

  /**
   * Assigns the nine views unchanged; starContKlBottom and rootView receive the same view when
   * called from bind.
   */
  public RatingItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView haveTvBottom,
      @NonNull TextView otherPriceTvBottom, @NonNull TextView otherScoreTvBottom,
      @NonNull TextView otherTimeTvBottom, @NonNull TextView scoreTvBottom,
      @NonNull ConstraintLayout starContKlBottom, @NonNull AndRatingBar starRbBottom,
      @NonNull TextView starTvBottom) {
    this.rootView = rootView;
    this.haveTvBottom = haveTvBottom;
    this.otherPriceTvBottom = otherPriceTvBottom;
    this.otherScoreTvBottom = otherScoreTvBottom;
    this.otherTimeTvBottom = otherTimeTvBottom;
    this.scoreTvBottom = scoreTvBottom;
    this.starContKlBottom = starContKlBottom;
    this.starRbBottom = starRbBottom;
    this.starTvBottom = starTvBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.have_tv_bottom;
      TextView haveTvBottom = rootView.findViewById(id);
      if (haveTvBottom == null) {
        break missingId;
      }

      id = R.id.other_price_tv_bottom;
      TextView otherPriceTvBottom = rootView.findViewById(id);
      if (otherPriceTvBottom == null) {
        break missingId;
      }

      id = R.id.other_score_tv_bottom;
      TextView otherScoreTvBottom = rootView.findViewById(id);
      if (otherScoreTvBottom == null) {
        break missingId;
      }

      id = R.id.other_time_tv_bottom;
      TextView otherTimeTvBottom = rootView.findViewById(id);
      if (otherTimeTvBottom == null) {
        break missingId;
      }

      id = R.id.score_tv_bottom;
      TextView scoreTvBottom = rootView.findViewById(id);
      if (scoreTvBottom == null) {
        break missingId;
      }

      // No lookup: the root stands in for this slot, and the cast throws ClassCastException unless
      // the bound view is a ConstraintLayout; that check happens midway, after the five text
      // lookups.
      ConstraintLayout starContKlBottom = (ConstraintLayout) rootView;

      id = R.id.star_rb_bottom;
      // The found view is cast to AndRatingBar, so another class under this id throws
      // ClassCastException instead of reaching the missing-view error.
      AndRatingBar starRbBottom = rootView.findViewById(id);
      if (starRbBottom == null) {
        break missingId;
      }

      id = R.id.star_tv_bottom;
      TextView starTvBottom = rootView.findViewById(id);
      if (starTvBottom == null) {
        break missingId;
      }

      return new RatingItemBinding((ConstraintLayout) rootView, haveTvBottom, otherPriceTvBottom,
          otherScoreTvBottom, otherTimeTvBottom, scoreTvBottom, starContKlBottom, starRbBottom,
          starTvBottom);
    }
    // Only the break path arrives here; with id still set to the failed lookup, a missing
    // star_tv_bottom produces a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
