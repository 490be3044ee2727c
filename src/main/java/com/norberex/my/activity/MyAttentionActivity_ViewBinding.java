/*
 * Links the follow list, its pull-to-refresh container and a recommendation frame to
 * MyAttentionActivity's fields. All three ids are required. unbind drops the activity reference
 * and nulls the fields, and may be called only once.
 */
package com.norberex.my.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.my.R;

public class MyAttentionActivity_ViewBinding implements Unbinder {
  private MyAttentionActivity target;

  @UiThread
  public MyAttentionActivity_ViewBinding(MyAttentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAttentionActivity_ViewBinding(MyAttentionActivity target, View source) {
    this.target = target;

    // The RecyclerView field is bound first. If this lookup fails, the refresh layout and frame
    // stay unassigned.
    target.mMyFollowRv = Utils.findRequiredViewAsType(source, R.id.m_my_follow_rv, "field 'mMyFollowRv'", RecyclerView.class);
    // The refresh container must be the SmartRefreshLayout class from the scwang library for the
    // type check to pass.
    target.followRefresh = Utils.findRequiredViewAsType(source, R.id.follow_refresh, "field 'followRefresh'", SmartRefreshLayout.class);
    target.flRecommend = Utils.findRequiredViewAsType(source, R.id.fl_recommend, "field 'flRecommend'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAttentionActivity target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyFollowRv = null;
    target.followRefresh = null;
    target.flRecommend = null;
  }
}
