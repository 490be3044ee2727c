/*
 * Binds six views of the fragment, a Banner, a SmartRefreshLayout, two RecyclerViews, an ImageView
 * and a TextView, from the source view into the fragment's fields; unbind sets the same six fields
 * back to null.
 */
package com.norberex.circle.fragment.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.circle.R;
import com.norberex.common.banner.Banner;

public class FindIndexFragment_ViewBinding implements Unbinder {
  private FindIndexFragment target;

  @UiThread
  public FindIndexFragment_ViewBinding(FindIndexFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class makes the constructor
    // throw, so the layout must hold all six views.
    target.bannerRl = Utils.findRequiredViewAsType(source, R.id.banner_rl, "field 'bannerRl'", Banner.class);
    target.smartRl = Utils.findRequiredViewAsType(source, R.id.smart_rl, "field 'smartRl'", SmartRefreshLayout.class);
    target.rvFindTabList = Utils.findRequiredViewAsType(source, R.id.rv_find_tab_list, "field 'rvFindTabList'", RecyclerView.class);
    target.paperImg = Utils.findRequiredViewAsType(source, R.id.paper_img, "field 'paperImg'", ImageView.class);
    target.paperTime = Utils.findRequiredViewAsType(source, R.id.paper_time, "field 'paperTime'", TextView.class);
    target.paperRv = Utils.findRequiredViewAsType(source, R.id.paper_rv, "field 'paperRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindIndexFragment target = this.target;
    // Because target is nulled just below, a second unbind fails here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds any of the six views.
    target.bannerRl = null;
    target.smartRl = null;
    target.rvFindTabList = null;
    target.paperImg = null;
    target.paperTime = null;
    target.paperRv = null;
  }
}
