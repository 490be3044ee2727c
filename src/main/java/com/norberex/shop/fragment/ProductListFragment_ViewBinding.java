/*
 * Binds the list and refresh layout of ProductListFragment with ButterKnife. Here rvBaseList comes
 * from rv_base_list, unlike the grid fragment's list_rv. unbind nulls both fields and throws on a
 * second call.
 */
package com.norberex.shop.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.shop.R;

public class ProductListFragment_ViewBinding implements Unbinder {
  private ProductListFragment target;

  public ProductListFragment_ViewBinding(ProductListFragment target, View source) {
    this.target = target;

    target.rvBaseList = Utils.findRequiredViewAsType(source, R.id.rv_base_list, "field 'rvBaseList'", RecyclerView.class);
    // This id is the camel-case smartRefreshLayout, the same as the field name.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseList = null;
    target.smartRefreshLayout = null;
  }
}
