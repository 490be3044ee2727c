/*
 * Binds the single FrameLayout that holds the feed fragment in MyDynamicActivity, and clears it in
 * unbind. The frame's id must exist in the layout before binding.
 */
package com.norberex.my.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.my.R;

public class MyDynamicActivity_ViewBinding implements Unbinder {
  private MyDynamicActivity target;

  @UiThread
  public MyDynamicActivity_ViewBinding(MyDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDynamicActivity_ViewBinding(MyDynamicActivity target, View source) {
    this.target = target;

    // The container must be a FrameLayout. A different view class makes the lookup fail with an
    // error naming myDynamic.
    target.myDynamic = Utils.findRequiredViewAsType(source, R.id.my_dynamic, "field 'myDynamic'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynamicActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myDynamic = null;
  }
}
