/*
 * Binds a RelativeLayout-rooted screen that holds a FrameLayout, a SmartRefreshLayout and a
 * RecyclerView. Inflate builds the tree and passes it to bind. Bind fetches the three views by id
 * and either returns a fully populated binding or throws for the first id it cannot find.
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

public final class MyActivityAttentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRecommend;

  @NonNull
  public final SmartRefreshLayout followRefresh;

  @NonNull
  public final RecyclerView mMyFollowRv;

  /**
   * Private, and reached only from bind after all three lookups are non-null.
   */
  private MyActivityAttentionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flRecommend, @NonNull SmartRefreshLayout followRefresh,
      @NonNull RecyclerView mMyFollowRv) {
    this.rootView = rootView;
    this.flRecommend = flRecommend;
    this.followRefresh = followRefresh;
    this.mMyFollowRv = mMyFollowRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The branch below does the attaching, so the
    // same bind call runs whether or not the root is attached.
    View root = inflater.inflate(R.layout.my_activity_attention, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityAttentionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so a layout that lacks several ids reports fl_recommend before the others.
      id = R.id.fl_recommend;
      FrameLayout flRecommend = rootView.findViewById(id);
      if (flRecommend == null) {
        break missingId;
      }

      id = R.id.follow_refresh;
      SmartRefreshLayout followRefresh = rootView.findViewById(id);
      if (followRefresh == null) {
        break missingId;
      }

      id = R.id.m_my_follow_rv;
      RecyclerView mMyFollowRv = rootView.findViewById(id);
      if (mMyFollowRv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after
      // every lookup has passed.
      return new MyActivityAttentionBinding((RelativeLayout) rootView, flRecommend, followRefresh,
          mMyFollowRv);
    }
    // id still holds the id of the failed lookup, for example R.id.m_my_follow_rv when only the
    // list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
