/*
 * View binding over an already inflated wish card layout, holding its list, text views for card
 * description, activity time, status and award, and a divider view. bind checks each required
 * child and wraps them with the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class WishCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same view as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout contentLl;

  /**
   * The binding only exposes this list; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvWishCard;

  /**
   * 愿望卡介绍
   */
  @NonNull
  public final TextView tvAboutCard;

  /**
   * 活动持续时间
   */
  @NonNull
  public final TextView tvActTime;

  /**
   * 活动状态
   */
  @NonNull
  public final TextView tvActiveStatus;

  @NonNull
  public final TextView tvAward;

  /**
   * Typed as plain View, so any view type carrying the v_line id satisfies bind.
   */
  @NonNull
  public final View vLine;

  public WishCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLl,
      @NonNull RecyclerView rvWishCard, @NonNull TextView tvAboutCard,
      @NonNull TextView tvActTime, @NonNull TextView tvActiveStatus, @NonNull TextView tvAward,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.rvWishCard = rvWishCard;
    this.tvAboutCard = tvAboutCard;
    this.tvActTime = tvActTime;
    this.tvActiveStatus = tvActiveStatus;
    this.tvAward = tvAward;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishCardBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order, rv_wish_card, then the four texts, then v_line; the first
    // that returns null ends the block and its id is reported.
    missingId: {
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.rv_wish_card;
      RecyclerView rvWishCard = rootView.findViewById(id);
      if (rvWishCard == null) {
        break missingId;
      }

      id = R.id.tv_about_card;
      TextView tvAboutCard = rootView.findViewById(id);
      if (tvAboutCard == null) {
        break missingId;
      }

      id = R.id.tv_act_time;
      TextView tvActTime = rootView.findViewById(id);
      if (tvActTime == null) {
        break missingId;
      }

      id = R.id.tv_active_status;
      TextView tvActiveStatus = rootView.findViewById(id);
      if (tvActiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_award;
      TextView tvAward = rootView.findViewById(id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new WishCardBinding((LinearLayout) rootView, contentLl, rvWishCard, tvAboutCard,
          tvActTime, tvActiveStatus, tvAward, vLine);
    }
    // getResourceName turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
