/*
 * Binds the history list and its pull-to-refresh container of MyLookHistoryActivity to its fields,
 * and clears them on unbind. The constructor resolves each id under a root view with a type check.
 * unbind throws if called twice.
 */
package com.norberex.my.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.my.R;

public class MyLookHistoryActivity_ViewBinding implements Unbinder {
  private MyLookHistoryActivity target;

  public MyLookHistoryActivity_ViewBinding(MyLookHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLookHistoryActivity_ViewBinding(MyLookHistoryActivity target, View source) {
    this.target = target;

    target.myLookHistoryRv = Utils.findRequiredViewAsType(source, R.id.my_look_history_rv, "field 'myLookHistoryRv'", RecyclerView.class);
    // The refresh container is looked up as a SmartRefreshLayout. The layout must use that class
    // or a subclass for history_refresh.
    target.historyRefresh = Utils.findRequiredViewAsType(source, R.id.history_refresh, "field 'historyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyLookHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myLookHistoryRv = null;
    target.historyRefresh = null;
  }
}
