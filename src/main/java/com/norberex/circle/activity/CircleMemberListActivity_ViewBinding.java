/*
 * Fills thirteen view fields of a CircleMemberListActivity from its layout: a RecyclerView, a
 * SmartRefreshLayout, an end text, a LinearLayout, and first, second and thread sets of image,
 * name and label views. The lookups happen once in the constructor and are undone field by field
 * in unbind, which may run only once per binding.
 */
package com.norberex.circle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.circle.R;

public class CircleMemberListActivity_ViewBinding implements Unbinder {
  private CircleMemberListActivity target;

  /**
   * Searches from the window's decor view, so call it only after the content view is in place.
   */
  public CircleMemberListActivity_ViewBinding(CircleMemberListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing below source, or bound to a view of a different class, makes the matching call
   * throw IllegalStateException with the quoted field text. Fields assigned before the failure
   * stay assigned.
   */
  public CircleMemberListActivity_ViewBinding(CircleMemberListActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.end_tv, "field 'endTv'", TextView.class);
    target.smartRl = Utils.findRequiredViewAsType(source, R.id.smart_rl, "field 'smartRl'", SmartRefreshLayout.class);
    target.firstImg = Utils.findRequiredViewAsType(source, R.id.first_img, "field 'firstImg'", ImageView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", TextView.class);
    target.secondImg = Utils.findRequiredViewAsType(source, R.id.second_img, "field 'secondImg'", ImageView.class);
    target.secondName = Utils.findRequiredViewAsType(source, R.id.second_name, "field 'secondName'", TextView.class);
    target.threadImg = Utils.findRequiredViewAsType(source, R.id.thread_img, "field 'threadImg'", ImageView.class);
    target.threadName = Utils.findRequiredViewAsType(source, R.id.thread_name, "field 'threadName'", TextView.class);
    target.userTop = Utils.findRequiredViewAsType(source, R.id.user_top, "field 'userTop'", LinearLayout.class);
    target.firstLabel = Utils.findRequiredViewAsType(source, R.id.first_label, "field 'firstLabel'", TextView.class);
    target.secondLabel = Utils.findRequiredViewAsType(source, R.id.second_label, "field 'secondLabel'", TextView.class);
    target.threadLabel = Utils.findRequiredViewAsType(source, R.id.thread_label, "field 'threadLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    CircleMemberListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.endTv = null;
    target.smartRl = null;
    target.firstImg = null;
    target.firstName = null;
    target.secondImg = null;
    target.secondName = null;
    target.threadImg = null;
    target.threadName = null;
    target.userTop = null;
    target.firstLabel = null;
    target.secondLabel = null;
    target.threadLabel = null;
  }
}
