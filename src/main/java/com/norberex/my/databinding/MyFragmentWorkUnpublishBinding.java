/*
 * Binds the my_fragment_work_unpublish layout, a RelativeLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate builds the root from the layout and passes it to bind. bind finds
 * both children by ID and returns a binding only when both exist, otherwise throwing a
 * NullPointerException that names the missing ID.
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

public final class MyFragmentWorkUnpublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mMyWorkUnpublishRv;

  @NonNull
  public final SmartRefreshLayout unpublishRefresh;

  /**
   * Private; the values arrive already null-checked by bind, which is the only caller.
   */
  private MyFragmentWorkUnpublishBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mMyWorkUnpublishRv, @NonNull SmartRefreshLayout unpublishRefresh) {
    this.rootView = rootView;
    this.mMyWorkUnpublishRv = mMyWorkUnpublishRv;
    this.unpublishRefresh = unpublishRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentWorkUnpublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentWorkUnpublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.my_fragment_work_unpublish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentWorkUnpublishBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checked before unpublish_refresh, so with both missing the message names
      // m_my_work_unpublish_rv.
      id = R.id.m_my_work_unpublish_rv;
      RecyclerView mMyWorkUnpublishRv = rootView.findViewById(id);
      if (mMyWorkUnpublishRv == null) {
        break missingId;
      }

      id = R.id.unpublish_refresh;
      // A view under unpublish_refresh that is not a SmartRefreshLayout throws ClassCastException
      // at this assignment instead of reaching the null check.
      SmartRefreshLayout unpublishRefresh = rootView.findViewById(id);
      if (unpublishRefresh == null) {
        break missingId;
      }

      // The root is cast at this point, so a layout whose top element is not a RelativeLayout
      // throws ClassCastException after both lookups succeed.
      return new MyFragmentWorkUnpublishBinding((RelativeLayout) rootView, mMyWorkUnpublishRv,
          unpublishRefresh);
    }
    // getResourceName maps the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
