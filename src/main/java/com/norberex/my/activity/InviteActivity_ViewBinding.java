/*
 * Fills InviteActivity's four view fields from the layout by resource id, and clears them again in
 * unbind. The one-argument constructor searches the activity's whole window through its decor
 * view. Each binding object can be unbound only once.
 */
package com.norberex.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.my.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error if the id is missing or the view is of another class. The
    // quoted field name appears in that error message.
    target.inviteNum = Utils.findRequiredViewAsType(source, R.id.invite_num, "field 'inviteNum'", TextView.class);
    target.shareFriend = Utils.findRequiredViewAsType(source, R.id.share_friend, "field 'shareFriend'", TextView.class);
    target.inviteList = Utils.findRequiredViewAsType(source, R.id.invite_list, "field 'inviteList'", TextView.class);
    target.inviteRv = Utils.findRequiredViewAsType(source, R.id.invite_rv, "field 'inviteRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind throws instead of doing nothing, so double cleanup shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binder no longer holds
    // the activity.
    this.target = null;

    target.inviteNum = null;
    target.shareFriend = null;
    target.inviteList = null;
    target.inviteRv = null;
  }
}
