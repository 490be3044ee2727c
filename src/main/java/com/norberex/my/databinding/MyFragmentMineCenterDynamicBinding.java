/*
 * Turns the my_fragment_mine_center_dynamic layout into a typed holder for its RelativeLayout root
 * and three children: a SmartRefreshLayout, a FrameLayout and a RecyclerView. Both inflate
 * overloads end in bind. bind builds an instance only after all three lookups succeed, so every
 * public field is non-null.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.my.R;

public final class MyFragmentMineCenterDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout centerDynamicRefresh;

  @NonNull
  public final FrameLayout dynamicFragment;

  @NonNull
  public final RecyclerView mMyDynamicRv;

  /**
   * Private, so bind is the only way to get an instance and its null checks cover every field.
   */
  private MyFragmentMineCenterDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout centerDynamicRefresh, @NonNull FrameLayout dynamicFragment,
      @NonNull RecyclerView mMyDynamicRv) {
    this.rootView = rootView;
    this.centerDynamicRefresh = centerDynamicRefresh;
    this.dynamicFragment = dynamicFragment;
    this.mMyDynamicRv = mMyDynamicRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentMineCenterDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentMineCenterDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root takes layout params from it, and attaching happens in
    // the next step. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.my_fragment_mine_center_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentMineCenterDynamicBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // When a lookup returns null, the break leaves the block while id still holds that lookup's
      // ID. If both center_dynamic_refresh and m_my_dynamic_rv are missing, the message names
      // center_dynamic_refresh.
      id = R.id.center_dynamic_refresh;
      SmartRefreshLayout centerDynamicRefresh = rootView.findViewById(id);
      if (centerDynamicRefresh == null) {
        break missingId;
      }

      id = R.id.dynamic_fragment;
      FrameLayout dynamicFragment = rootView.findViewById(id);
      if (dynamicFragment == null) {
        break missingId;
      }

      id = R.id.m_my_dynamic_rv;
      RecyclerView mMyDynamicRv = rootView.findViewById(id);
      if (mMyDynamicRv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; otherwise
      // ClassCastException is thrown here.
      return new MyFragmentMineCenterDynamicBinding((RelativeLayout) rootView, centerDynamicRefresh,
          dynamicFragment, mMyDynamicRv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
