/*
 * Binds the close button and the wrapping layout of ProductLabelDialogFragment to their views by
 * id. unbind clears both fields and can run only once per binding.
 */
package com.norberex.edit.dialogfragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.common.widget.WarpLinearLayout;
import com.norberex.edit.R;

public class ProductLabelDialogFragment_ViewBinding implements Unbinder {
  private ProductLabelDialogFragment target;

  @UiThread
  public ProductLabelDialogFragment_ViewBinding(ProductLabelDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws when the view with that id is missing or is of another type, so the
    // layout must contain both ids.
    target.mCloseBtn = Utils.findRequiredViewAsType(source, R.id.m_close_btn, "field 'mCloseBtn'", ImageButton.class);
    target.mWarpLayout = Utils.findRequiredViewAsType(source, R.id.m_warp_layout, "field 'mWarpLayout'", WarpLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductLabelDialogFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseBtn = null;
    target.mWarpLayout = null;
  }
}
