/*
 * Binds a RelativeLayout-rooted list screen made of a SmartRefreshLayout and a RecyclerView.
 * Inflate produces the tree and passes it to bind. Bind requires both ids to be present before it
 * builds the binding, and otherwise throws naming the first one missing.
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

public final class MyActivityBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout blackRefresh;

  @NonNull
  public final RecyclerView myBlackRv;

  /**
   * Only bind calls this, after both views are known to be non-null.
   */
  private MyActivityBlackBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout blackRefresh, @NonNull RecyclerView myBlackRv) {
    this.rootView = rootView;
    this.blackRefresh = blackRefresh;
    this.myBlackRv = myBlackRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.my_activity_black, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityBlackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Looked up before my_black_rv, so when both are missing the message names black_refresh.
      id = R.id.black_refresh;
      SmartRefreshLayout blackRefresh = rootView.findViewById(id);
      if (blackRefresh == null) {
        break missingId;
      }

      id = R.id.my_black_rv;
      RecyclerView myBlackRv = rootView.findViewById(id);
      if (myBlackRv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new MyActivityBlackBinding((RelativeLayout) rootView, blackRefresh, myBlackRv);
    }
    // id holds the lookup that failed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
