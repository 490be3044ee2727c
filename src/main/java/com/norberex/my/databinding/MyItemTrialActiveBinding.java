/*
 * Wraps the ConstraintLayout root of the my_item_trial_active layout, exposed again as clContent,
 * and twelve descendant views found by id, one of them a RatingBar. Both inflate overloads inflate
 * the layout and pass it to bind, which also accepts a view inflated elsewhere. bind casts the
 * root first, then looks up the twelve views in a fixed order and throws on the first missing one,
 * so a returned binding has every field set.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemTrialActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, not a separate child; bind takes it from rootView with no id lookup.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout containerInfo;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView line;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductScore;

  private MyItemTrialActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout containerInfo,
      @NonNull ImageView imgCover, @NonNull TextView line, @NonNull RatingBar ratingBar,
      @NonNull TextView tvGet, @NonNull TextView tvJoinNum, @NonNull TextView tvLeft,
      @NonNull TextView tvLeftTime, @NonNull TextView tvNumber, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNum, @NonNull TextView tvProductScore) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.containerInfo = containerInfo;
    this.imgCover = imgCover;
    this.line = line;
    this.ratingBar = ratingBar;
    this.tvGet = tvGet;
    this.tvJoinNum = tvJoinNum;
    this.tvLeft = tvLeft;
    this.tvLeftTime = tvLeftTime;
    this.tvNumber = tvNumber;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductScore = tvProductScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemTrialActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemTrialActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters since attachment is false here; with
    // attachToParent true the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.my_item_trial_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemTrialActiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Unlike the other lookups, this cast comes before any id check, so a root that is not a
      // ConstraintLayout throws ClassCastException before any missing view is reported.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // id is first assigned here; every break below follows an assignment, so the value read
      // after the block is always the id of the lookup that failed.
      id = R.id.container_info;
      ConstraintLayout containerInfo = rootView.findViewById(id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.line;
      // The view with id line is bound as a TextView; if the layout declares it as another type,
      // the assignment throws ClassCastException rather than the missing-view exception.
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      TextView tvJoinNum = rootView.findViewById(id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = rootView.findViewById(id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = rootView.findViewById(id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_product_score;
      TextView tvProductScore = rootView.findViewById(id);
      if (tvProductScore == null) {
        break missingId;
      }

      return new MyItemTrialActiveBinding((ConstraintLayout) rootView, clContent, containerInfo,
          imgCover, line, ratingBar, tvGet, tvJoinNum, tvLeft, tvLeftTime, tvNumber, tvProductName,
          tvProductNum, tvProductScore);
    }
    // For example, if tv_left is found but tv_left_time is not, id holds R.id.tv_left_time and the
    // message ends with its resource name; the four views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
