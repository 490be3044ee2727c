/*
 * Binds an item with a RelativeLayout root and twelve views found by id: eight TextViews, two
 * LinearLayouts and two RelativeLayouts. The inflate overloads inflate the layout, optionally add
 * it to a parent, and pass the root to bind. bind resolves the twelve ids one after another and
 * either builds a binding holding all of them or throws NullPointerException naming the first id
 * it could not find. Every field except the root comes from an id lookup, and none is reassigned
 * after construction.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemCreativeCenterCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * The eight TextView fields are set once in the constructor, and bind verifies each exists
   * before construction, so none is ever null on a returned binding.
   */
  @NonNull
  public final TextView mCreativeCenterComment;

  @NonNull
  public final TextView mCreativeCenterDays;

  @NonNull
  public final TextView mCreativeCenterDynamic;

  @NonNull
  public final TextView mCreativeCenterFans;

  @NonNull
  public final TextView mCreativeCenterPraise;

  @NonNull
  public final TextView mCreativeCenterReads;

  @NonNull
  public final TextView mCreativeCenterShare;

  @NonNull
  public final TextView mCreativeCenterWorks;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlCreativeInfo;

  /**
   * Private constructor taking the root plus all twelve looked-up views in lookup order; only bind
   * calls it.
   */
  private MyItemCreativeCenterCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull TextView mCreativeCenterComment, @NonNull TextView mCreativeCenterDays,
      @NonNull TextView mCreativeCenterDynamic, @NonNull TextView mCreativeCenterFans,
      @NonNull TextView mCreativeCenterPraise, @NonNull TextView mCreativeCenterReads,
      @NonNull TextView mCreativeCenterShare, @NonNull TextView mCreativeCenterWorks,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlCreativeInfo) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.mCreativeCenterComment = mCreativeCenterComment;
    this.mCreativeCenterDays = mCreativeCenterDays;
    this.mCreativeCenterDynamic = mCreativeCenterDynamic;
    this.mCreativeCenterFans = mCreativeCenterFans;
    this.mCreativeCenterPraise = mCreativeCenterPraise;
    this.mCreativeCenterReads = mCreativeCenterReads;
    this.mCreativeCenterShare = mCreativeCenterShare;
    this.mCreativeCenterWorks = mCreativeCenterWorks;
    this.rl1 = rl1;
    this.rlCreativeInfo = rlCreativeInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemCreativeCenterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container is involved, so the root's layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemCreativeCenterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the item root; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.my_item_creative_center_code, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemCreativeCenterCodeBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in field order. For example, if m_creative_center_fans is missing, id holds
    // R.id.m_creative_center_fans when the break runs, and only that view is named even if later
    // views such as rl_creative_info are also missing.
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.m_creative_center_comment;
      TextView mCreativeCenterComment = rootView.findViewById(id);
      if (mCreativeCenterComment == null) {
        break missingId;
      }

      id = R.id.m_creative_center_days;
      TextView mCreativeCenterDays = rootView.findViewById(id);
      if (mCreativeCenterDays == null) {
        break missingId;
      }

      id = R.id.m_creative_center_dynamic;
      TextView mCreativeCenterDynamic = rootView.findViewById(id);
      if (mCreativeCenterDynamic == null) {
        break missingId;
      }

      id = R.id.m_creative_center_fans;
      TextView mCreativeCenterFans = rootView.findViewById(id);
      if (mCreativeCenterFans == null) {
        break missingId;
      }

      id = R.id.m_creative_center_praise;
      TextView mCreativeCenterPraise = rootView.findViewById(id);
      if (mCreativeCenterPraise == null) {
        break missingId;
      }

      id = R.id.m_creative_center_reads;
      TextView mCreativeCenterReads = rootView.findViewById(id);
      if (mCreativeCenterReads == null) {
        break missingId;
      }

      id = R.id.m_creative_center_share;
      TextView mCreativeCenterShare = rootView.findViewById(id);
      if (mCreativeCenterShare == null) {
        break missingId;
      }

      id = R.id.m_creative_center_works;
      TextView mCreativeCenterWorks = rootView.findViewById(id);
      if (mCreativeCenterWorks == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_creative_info;
      RelativeLayout rlCreativeInfo = rootView.findViewById(id);
      if (rlCreativeInfo == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException, and only after all twelve lookups have succeeded.
      return new MyItemCreativeCenterCodeBinding((RelativeLayout) rootView, ll1, ll2,
          mCreativeCenterComment, mCreativeCenterDays, mCreativeCenterDynamic, mCreativeCenterFans,
          mCreativeCenterPraise, mCreativeCenterReads, mCreativeCenterShare, mCreativeCenterWorks,
          rl1, rlCreativeInfo);
    }
    // The message is the fixed prefix followed by the resource name that getResourceName returns,
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
