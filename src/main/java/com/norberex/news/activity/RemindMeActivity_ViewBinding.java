/*
 * Binds RemindMeActivity's three @BindView fields to views found in a source view, and clears them
 * again on unbind.
 */
package com.norberex.news.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.news.R;

public class RemindMeActivity_ViewBinding implements Unbinder {
  private RemindMeActivity target;

  public RemindMeActivity_ViewBinding(RemindMeActivity target) {
    // When only the activity is given, lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RemindMeActivity_ViewBinding(RemindMeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.remindMeRv = Utils.findRequiredViewAsType(source, R.id.remind_me_rv, "field 'remindMeRv'", RecyclerView.class);
    target.remindMeRefresh = Utils.findRequiredViewAsType(source, R.id.remind_me_refresh, "field 'remindMeRefresh'", SmartRefreshLayout.class);
    target.remindMeList = Utils.findRequiredViewAsType(source, R.id.remind_me_list, "field 'remindMeList'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RemindMeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remindMeRv = null;
    target.remindMeRefresh = null;
    target.remindMeList = null;
  }
}
