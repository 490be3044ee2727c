/*
 * Attaches MyFansActivity's SmartRefreshLayout to its field by resource id, and clears it in
 * unbind. Binding searches the activity window, and unbind works once.
 */
package com.norberex.my.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.my.R;

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target) {
    // The decor view is the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target, View source) {
    this.target = target;

    // This is the only view bound. Binding fails if fans_smartrefresh is missing or is not the
    // scwang SmartRefreshLayout.
    target.fansSmartrefresh = Utils.findRequiredViewAsType(source, R.id.fans_smartrefresh, "field 'fansSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansActivity target = this.target;
    // Calling unbind after it has already run throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fansSmartrefresh = null;
  }
}
