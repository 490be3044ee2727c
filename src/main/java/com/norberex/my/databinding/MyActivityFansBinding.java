/*
 * Binds my_activity_fans: a RelativeLayout root containing a SmartRefreshLayout and a
 * RecyclerView, both required. bind looks up the refresh layout first and then the list, throwing
 * on the first one that is absent. inflate creates the tree and then calls bind.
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

public final class MyActivityFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the reference is stored; no refresh or load listeners are set here.
   */
  @NonNull
  public final SmartRefreshLayout fansSmartrefresh;

  @NonNull
  public final RecyclerView myFansRv;

  private MyActivityFansBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout fansSmartrefresh, @NonNull RecyclerView myFansRv) {
    this.rootView = rootView;
    this.fansSmartrefresh = fansSmartrefresh;
    this.myFansRv = myFansRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent. The root is attached only when attachToParent is true, and
   * parent must then be non-null.
   */
  @NonNull
  public static MyActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityFansBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both views are missing, only fans_smartrefresh is reported, because its lookup runs
    // first.
    missingId: {
      id = R.id.fans_smartrefresh;
      SmartRefreshLayout fansSmartrefresh = rootView.findViewById(id);
      if (fansSmartrefresh == null) {
        break missingId;
      }

      id = R.id.my_fans_rv;
      RecyclerView myFansRv = rootView.findViewById(id);
      if (myFansRv == null) {
        break missingId;
      }

      // If both views exist but the root is not a RelativeLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      return new MyActivityFansBinding((RelativeLayout) rootView, fansSmartrefresh, myFansRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
