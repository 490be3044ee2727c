/*
 * Finds the unpublished-works grid and refresh layout of an UnPublishFragment by id in the source
 * view and stores them in its fields; unbind nulls them again.
 */
package com.norberex.my.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.my.R;

public class UnPublishFragment_ViewBinding implements Unbinder {
  private UnPublishFragment target;

  @UiThread
  public UnPublishFragment_ViewBinding(UnPublishFragment target, View source) {
    this.target = target;

    // Throws when an id is missing from the layout or the view is not of the expected type, naming
    // the field.
    target.mMyWorkUnpublishRv = Utils.findRequiredViewAsType(source, R.id.m_my_work_unpublish_rv, "field 'mMyWorkUnpublishRv'", RecyclerView.class);
    target.unpublishRefresh = Utils.findRequiredViewAsType(source, R.id.unpublish_refresh, "field 'unpublishRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnPublishFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyWorkUnpublishRv = null;
    target.unpublishRefresh = null;
  }
}
