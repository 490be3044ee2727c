/*
 * Wraps the my_item_number layout, whose LinearLayout root holds four LinearLayout containers and
 * four TextViews, and exposes all eight as fields. The inflate overloads inflate the layout and
 * hand it to bind, which resolves the eight IDs in field order, containers first and then text
 * views, and builds the instance only when all are present. Containers and TextViews are each
 * looked up from the root, so the code does not require a TextView to sit inside any particular
 * container.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four LinearLayout fields are found by their own IDs and are distinct from rootView, which
   * is a LinearLayout too but is not looked up.
   */
  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llWorks;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvWorksNum;

  private MyItemNumberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDynamic,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow, @NonNull LinearLayout llWorks,
      @NonNull TextView tvDynamicNum, @NonNull TextView tvFansNum, @NonNull TextView tvFollowNum,
      @NonNull TextView tvWorksNum) {
    this.rootView = rootView;
    this.llDynamic = llDynamic;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llWorks = llWorks;
    this.tvDynamicNum = tvDynamicNum;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvWorksNum = tvWorksNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps bind working on the inflated root; with
    // true, LayoutInflater would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.my_item_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_dynamic;
      LinearLayout llDynamic = rootView.findViewById(id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_works;
      LinearLayout llWorks = rootView.findViewById(id);
      if (llWorks == null) {
        break missingId;
      }

      // Text views are searched only after all four containers are found, so a layout missing both
      // ll_works and tv_works_num reports ll_works.
      id = R.id.tv_dynamic_num;
      TextView tvDynamicNum = rootView.findViewById(id);
      if (tvDynamicNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_works_num;
      TextView tvWorksNum = rootView.findViewById(id);
      if (tvWorksNum == null) {
        break missingId;
      }

      // Reached only after eight non-null lookups; the root cast then throws ClassCastException if
      // the root is not a LinearLayout.
      return new MyItemNumberBinding((LinearLayout) rootView, llDynamic, llFans, llFollow, llWorks,
          tvDynamicNum, tvFansNum, tvFollowNum, tvWorksNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
