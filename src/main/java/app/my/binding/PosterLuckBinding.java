/*
 * Binds the lucky poster layout: a LinearLayout root with a cover image, price, time, title and
 * top texts, plus a bottom section that has its own binding class. bind finds each child by id in
 * order, passes the bottom section view to PosterLuckBottomBinding.bind, and throws
 * NullPointerException naming the first absent id.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class PosterLuckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgPosLuckyCover;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvPosLuckyPrice;

  @NonNull
  public final TextView tvPosLuckyTime;

  @NonNull
  public final TextView tvPosLuckyTitle;

  @NonNull
  public final TextView tvPosLuckyTop;

  // The bottom binding is required for construction but not kept.
  public PosterLuckBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPosLuckyCover,
      @NonNull LinearLayout rootContainer, @NonNull PosterLuckBottomBinding llPosLuckyBottom,
      @NonNull TextView tvPosLuckyPrice,
      @NonNull TextView tvPosLuckyTime, @NonNull TextView tvPosLuckyTitle,
      @NonNull TextView tvPosLuckyTop) {
    this.rootView = rootView;
    this.imgPosLuckyCover = imgPosLuckyCover;
    this.rootContainer = rootContainer;
    this.tvPosLuckyPrice = tvPosLuckyPrice;
    this.tvPosLuckyTime = tvPosLuckyTime;
    this.tvPosLuckyTitle = tvPosLuckyTitle;
    this.tvPosLuckyTop = tvPosLuckyTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; attaching, when requested,
    // goes through parent.addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.my_activity_poster_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterLuckBinding bind(@NonNull View rootView) {
    // Tracks the current lookup id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.img_pos_lucky_cover;
      ImageView imgPosLuckyCover = rootView.findViewById(id);
      if (imgPosLuckyCover == null) {
        break missingId;
      }

      // The root cast precedes every lookup after the cover image, so a root that is not a
      // LinearLayout raises ClassCastException before any later missing child is reported.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.ll_pos_lucky_bottom;
      // Looked up as a plain View because it is only handed on to the bottom binding.
      View llPosLuckyBottom = rootView.findViewById(id);
      if (llPosLuckyBottom == null) {
        break missingId;
      }
      // Runs before the price, time, title and top lookups, so those are checked only after it
      // returns.
      PosterLuckBottomBinding llPosLuckyBottomBinding = PosterLuckBottomBinding.bind(llPosLuckyBottom);

      id = R.id.tv_pos_lucky_price;
      TextView tvPosLuckyPrice = rootView.findViewById(id);
      if (tvPosLuckyPrice == null) {
        break missingId;
      }

      id = R.id.tv_pos_lucky_time;
      TextView tvPosLuckyTime = rootView.findViewById(id);
      if (tvPosLuckyTime == null) {
        break missingId;
      }

      id = R.id.tv_pos_lucky_title;
      TextView tvPosLuckyTitle = rootView.findViewById(id);
      if (tvPosLuckyTitle == null) {
        break missingId;
      }

      id = R.id.tv_pos_lucky_top;
      TextView tvPosLuckyTop = rootView.findViewById(id);
      if (tvPosLuckyTop == null) {
        break missingId;
      }

      return new PosterLuckBinding((LinearLayout) rootView, imgPosLuckyCover, rootContainer,
          llPosLuckyBottomBinding, tvPosLuckyPrice, tvPosLuckyTime, tvPosLuckyTitle, tvPosLuckyTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
