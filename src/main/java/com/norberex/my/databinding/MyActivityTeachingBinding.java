/*
 * Gives typed access to a SmartRefreshLayout and a RecyclerView inside the my_activity_teaching
 * layout, whose root is a RelativeLayout. Both inflate methods feed the new tree to bind, which
 * checks the two ids in order before building the binding.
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

public final class MyActivityTeachingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout teachRefresh;

  @NonNull
  public final RecyclerView teachRv;

  private MyActivityTeachingBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout teachRefresh, @NonNull RecyclerView teachRv) {
    this.rootView = rootView;
    this.teachRefresh = teachRefresh;
    this.teachRv = teachRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityTeachingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityTeachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity_teaching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityTeachingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.teach_refresh;
      // The refresh layout is looked up first, so if both views are missing, the message names
      // teach_refresh.
      SmartRefreshLayout teachRefresh = rootView.findViewById(id);
      if (teachRefresh == null) {
        break missingId;
      }

      id = R.id.teach_rv;
      RecyclerView teachRv = rootView.findViewById(id);
      if (teachRv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MyActivityTeachingBinding((RelativeLayout) rootView, teachRefresh, teachRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
