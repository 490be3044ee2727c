/*
 * Binds the single RecyclerView of MyOtherAccountActivity to its otherCountRv field and clears it
 * on unbind. A missing or wrongly typed other_count_rv view throws with the field name, and a
 * second unbind throws as well.
 */
package com.norberex.my.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.my.R;

public class MyOtherAccountActivity_ViewBinding implements Unbinder {
  private MyOtherAccountActivity target;

  public MyOtherAccountActivity_ViewBinding(MyOtherAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOtherAccountActivity_ViewBinding(MyOtherAccountActivity target, View source) {
    this.target = target;

    // The view must be the AndroidX RecyclerView class.
    target.otherCountRv = Utils.findRequiredViewAsType(source, R.id.other_count_rv, "field 'otherCountRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyOtherAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherCountRv = null;
  }
}
