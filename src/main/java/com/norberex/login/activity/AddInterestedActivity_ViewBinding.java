/*
 * Butter Knife view binding for AddInterestedActivity: the constructor looks up each view by id
 * under a root view and assigns it to the matching activity field, and unbind sets those fields
 * back to null. Each lookup is required, so a missing id or a view of another type fails with an
 * exception naming the field.
 */
package com.norberex.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.login.R;
import com.norberex.login.wight.BackgroundVideoView;

public class AddInterestedActivity_ViewBinding implements Unbinder {
  private AddInterestedActivity target;

  public AddInterestedActivity_ViewBinding(AddInterestedActivity target) {
    // Binds against the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public AddInterestedActivity_ViewBinding(AddInterestedActivity target, View source) {
    this.target = target;

    target.jumpTv = Utils.findRequiredViewAsType(source, R.id.jump_tv, "field 'jumpTv'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", Button.class);
    target.rvBaseList = Utils.findRequiredViewAsType(source, R.id.rv_base_list, "field 'rvBaseList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", BackgroundVideoView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddInterestedActivity target = this.target;
    // Unbinding twice throws rather than doing nothing, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jumpTv = null;
    target.count = null;
    target.next = null;
    target.rvBaseList = null;
    target.smartRefreshLayout = null;
    target.video_view = null;
    target.img_bg = null;
  }
}
