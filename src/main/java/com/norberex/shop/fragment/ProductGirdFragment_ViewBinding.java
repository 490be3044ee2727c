/*
 * Binds five views of ProductGirdFragment's layout to its fields with ButterKnife and clears them
 * in unbind, which throws if called twice. Field names do not always match the ids: rvBaseList
 * comes from list_rv and smartRefreshLayout from smart_rl.
 */
package com.norberex.shop.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.shop.R;

public class ProductGirdFragment_ViewBinding implements Unbinder {
  private ProductGirdFragment target;

  public ProductGirdFragment_ViewBinding(ProductGirdFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws IllegalStateException here at construction, naming
    // the field.
    target.rvBaseList = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'rvBaseList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_rl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.listTagTv = Utils.findRequiredViewAsType(source, R.id.list_tag_tv, "field 'listTagTv'", TextView.class);
    target.listNameTv = Utils.findRequiredViewAsType(source, R.id.list_name_tv, "field 'listNameTv'", TextView.class);
    target.listRl = Utils.findRequiredViewAsType(source, R.id.list_rl, "field 'listRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductGirdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments are reached only by the first unbind, because target was nulled just
    // above.
    target.rvBaseList = null;
    target.smartRefreshLayout = null;
    target.listTagTv = null;
    target.listNameTv = null;
    target.listRl = null;
  }
}
