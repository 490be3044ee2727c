/*
 * Wires the eleven views that HotSearchFragment declares with @BindView to views looked up by id
 * inside source, and detaches them again on unbind.
 */
package com.norberex.home.search.fragemnt.pager;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.home.R;

public class HotSearchFragment_ViewBinding implements Unbinder {
  private HotSearchFragment target;

  /**
   * Every lookup is required: a missing id, or a view of another class, throws here with the
   * quoted field name in the message. A layout lacking any of these ids therefore fails at bind
   * time rather than later.
   */
  public HotSearchFragment_ViewBinding(HotSearchFragment target, View source) {
    this.target = target;

    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'deleteTv'", TextView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    target.flSearchHistoryClear = Utils.findRequiredViewAsType(source, R.id.fl_search_history_clear, "field 'flSearchHistoryClear'", FrameLayout.class);
    target.searchRec = Utils.findRequiredViewAsType(source, R.id.search_rec, "field 'searchRec'", RecyclerView.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    target.hotRec = Utils.findRequiredViewAsType(source, R.id.hot_rec, "field 'hotRec'", RecyclerView.class);
    target.productRec = Utils.findRequiredViewAsType(source, R.id.product_rec, "field 'productRec'", RecyclerView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.productLl = Utils.findRequiredViewAsType(source, R.id.product_ll, "field 'productLl'", LinearLayout.class);
    target.defaultLl = Utils.findRequiredViewAsType(source, R.id.default_ll, "field 'defaultLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HotSearchFragment target = this.target;
    // The binding is single-use: after the first unbind, target is null, so a second call throws
    // instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the references to the old view tree; the fragment must not use
    // these views after unbind until a new binding assigns them.
    target.deleteTv = null;
    target.deleteImg = null;
    target.flSearchHistoryClear = null;
    target.searchRec = null;
    target.llSearchHistory = null;
    target.hotRec = null;
    target.productRec = null;
    target.scroll = null;
    target.parent = null;
    target.productLl = null;
    target.defaultLl = null;
  }
}
