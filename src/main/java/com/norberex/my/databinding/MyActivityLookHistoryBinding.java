/*
 * Binds my_activity_look_history. inflate builds the tree, and bind finds a SmartRefreshLayout and
 * a RecyclerView by ID inside a RelativeLayout root. The binding is built only when both are
 * found, so callers can use both fields without null checks.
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

public final class MyActivityLookHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout historyRefresh;

  @NonNull
  public final RecyclerView myLookHistoryRv;

  /**
   * Only bind calls this, after checking both views for null.
   */
  private MyActivityLookHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout historyRefresh, @NonNull RecyclerView myLookHistoryRv) {
    this.rootView = rootView;
    this.historyRefresh = historyRefresh;
    this.myLookHistoryRv = myLookHistoryRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityLookHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityLookHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView call below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity_look_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityLookHistoryBinding bind(@NonNull View rootView) {
    int id;
    // history_refresh is checked before my_look_history_rv. The first null breaks out, and id then
    // names that view in the thrown message.
    missingId: {
      id = R.id.history_refresh;
      // The assignment casts the found view, so a view under this ID that is not a
      // SmartRefreshLayout throws ClassCastException.
      SmartRefreshLayout historyRefresh = rootView.findViewById(id);
      if (historyRefresh == null) {
        break missingId;
      }

      id = R.id.my_look_history_rv;
      RecyclerView myLookHistoryRv = rootView.findViewById(id);
      if (myLookHistoryRv == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, or the cast throws.
      return new MyActivityLookHistoryBinding((RelativeLayout) rootView, historyRefresh,
          myLookHistoryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
