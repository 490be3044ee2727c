/*
 * Binds MyBlackActivity's list and its SmartRefreshLayout wrapper by resource id, and clears both
 * in unbind. Both views are required and must match the declared classes.
 */
package com.norberex.my.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.my.R;

public class MyBlackActivity_ViewBinding implements Unbinder {
  private MyBlackActivity target;

  @UiThread
  public MyBlackActivity_ViewBinding(MyBlackActivity target) {
    // Looks up views from the activity window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBlackActivity_ViewBinding(MyBlackActivity target, View source) {
    this.target = target;

    target.myBlackRv = Utils.findRequiredViewAsType(source, R.id.my_black_rv, "field 'myBlackRv'", RecyclerView.class);
    // The refresh layout must be the scwang SmartRefreshLayout type.
    target.blackRefresh = Utils.findRequiredViewAsType(source, R.id.black_refresh, "field 'blackRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBlackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind fail at the null check above.
    this.target = null;

    target.myBlackRv = null;
    target.blackRefresh = null;
  }
}
