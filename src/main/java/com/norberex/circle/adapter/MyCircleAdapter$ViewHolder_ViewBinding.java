/*
 * Connects a MyCircleAdapter.ViewHolder to its image and title views by resource id, and unbind
 * clears both fields again. Each lookup fails with the quoted field name if the view is missing or
 * of another class, and a second unbind throws because target is cleared first.
 */
package com.norberex.circle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.circle.R;

public class MyCircleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCircleAdapter.ViewHolder target;

  @UiThread
  public MyCircleAdapter$ViewHolder_ViewBinding(MyCircleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mycircleImg = Utils.findRequiredViewAsType(source, R.id.mycircle_img, "field 'mycircleImg'", ImageView.class);
    target.mycircleTv = Utils.findRequiredViewAsType(source, R.id.mycircle_tv, "field 'mycircleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCircleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mycircleImg = null;
    target.mycircleTv = null;
  }
}
