/*
 * Binds the city list RecyclerView, found under the id selectRv, into the activity and clears it
 * on unbind. The lookup is required, so a missing or wrongly typed view throws
 * IllegalStateException. unbind may run only once.
 */
package com.norberex.my.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.my.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
    this.target = target;

    target.selectRv = Utils.findRequiredViewAsType(source, R.id.selectRv, "field 'selectRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectRv = null;
  }
}
