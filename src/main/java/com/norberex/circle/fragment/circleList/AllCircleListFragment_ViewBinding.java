/*
 * Binds the fragment's list views: the constructor finds the RecyclerView and SmartRefreshLayout
 * by id in the source view and stores them in the fragment's fields, and unbind nulls them again.
 */
package com.norberex.circle.fragment.circleList;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.circle.R;

public class AllCircleListFragment_ViewBinding implements Unbinder {
  private AllCircleListFragment target;

  @UiThread
  public AllCircleListFragment_ViewBinding(AllCircleListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain both views.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_base_list, "field 'rv'", RecyclerView.class);
    target.smartRl = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCircleListFragment target = this.target;
    // target is cleared just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRl = null;
  }
}
