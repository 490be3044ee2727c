/*
 * Binds the my_fragment_mine_center_wroks layout. bind finds a RecyclerView and a
 * SmartRefreshLayout by ID inside the root, and exposes the root RelativeLayout both through
 * getRoot and as rlWorks. Either inflate overload feeds bind, which throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.my.R;

public final class MyFragmentMineCenterWroksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mMyCenterWorkRv;

  @NonNull
  public final SmartRefreshLayout myWorksRefresh;

  /**
   * Holds the root itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlWorks;

  /**
   * Private; only bind calls it, after both lookups have passed their null checks.
   */
  private MyFragmentMineCenterWroksBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mMyCenterWorkRv, @NonNull SmartRefreshLayout myWorksRefresh,
      @NonNull RelativeLayout rlWorks) {
    this.rootView = rootView;
    this.mMyCenterWorkRv = mMyCenterWorkRv;
    this.myWorksRefresh = myWorksRefresh;
    this.rlWorks = rlWorks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentMineCenterWroksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentMineCenterWroksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the flag false, the parent only supplies layout params. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.my_fragment_mine_center_wroks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentMineCenterWroksBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in this order, so if both IDs are missing, the message names
      // m_my_center_work_rv.
      id = R.id.m_my_center_work_rv;
      RecyclerView mMyCenterWorkRv = rootView.findViewById(id);
      if (mMyCenterWorkRv == null) {
        break missingId;
      }

      id = R.id.my_works_refresh;
      SmartRefreshLayout myWorksRefresh = rootView.findViewById(id);
      if (myWorksRefresh == null) {
        break missingId;
      }

      // No lookup or null check is needed, because this field is the root itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlWorks = (RelativeLayout) rootView;

      return new MyFragmentMineCenterWroksBinding((RelativeLayout) rootView, mMyCenterWorkRv,
          myWorksRefresh, rlWorks);
    }
    // Reached only through a break, with id still set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
