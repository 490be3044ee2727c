/*
 * Looks up the refresh layout and works grid of a MyWorksFragment by id in the source view and
 * assigns them to its fields, then nulls them on unbind.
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

public class MyWorksFragment_ViewBinding implements Unbinder {
  private MyWorksFragment target;

  @UiThread
  public MyWorksFragment_ViewBinding(MyWorksFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.myWorksRefresh = Utils.findRequiredViewAsType(source, R.id.my_works_refresh, "field 'myWorksRefresh'", SmartRefreshLayout.class);
    target.mMyCenterWorkRv = Utils.findRequiredViewAsType(source, R.id.m_my_center_work_rv, "field 'mMyCenterWorkRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorksFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWorksRefresh = null;
    target.mMyCenterWorkRv = null;
  }
}
