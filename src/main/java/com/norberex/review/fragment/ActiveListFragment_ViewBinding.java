/*
 * Binds the list fragment's RecyclerView and SmartRefreshLayout from its layout on construction,
 * and clears them in unbind, which may run only once.
 */
package com.norberex.review.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.review.R;

public class ActiveListFragment_ViewBinding implements Unbinder {
  private ActiveListFragment target;

  public ActiveListFragment_ViewBinding(ActiveListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the quoted field if the id is absent or
    // the view is of another type.
    target.rvBaseList = Utils.findRequiredViewAsType(source, R.id.rv_base_list, "field 'rvBaseList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActiveListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseList = null;
    target.smartRefreshLayout = null;
  }
}
