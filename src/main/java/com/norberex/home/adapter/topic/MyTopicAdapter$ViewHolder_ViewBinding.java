/*
 * Binds the image and text fields of a MyTopicAdapter.ViewHolder to views found in the row by id,
 * and later clears those fields. The constructor fails if either view is missing or has the wrong
 * type. Each instance supports exactly one unbind.
 */
package com.norberex.home.adapter.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.home.R;

public class MyTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyTopicAdapter.ViewHolder target;

  @UiThread
  public MyTopicAdapter$ViewHolder_ViewBinding(MyTopicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mycircleImg = Utils.findRequiredViewAsType(source, R.id.mycircle_img, "field 'mycircleImg'", ImageView.class);
    target.mycircleTv = Utils.findRequiredViewAsType(source, R.id.mycircle_tv, "field 'mycircleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTopicAdapter.ViewHolder target = this.target;
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mycircleImg = null;
    target.mycircleTv = null;
  }
}
