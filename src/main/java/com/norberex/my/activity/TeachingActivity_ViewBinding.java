/*
 * Binds the teaching screen's RecyclerView and a SmartRefreshLayout by id into the activity, and
 * nulls both on unbind. Both lookups are required, so a missing or wrongly typed view throws
 * IllegalStateException at construction. Calling unbind twice throws because the target has
 * already been cleared.
 */
package com.norberex.my.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.my.R;

public class TeachingActivity_ViewBinding implements Unbinder {
  private TeachingActivity target;

  public TeachingActivity_ViewBinding(TeachingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeachingActivity_ViewBinding(TeachingActivity target, View source) {
    this.target = target;

    target.teachRv = Utils.findRequiredViewAsType(source, R.id.teach_rv, "field 'teachRv'", RecyclerView.class);
    target.teachRefresh = Utils.findRequiredViewAsType(source, R.id.teach_refresh, "field 'teachRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeachingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teachRv = null;
    target.teachRefresh = null;
  }
}
