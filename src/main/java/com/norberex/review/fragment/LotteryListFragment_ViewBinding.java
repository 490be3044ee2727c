/*
 * Binds the lottery list fragment's RecyclerView and SmartRefreshLayout by id when constructed,
 * and nulls both in unbind, which throws if called a second time.
 */
package com.norberex.review.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.review.R;

public class LotteryListFragment_ViewBinding implements Unbinder {
  private LotteryListFragment target;

  public LotteryListFragment_ViewBinding(LotteryListFragment target, View source) {
    this.target = target;

    // Expects the ids rv_base_list and smartRefreshLayout, and a missing id or a view of another
    // class makes the constructor throw.
    target.rvBaseList = Utils.findRequiredViewAsType(source, R.id.rv_base_list, "field 'rvBaseList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LotteryListFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseList = null;
    target.smartRefreshLayout = null;
  }
}
