/*
 * Binds home_item_focus_list_energy_exchange, a ConstraintLayout row with a cover image and six
 * TextViews. Only the three-argument inflate exists, so callers must pass a parent, or null, and
 * say whether to attach. bind finds each child by id in field order and throws on the first
 * missing one, naming it. The binding keeps no state beyond the final view references.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

public final class EnergyExchangeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnergyExchangeCover;

  @NonNull
  public final TextView tvEnergyExchangeBtn;

  @NonNull
  public final TextView tvEnergyExchangePrice;

  @NonNull
  public final TextView tvEnergyExchangeReview;

  @NonNull
  public final TextView tvEnergyExchangeStatus;

  @NonNull
  public final TextView tvEnergyExchangeTime;

  @NonNull
  public final TextView tvEnergyExchangeTitle;

  /**
   * Stores the views it is given with no lookup or check of its own; only bind guarantees they
   * come from one tree.
   */
  public EnergyExchangeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEnergyExchangeCover, @NonNull TextView tvEnergyExchangeBtn,
      @NonNull TextView tvEnergyExchangePrice, @NonNull TextView tvEnergyExchangeReview,
      @NonNull TextView tvEnergyExchangeStatus, @NonNull TextView tvEnergyExchangeTime,
      @NonNull TextView tvEnergyExchangeTitle) {
    this.rootView = rootView;
    this.ivEnergyExchangeCover = ivEnergyExchangeCover;
    this.tvEnergyExchangeBtn = tvEnergyExchangeBtn;
    this.tvEnergyExchangePrice = tvEnergyExchangePrice;
    this.tvEnergyExchangeReview = tvEnergyExchangeReview;
    this.tvEnergyExchangeStatus = tvEnergyExchangeStatus;
    this.tvEnergyExchangeTime = tvEnergyExchangeTime;
    this.tvEnergyExchangeTitle = tvEnergyExchangeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing attachToParent false suits containers that add child views themselves, such as
   * RecyclerView; when it is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static EnergyExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the row root, which bind casts and stores as rootView.
    View root = inflater.inflate(R.layout.home_item_focus_list_energy_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyExchangeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_energy_exchange_cover;
      ImageView ivEnergyExchangeCover = (ImageView) rootView.findViewById(id);
      if (ivEnergyExchangeCover == null) {
        break missingId;
      }

      // Although the field is named like a button, it is looked up and stored as a TextView; a
      // view of a subclass type under this id still passes the cast.
      id = R.id.tv_energy_exchange_btn;
      TextView tvEnergyExchangeBtn = (TextView) rootView.findViewById(id);
      if (tvEnergyExchangeBtn == null) {
        break missingId;
      }

      id = R.id.tv_energy_exchange_price;
      TextView tvEnergyExchangePrice = (TextView) rootView.findViewById(id);
      if (tvEnergyExchangePrice == null) {
        break missingId;
      }

      id = R.id.tv_energy_exchange_review;
      TextView tvEnergyExchangeReview = (TextView) rootView.findViewById(id);
      if (tvEnergyExchangeReview == null) {
        break missingId;
      }

      id = R.id.tv_energy_exchange_status;
      TextView tvEnergyExchangeStatus = (TextView) rootView.findViewById(id);
      if (tvEnergyExchangeStatus == null) {
        break missingId;
      }

      id = R.id.tv_energy_exchange_time;
      TextView tvEnergyExchangeTime = (TextView) rootView.findViewById(id);
      if (tvEnergyExchangeTime == null) {
        break missingId;
      }

      id = R.id.tv_energy_exchange_title;
      TextView tvEnergyExchangeTitle = (TextView) rootView.findViewById(id);
      if (tvEnergyExchangeTitle == null) {
        break missingId;
      }

      // The cast happens only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than a missing-view message.
      return new EnergyExchangeItemBinding((ConstraintLayout) rootView, ivEnergyExchangeCover,
          tvEnergyExchangeBtn, tvEnergyExchangePrice, tvEnergyExchangeReview, tvEnergyExchangeStatus,
          tvEnergyExchangeTime, tvEnergyExchangeTitle);
    }
    // For example, if tv_energy_exchange_price is absent, the check at that step breaks out with
    // id still set to it, the message names it, and the status, time and title views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
