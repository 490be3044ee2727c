/*
 * Assigns the list and refresh layout fields of a LikeContentFragment from views found by id in a
 * source view, and nulls both fields when unbound.
 */
package com.norberex.my.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.my.R;

public class LikeContentFragment_ViewBinding implements Unbinder {
  private LikeContentFragment target;

  @UiThread
  public LikeContentFragment_ViewBinding(LikeContentFragment target, View source) {
    this.target = target;

    // Fails with an exception if either view is missing or has the wrong type, so a layout without
    // these ids cannot be bound.
    target.rvBaseList = Utils.findRequiredViewAsType(source, R.id.rv_base_list, "field 'rvBaseList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeContentFragment target = this.target;
    // Clearing target first makes unbind one-shot; repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseList = null;
    target.smartRefreshLayout = null;
  }
}
