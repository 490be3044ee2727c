/*
 * Binds the works grid and refresh layout of a CenterWorksFragment to views found by id in a
 * source view, and clears those fields again on unbind.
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

public class CenterWorksFragment_ViewBinding implements Unbinder {
  private CenterWorksFragment target;

  @UiThread
  public CenterWorksFragment_ViewBinding(CenterWorksFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView, naming the field in the
    // message.
    target.mMyCenterWorkRv = Utils.findRequiredViewAsType(source, R.id.m_my_center_work_rv, "field 'mMyCenterWorkRv'", RecyclerView.class);
    target.myWorksRefresh = Utils.findRequiredViewAsType(source, R.id.my_works_refresh, "field 'myWorksRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterWorksFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyCenterWorkRv = null;
    target.myWorksRefresh = null;
  }
}
